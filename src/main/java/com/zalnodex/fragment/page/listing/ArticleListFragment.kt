/*
 * Builds an article listing page and adds up to three optional header zones: a breaking-news
 * marquee, a bubble strip and a discount card. Listing data from the network goes to
 * buildArticleListing with the default click listener. The marquee and discount card are fetched
 * with RxJava on the io scheduler and delivered on the main thread. Their subscriptions share one
 * CompositeDisposable, which onDestroyView clears. The marquee's auto-scroll timer exists only
 * after more than one headline arrives, and the lifecycle callbacks start, cancel and finally drop
 * it.
 */
package com.zalnodex.fragment.page.listing

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R
import com.zalnodex.adapter.BreakingNewsRecyclerAdapter
import com.zalnodex.adapter.BubbleAdapter
import com.zalnodex.fragment.base.BaseArticleListFragment
import com.zalnodex.manager.BrandManager
import com.zalnodex.manager.DeepLinkManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.StartUpManager
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel
import com.zalnodex.network.model.motherlode.DiscountItem
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel
import com.zalnodex.retrofit.RequestModel
import com.zalnodex.retrofit.repo.service.HttpRequestService
import com.zalnodex.utils.ArticleListUtils
import com.zalnodex.utils.BreakNewsCountDownTimer
import com.zalnodex.utils.LogUtil
import com.zalnodex.utils.SmoothLinearLayoutManager
import com.zalnodex.utils.loadImageUrl
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import org.apache.commons.text.StringSubstitutor

open class ArticleListFragment : BaseArticleListFragment() {


    /**
     * Null until the marquee receives more than one item. onComplete, onStart and onResume start
     * it, onPause and onDestroyView cancel it, and onDestroyView sets it back to null so a
     * recreated view builds a fresh one.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Holds the marquee and discount subscriptions so onDestroyView can stop them in one call
     * before their callbacks reach a removed view.
     */
    private val disposables = CompositeDisposable()

    override fun onRequestSuccess(articleListModel: ArticleListResponseModel?) {
        buildArticleListing(articleListModel, getDefaultListOnItemClickListener())
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        view?.let {
            setupBreakingNews(it)
            setupBubbleZone(it)
            setupYourDiscountView(it)
        }
    }

    override fun isShowActionbarBackArrow(): Boolean {
        return false
    }

    /**
     * The request starts from the deep-link model, and the side menu's apiPath and categoryId
     * override it when mSideMenuModel is set. When parseApiPath yields an empty string,
     * getApiPath() is used instead. mIssueId takes priority over mSelectedDate, and both are sent
     * as IssueId. For example, mIssueId "12" with mSource "app" appends "&IssueId=12&Source=app".
     * mSource is ignored when mIssueId is empty.
     */
    override fun updateDataByNetwork() {

        val requestModel = DeepLinkManager.getInstance().deepLinkModelNewItem
        mSideMenuModel?.let {
            requestModel.apiPath = it.apiPath
            requestModel.catId = it.categoryId
        }

        requestModel.sortType = mSortBy
        var apiPath = DeepLinkManager.getInstance().parseApiPath(requestModel)
        if (apiPath.isEmpty()) apiPath = getApiPath().orEmpty()

        if (!TextUtils.isEmpty(mIssueId)) {
            apiPath += "&IssueId=${mIssueId}"

            if (!TextUtils.isEmpty(mSource)) {
                apiPath += "&Source=${mSource}"
            }
            LogUtil.INFO(TAG, "in archive magazine api request! $apiPath")
        } else if (!TextUtils.isEmpty(mSelectedDate)) {
            apiPath += "&IssueId=${mSelectedDate}"
            LogUtil.INFO(TAG, "in ad archive api request! $apiPath")
        }

        // If every step still leaves the path empty, getApiPath() is passed as is, so it can be
        // null here rather than an empty string.
        requestAPIPathContainVersion(if (apiPath.isEmpty()) getApiPath() else apiPath)
    }

    private fun setupBreakingNews(view: View) {
        val marqueeLayout =
            view.findViewById<ConstraintLayout>(R.id.fragment_listing_breaking_news_layout)
        val enableBreakingNewBy =
            ArticleListUtils.isMatchShowBreakingNewRuleBy(mSideMenuId, mEnhanceItemId, mHotTopicId)
        val enableYourDiscountBy = ArticleListUtils.enableYourDiscountBy(mSideMenuId)

        /*
        * breaking news will hide if yourDiscount has show
        * */
        if (!enableBreakingNewBy or enableYourDiscountBy) {
            marqueeLayout.visibility = View.GONE
            return
        }

        val requestModel = RequestModel(RequestModel.RequestType.REQUEST_FUNCTION)

        // The map step turns the response into the marquee list. It throws on a state other than
        // "success", on missing content and on an empty list. Each of those ends in onError, which
        // hides the marquee layout.
        HttpRequestService.getMotherLordApiService()
            .getBreakNews(requestModel.getTargetApiFullPath(context, "MarqueeList"))
            .map {
                when {
                    !TextUtils.equals("success", it.state) -> throw Exception(it.state)
                    it.content == null -> throw Exception("There has not Breaking News currently.")
                    it.content.marquees == null || it.content.marquees.size <= 0 -> throw Exception(
                        "There has not Breaking News currently."
                    )
                    else -> it.content.marquees
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<BreakingNewsMarqueeModel>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // onComplete runs after onNext, so the timer created there starts here. With a
                // single headline countDownTimer is never created, and the call does nothing.
                override fun onComplete() {

                    countDownTimer?.start()
                }


                override fun onNext(data: List<BreakingNewsMarqueeModel>) {

                    marqueeLayout.visibility = View.VISIBLE

                    val recyclerView =
                        view.findViewById<RecyclerView>(R.id.fragment_listing_breaking_news_recycler)
                    val breakingNewsAdapter =
                        BreakingNewsRecyclerAdapter(data, mSideMenuModel, activity)
                    recyclerView.layoutManager =
                        SmoothLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.adapter = breakingNewsAdapter

                    // A timer is created only when there is more than one item, so a single
                    // headline never auto-scrolls.
                    if (breakingNewsAdapter.itemCount > 1) {
                        countDownTimer = BreakNewsCountDownTimer(recyclerView, breakingNewsAdapter)
                    }

                    // overlay view that forwards taps to the breaking news adapter
                    val touchView =
                        view.findViewById<View>(R.id.fragment_listing_breaking_news_touch_view)
                    // On ACTION_UP the detail page opens for the last visible position, meaning
                    // the headline the marquee is showing. The listener returns false, so it never
                    // consumes the touch.
                    touchView.setOnTouchListener { _, event ->
                        when (event.actionMasked) {
                            MotionEvent.ACTION_UP -> {
                                breakingNewsAdapter.startDetailFragment((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
                            }
                        }
                        false
                    }
                }

                override fun onError(e: Throwable) {
                    marqueeLayout.visibility = View.GONE
                }

            })
    }

    /**
     * When bubbleItems is null, the zone's visibility is left as the layout defines it. An empty
     * list hides the zone, and a non-empty list shows it as a horizontal strip.
     */
    private fun setupBubbleZone(view: View) {
        val bubbleItems = SideMenuManager.getInstance().bubbleItems
        bubbleItems?.let {
            view.findViewById<ConstraintLayout>(R.id.layout_bubble_zone).visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE

            if (it.isNotEmpty()) {
                //set recyclerView
                val recyclerView = view.findViewById<RecyclerView>(R.id.bubble_recycler_view)
                val adapter = BubbleAdapter(it)
                val layoutManager =
                    LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.layoutManager = layoutManager
                recyclerView.setHasFixedSize(true)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Runs only when mSideMenuId is non-empty and the discount rule matches it. `and` evaluates
     * both sides, and the rule is checked even for an empty id.
     */
    private fun setupYourDiscountView(view: View) {

        val enableYourDiscountBy = ArticleListUtils.enableYourDiscountBy(mSideMenuId)

        if (!(mSideMenuId.isNotEmpty() and enableYourDiscountBy)) {
            return
        }

        val discountLayout = view.findViewById<ConstraintLayout>(R.id.layout_discount_zone)

        // Braces become "${" so StringSubstitutor can fill the placeholders. For example,
        // "a/{brandId}/b" becomes "a/${brandId}/b", and then "brandId" is replaced with the
        // current brand. Placeholders with no matching key stay in the string unchanged.
        val url =
            StartUpManager.getInstance().serverPath()?.discountPath?.replace("{", "\${")
        url?.let {

            val values = LinkedHashMap<String, String>()
            values["brandId"] = BrandManager.getInstance().currentBrand

            val sub = StringSubstitutor(values)
            val resolvedString = sub.replace(url)


            resolvedString?.apply {
                // Only the first discount item is used. A state other than "success" or an empty
                // list is logged at debug level. In that case the layout is never made visible
                // here, so it keeps the visibility set in XML.
                disposables.add(HttpRequestService.getMotherLordApiService().getYourDiscount(resolvedString)
                    .map {
                        if (!TextUtils.equals("success", it.state)) {
                            throw Exception(it.state)
                        } else if (it.content.discountItems.isEmpty()) {
                            throw Exception("There has not Breaking News currently.")
                        }

                        return@map it.content.discountItems[0]
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data: DiscountItem ->
                        discountLayout.visibility = View.VISIBLE

                        // Views are looked up through requireView() when the result arrives, not
                        // captured beforehand. This subscription is cleared in onDestroyView.
                        requireView().findViewById<TextView>(R.id.tv_discount_name).text =
                            data.name
                        requireView().findViewById<TextView>(R.id.tv_discount_label).text =
                            data.label
                        requireView().findViewById<ImageView>(R.id.iv_discount_image)
                            .loadImageUrl(data.imageUrl)
                        requireView().findViewById<ImageView>(R.id.iv_discount_logo)
                            .apply {
                                loadImageUrl(data.logoUrl)
                                setOnClickListener {
                                    openLogoLink(data, it)
                                }
                            }
                        requireView().findViewById<View>(R.id.view_click_scope)
                            .setOnClickListener {
                                openImageLink(
                                    data,
                                    it
                                )
                            }


                    }, { e ->
                        LogUtil.DEBUG(
                            "ArticleListFragment",
                            "createYourDiscountView: ${e.localizedMessage} "
                        )
                    }))
            }

        }
    }

    /**
     * Hands the item's logoLink to DeepLinkManager for redirection from the hosting activity.
     */
    private fun openLogoLink(data: DiscountItem, view: View) {
        DeepLinkManager.getInstance().executeReDirect(
            null, this.activity, data.logoLink
        )
    }

    /**
     * Same redirection as the logo, but with imageLink. It is bound to the whole click-scope view
     * rather than to the image.
     */
    private fun openImageLink(data: DiscountItem, view: View) {
        DeepLinkManager.getInstance().executeReDirect(
            null, this.activity, data.imageLink
        )
    }

    /**
     * Restarts an existing timer when the fragment becomes visible again. Before the first marquee
     * load the timer is null, so this does nothing.
     */
    override fun onStart() {
        super.onStart()
        countDownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        // Stops auto-scrolling while paused; onResume starts it again.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // onStart has usually just started the timer, so it is cancelled first. That way only one
        // countdown runs after both callbacks.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are cleared before the timer is dropped, so a late marquee onComplete
        // cannot restart a timer that is being discarded.
        disposables.clear()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
