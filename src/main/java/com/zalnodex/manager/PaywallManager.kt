/*
 * Tracks how many metered articles a reader who is not logged in, or not subscribed, has opened in
 * the current period, and decides whether a paywall, ads or video playback apply to each article.
 * On first access the object reads the meter rule from the startup paywall, sets the period's end
 * time and reloads the counted article ids from PrefsManager. record() is the main entry: it
 * checks whether the paywall is on, subscriber status and period expiry, then counts or judges the
 * article and pushes the show or hide decision to every listener in listenerMap. The other public
 * checks read the same shared articleRecords, limit and expiryTime state without changing it,
 * while the two showPaywallView overloads fill in the paywall layouts.
 */
package com.zalnodex.manager

import android.annotation.SuppressLint
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zalnodex.activity.FullScreenVideoActivity
import com.zalnodex.activity.MainActivity
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment
import com.zalnodex.fragment.page.detail.ArticleDetailFragment
import com.zalnodex.network.model.motherlode.startup.Paywall
import com.zalnodex.pattern.IapStrategy
import com.zalnodex.payment.PurchaseDialogFragment
import com.zalnodex.utils.PrefsManager
import com.dramenix.R
import java.util.regex.Pattern

@SuppressLint("StaticFieldLeak")
object PaywallManager
{
    val TAG                 = "PaywallManager"
    // Holds the end of the current meter period in epoch milliseconds.
    val KEY_EXPIRY_DATE     = "KEY_EXPIRY_DATE"
    // Holds the counted article ids as a JSON object written by Gson.
    val KEY_ARTICLE_RECORDS = "KEY_ARTICLE_RECORDS"
    // Articles with this content type are never counted and never get a paywall.
    val FREE_CONTENT        = "FREECONTENT"

    /* 舊版的內容類型常量 */
    val METERED_CONTENT_OLD = "METEREDCONTENT"
    val PREMIUM_CONTENT_OLD = "PREMIUMCONTENT"
    val HARDCONTENT_OLD     = "HARDCONTENT"

    /* 內容類型常量 */
    val METERED_CONTENT = "METER"
    // The comparisons throughout the object use these three values, not the older ones above.
    val PREMIUM_CONTENT = "PREMIUM"
    val HARD_CONTENT    = "HARD"

    // The values are in milliseconds: a day is 86,400,000, a month is taken as 30 days and a year
    // as 365.
    val SECOND_DAY   = 1000 * 60 * 60 * 24L
    val SECOND_MONTH = SECOND_DAY * 30
    val SECOND_YEAR  = SECOND_DAY * 365
    // Keyed by the registering object, so registering the same key again replaces its listener;
    // LinkedHashMap keeps notification in registration order.
    var listenerMap: MutableMap<Any, ViewListener> = LinkedHashMap()
    // Used as a set: each counted article id maps to itself.
    var articleRecords: MutableMap<String, String> = LinkedHashMap()
    // Free metered articles allowed per period; it stays 1 when the meter string is empty or does
    // not match.
    var articleMeter = 1
    var period       = 0
    var periodType   = ""
    // Becomes true once the number of counted articles reaches articleMeter.
    var limit        = false
    var gson         = Gson()
    var expiryTime   = 0L

    /* 剩餘項目數 */
    val remaining: Int
        get()
        {
            // For example, with a meter of 5 and 3 counted articles this gives 2; it goes negative
            // when more records are loaded than the meter allows.
            return articleMeter - articleRecords.size
        }

    init
    {
        // Runs once, the first time the object is used, so StartUpManager must already hold the
        // paywall by then.
        initialize()
    }

    private fun notifyPaywallView(isShowPaywall: Boolean, subscriptionContent: String)
    {
        Log.d(TAG, "performPaywallView isShowPaywall=$isShowPaywall, subscriptionContent=$subscriptionContent")
        for (key in listenerMap.keys)
        {
            listenerMap[key]?.displayPaywallView(isShowPaywall, subscriptionContent)
        }
    }

    // Throws NullPointerException when the startup model or its paywall is missing; initialize()
    // catches it.
    @Throws(NullPointerException::class)
    private fun parseMeter()
    {
        /* The 'meter' is parsed from the Paywall of the StartUpModel. */
        val paywall: Paywall = StartUpManager.getInstance().startUpModel.paywall
        val meter: String = paywall.meter
        if (meter.isEmpty()) return
        // For example "10P1M" gives articleMeter 10, period 1 and periodType "M"; input that does
        // not match leaves the earlier values unchanged.
        val p = Pattern.compile("^(\\d{1,4})+(p|P){1}+(\\d{1,4})+(M|m|D|d|Y|y){1}$")
        val m = p.matcher(paywall.meter)
        while (m.find())
        {
            articleMeter = m.group(1)?.toInt() ?: 0     // ?: = 無論如何都要回傳值
            period = m.group(3)?.toInt() ?: 0
            periodType = m.group(4) ?: ""
        }
    }

    private fun initialize()
    {
        try
        {
            // When the paywall is off, both stored keys are removed so that a later enable starts
            // with no counts.
            val paywall: Paywall = StartUpManager.getInstance().paywall
            if (paywall.isEnable)
            {
                // parseMeter must run before updateExpiryTime, which needs period and periodType.
                // updateExpiryTime must run before loadRecords, because starting a new period
                // removes the stored records.
                parseMeter()
                updateExpiryTime()
                loadRecords()
            }
            else
            {
                PrefsManager.remove(KEY_EXPIRY_DATE)
                PrefsManager.remove(KEY_ARTICLE_RECORDS)
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    private fun loadRecords()
    {
        val json: String = PrefsManager.getString(KEY_ARTICLE_RECORDS, "")
        if (json.isNotEmpty())
        {
            try
            {
                // Malformed JSON is caught below, and the stored key is removed so the next load
                // starts empty.
                val map: Map<String, String> = gson.fromJson(json, LinkedHashMap<String, String>().javaClass)
                if (map.isNotEmpty())
                {
                    articleRecords.putAll(map)
                }
                limit = articleMeter - articleRecords.size <= 0
                // With a meter of 0, limit is already true here, so the records are cleared and
                // every metered article is blocked.
                if (articleMeter == 0) clearRecords()
            }
            catch (e: JsonSyntaxException)
            {
                e.printStackTrace()
                PrefsManager.remove(KEY_ARTICLE_RECORDS)
            }
        }
    }

    private fun isLimit(): Boolean
    {
        return limit
    }

    private fun isExpired(): Boolean
    {
        // expiryTime starts at 0, so the period counts as expired until updateExpiryTime sets it.
        return System.currentTimeMillis() > expiryTime
    }

    private fun refreshExpiry()
    {
        updateExpiryTime()
    }

    // Ads are withheld only for readers who are neither logged in nor subscribed: for metered
    // content when the limit is reached and this article was not counted, and always for premium
    // and hard content.
    fun doNotLoadAdByContent(subscriptionContent: String, articleId: String): Boolean
    {
        return !OmoManager.getInstance().isLogin &&
                !AppleDailySubscriberManager.isSubscriber() &&
                subscriptionContent != FREE_CONTENT &&
                if (subscriptionContent == METERED_CONTENT) isLimit() && !articleRecords.containsKey(articleId) else subscriptionContent == PREMIUM_CONTENT || subscriptionContent == HARD_CONTENT
    }

    fun handleOmoLoginStatus(isLogin: Boolean)
    {
        // On login, listeners are told to show the paywall only if the limit is reached and the
        // user is not a subscriber. On logout, the in-memory records are rebuilt from what is
        // stored.
        if (isLogin)
        {
            notifyPaywallView(isLimit() and !AppleDailySubscriberManager.isSubscriber(), "")
        }
        else
        {
            articleRecords.clear()
            loadRecords()
        }
    }

    fun addTextForPaywallRemaining(fragment: ArticleDetailFragment, subscriptionContent: String)
    {
        // Only a logged-in subscriber skips the label; the checks after this need metered content,
        // an enabled paywall and a MainActivity host.
        if (OmoManager.getInstance().isLogin and AppleDailySubscriberManager.isSubscriber()) return
        if (subscriptionContent != METERED_CONTENT) return
        if (!StartUpManager.getInstance().paywall.isEnable || fragment.activity !is MainActivity) return

        val main = fragment.activity as MainActivity
        main.supportActionBar?.run {
            val menu = customView.findViewById<LinearLayout>(R.id.action_bar_menu)
            // The menu is emptied first so repeated calls do not stack labels, and it stays empty
            // once remaining reaches 0.
            menu.removeAllViews()
            if (remaining > 0)
            {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                val p = LinearLayout.LayoutParams(-2, -2).apply { gravity = Gravity.CENTER }
                menu.addView(
                        fragment.activity!!.layoutInflater.inflate(com.zalnodex.R.layout.menuitem_texticon, null, false)
                                .also { view ->
                                    view.findViewById<TextView>(com.zalnodex.R.id.menuitem_texticon_title).also { tv ->
                                        tv.text = "尚餘${remaining}篇"
                                        tv.background = fragment.activity!!.getDrawable(com.zalnodex.R.drawable.paywall_bg_radius)
                                    }
                                }, p
                )
            }
        }
    }

    fun isStopPlayVideo(articleId: String, subscriptionContent: String): Boolean
    {
        if (StartUpManager.getInstance().paywall.disable()) return false
        // Unlike the ad check, a metered article stops the video whenever it has a non-empty id
        // and is not yet counted, whatever the limit; only a logged-in subscriber is exempt.
        return !(OmoManager.getInstance().isLogin and AppleDailySubscriberManager.isSubscriber()) &&
                subscriptionContent != FREE_CONTENT &&
                if (subscriptionContent == METERED_CONTENT) articleId.isNotEmpty() && !articleRecords.containsKey(articleId) else subscriptionContent == PREMIUM_CONTENT || subscriptionContent == HARD_CONTENT

    }

    // Returns "Y" or "N". Only login state is checked here, and a NullPointerException from the
    // startup data leaves "N".
    fun logPaywallView(articleId: String, subscriptionContent: String): String
    {
        var paywallView = "N"
        try
        {
            if (StartUpManager.getInstance().paywall.disable()) return paywallView
            if (!OmoManager.getInstance().isLogin && subscriptionContent != FREE_CONTENT)
            {
                if (subscriptionContent == METERED_CONTENT)
                {
                    // The else branch returns "N" at once for metered articles that are below the
                    // limit or already counted.
                    paywallView = if (isLimit() && !articleRecords.containsKey(articleId)) "Y" else return paywallView
                }
                else if (subscriptionContent == PREMIUM_CONTENT || subscriptionContent == HARD_CONTENT) paywallView = "Y"
            }
        }
        catch (e: NullPointerException)
        {
            e.printStackTrace()
        }
        return paywallView
    }

    fun record(articleId: String, subscriptionContent: String)
    {
        // Called when an article opens; the listeners receive the result instead of a return
        // value.
        Log.d(TAG, "record articleId=$articleId subscriptionContent='$subscriptionContent' paywall=" + StartUpManager.getInstance().paywall.isEnable)
        try
        {
            if (StartUpManager.getInstance().paywall.disable())
            {
                notifyPaywallView(false, "")
                return
            }
        }
        catch (e: NullPointerException)
        {
            e.printStackTrace()
        }

        if (OmoManager.getInstance().isLogin and AppleDailySubscriberManager.isSubscriber())
        {
            notifyPaywallView(false, "")
            return
        }
        // A new period removes the stored records inside updateExpiryTime, and clearRecords also
        // empties the in-memory map.
        if (isExpired())
        {
            refreshExpiry()
            clearRecords()
        }
        // Content types other than these four send no notification.
        if (subscriptionContent == FREE_CONTENT) notifyPaywallView(false, subscriptionContent)
        else if (subscriptionContent == METERED_CONTENT) recordArticle(articleId, subscriptionContent)
        else if (subscriptionContent == PREMIUM_CONTENT || subscriptionContent == HARD_CONTENT) notifyPaywallView(true, subscriptionContent)
    }

    fun registerListener(any: Any, listener: ViewListener)
    {
        synchronized(listenerMap) { listenerMap.put(any, listener) }
    }

    fun unregisterListener(any: Any)
    {
        synchronized(listenerMap) { listenerMap.remove(any) }
    }

    interface ViewListener
    {
        fun displayPaywallView(isShowPaywall: Boolean, subscriptionContent: String)
    }

    // Logged-in non-subscribers see the subscription texts and everyone else sees the general
    // texts. The button starts hidden and stays hidden for logged-in subscribers.
    fun showPaywallView(fragment: ArticleDetailContainerFragment, clPaywallView: ConstraintLayout)
    {
        if (fragment.activity == null) return

        clPaywallView.isVisible = true
        val paywall = StartUpManager.getInstance().paywall
        var paywallTitle: String
        var paywallDescription: String
        var paywallButton: String
        if (OmoManager.getInstance().isLogin && !AppleDailySubscriberManager.isSubscriber())
        {
            paywallTitle = paywall!!.subscriptionTitle
            paywallDescription = paywall.subscriptionDescription
            paywallButton = paywall.subscriptionButton
        }
        else
        {
            paywallTitle = paywall!!.title
            paywallDescription = paywall.description
            paywallButton = paywall.buttonString
        }

        clPaywallView.run {
            findViewById<TextView>(com.zalnodex.R.id.paywall_title).also { it.text = paywallTitle }
            findViewById<TextView>(com.zalnodex.R.id.paywall_description).also { it.text = paywallDescription }
            findViewById<View>(com.zalnodex.R.id.paywall_button).also { it.visibility = View.INVISIBLE }
        }
        val button = clPaywallView.findViewById<Button>(com.zalnodex.R.id.paywall_button)
        if (!OmoManager.getInstance().isLogin)
        {
            button.run {
                visibility = View.VISIBLE
                text = paywallButton
                setOnClickListener(PaywallButtonClickListener(fragment))
            }
        }
        else if (!AppleDailySubscriberManager.isSubscriber())
        {
            (if (StartUpManager.getInstance().IapEnable()) FragmentPurchaseStrategy(fragment, button) else HideButtonStrategy(button)).execute()
        }
    }

    // A new period starts only once the stored end time has passed. For "10P1M" the new end is now
    // plus 2,592,000,000 ms, and a period of 0 counts as one unit. An unknown unit keeps the old
    // end time but still removes the records.
    private fun updateExpiryTime()
    {
        val now = System.currentTimeMillis()
        expiryTime = PrefsManager.getLong(KEY_EXPIRY_DATE, 0L)!!
        if (now >= expiryTime)
        {
            val diff = when (periodType)
            {
                "D", "d" -> SECOND_DAY
                "M", "m" -> SECOND_MONTH
                "Y", "y" -> SECOND_YEAR
                else     -> null
            }
            if (diff != null)
            {
                expiryTime = now + (if (period > 0) diff * period.toLong() else diff)
            }
            PrefsManager.putLong(KEY_EXPIRY_DATE, expiryTime)
            PrefsManager.remove(KEY_ARTICLE_RECORDS)
        }
    }

    /*
        若articleMeter為0
        記錄後清除紀錄並通知notifyPaywallView(true, subscriptionContent)
     */
    private fun recordArticle(articleId: String, subscriptionContent: String)
    {
        // Reopening an article that was already counted is free. Once the limit is reached, any
        // new metered article gets the paywall.
        if (articleRecords.containsKey(articleId))
        {
            notifyPaywallView(false, subscriptionContent)
        }
        else if (isLimit())
        {
            notifyPaywallView(true, subscriptionContent)
        }
        else
        {
            articleRecords.put(articleId, articleId)
            // For example, with a meter of 3 and 2 counted articles, a new id makes 3 and sets
            // limit; this article itself still opens, because no notification is sent on this
            // path.
            limit = articleMeter <= articleRecords.size
            val json = gson.toJson(articleRecords)
            PrefsManager.putString(KEY_ARTICLE_RECORDS, json)
            if (articleMeter == 0)
            {
                limit = true
                clearRecords()
                notifyPaywallView(limit, subscriptionContent)
            }
        }
    }

    // The limit flag is left as it is, so callers set it themselves.
    private fun clearRecords()
    {
        articleRecords.clear()
        PrefsManager.remove(KEY_ARTICLE_RECORDS)
    }

    // Fills the full-screen video paywall: the title depends on login and subscriber state, and
    // the remaining count appears only for metered content with articles left.
    @SuppressLint("ClickableViewAccessibility")

    fun showPaywallView(activity: FullScreenVideoActivity?, clPaywallView: ConstraintLayout, subscriptionContent: String)
    {
        if (activity == null) return
        clPaywallView.isVisible = true

        val paywall = StartUpManager.getInstance().paywall
        val vv_paywallTitle = activity.findViewById<TextView>(com.zalnodex.R.id.paywall_video_title)
        val paywallRemaining = activity.findViewById<TextView>(com.zalnodex.R.id.paywall_remaining)

        vv_paywallTitle.text =
                if (OmoManager.getInstance().isLogin && !AppleDailySubscriberManager.isSubscriber()) paywall!!.subscriptionVideoTitle else paywall!!.videoTitle
        if (subscriptionContent == METERED_CONTENT && remaining > 0)
        {
            paywallRemaining.text = "尚餘${remaining}篇"
            paywallRemaining.isVisible = true
        }
        else
        {
            paywallRemaining.isVisible = false
        }
        val paywallBackButton = clPaywallView.findViewById<ImageButton>(com.zalnodex.R.id.paywall_back_button)
        paywallBackButton.setOnClickListener(VideoBackClickListener(activity))
    }

    /* 未登入：開啟會員登入頁 */
    private class PaywallButtonClickListener(private val fragment: ArticleDetailContainerFragment) : View.OnClickListener
    {
        // Sends a reader who is not logged in to the login screen of the hosting activity.
        override fun onClick(v: View)
        {
            OmoManager.getInstance().loginActivity(fragment.activity)
        }
    }

    /* 已登入未訂閱：開啟訂閱方案 */
    private class PurchaseNowClickListener(private val strategy: FragmentPurchaseStrategy) : View.OnClickListener
    {
        // The purchase dialog is shown in the article container's child fragment manager.
        override fun onClick(v: View)
        {
            PurchaseDialogFragment().show(strategy.fragment.childFragmentManager, PurchaseDialogFragment.TAG)
        }
    }

    // Closes the video screen through the activity's normal back handling.
    private class VideoBackClickListener(private val activity: FullScreenVideoActivity) : View.OnClickListener
    {
        override fun onClick(v: View)
        {
            activity.onBackPressed()
        }
    }

    // Chosen for logged-in non-subscribers when in-app purchase is off, so no purchase button is
    // offered.
    private class HideButtonStrategy(private val button: Button) : IapStrategy
    {
        override fun execute()
        {
            button.visibility = View.INVISIBLE
        }
    }

    // Turns the paywall button into a purchase button for logged-in non-subscribers when in-app
    // purchase is on.
    private class FragmentPurchaseStrategy(val fragment: ArticleDetailContainerFragment, private val button: Button) : IapStrategy
    {

        override fun execute()
        {
            button.run {
                visibility = View.VISIBLE
                setBackgroundResource(com.zalnodex.R.drawable.rounded_paywall_red)
                setText(com.zalnodex.R.string.paywall_purchase_now)
                setOnClickListener(PurchaseNowClickListener(this@FragmentPurchaseStrategy))
                // The click fires at once, so the purchase dialog opens as soon as the paywall is
                // shown.
                performClick()
            }
        }
    }
}
