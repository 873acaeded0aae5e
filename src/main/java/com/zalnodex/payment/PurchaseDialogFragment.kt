/*
 * Shows a dialog of the in-app subscription products, lets the user buy one through
 * BillingViewModel, and passes purchase results on. Once the activity is created, the fragment
 * observes three live-data streams. IAP info builds the list adapter and then subscribes to store
 * SKU details, which fill the shared purchaseDetailList. Cached purchases are posted as receipts,
 * and subscription status goes to the subscriber manager. The list has a header row, one row per
 * matched product, and a footer with auto-renew text and links; taps start a purchase, show an
 * explanation dialog or open a Custom Tab.
 */
package com.zalnodex.payment

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.zalnodex.R
import com.zalnodex.manager.AppleDailySubscriberManager
import com.zalnodex.network.model.motherlode.startup.IAPInfo
import com.zalnodex.network.model.motherlode.startup.PurchaseInfo
import com.zalnodex.omo.receipt.PostReceipt
import com.zalnodex.payment.localdb.AugmentedSkuDetails
import com.zalnodex.payment.localdb.CachedPurchase
import com.zalnodex.payment.localdb.SubsStatus
import com.zalnodex.payment.model.PurchaseDetail
import com.zalnodex.payment.model.PurchaseRelatedInfo
import com.zalnodex.payment.viewmodels.BillingViewModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import org.jetbrains.anko.AnkoLogger

class PurchaseDialogFragment : DialogFragment(), AnkoLogger {

    /**
     * The same list instance is handed to PurchaseAdapter, so SkuDetailsObserver's clear and add
     * calls change the adapter's data directly before it is told to refresh.
     */
    var purchaseDetailList: MutableList<PurchaseDetail> = mutableListOf()
    private lateinit var purchaseAdapter: PurchaseAdapter
    private lateinit var billingViewModel: BillingViewModel
    /**
     * These getters look the view up again on every access through requireView(), so they work
     * only while the fragment has a view; outside that window requireView() throws
     * IllegalStateException.
     */
    private val closeDialog get() = requireView().findViewById<ImageView>(R.id.closeDialog)
    private val title get() = requireView().findViewById<TextView>(R.id.title)
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    companion object {
        private val tag = "PURCHASE"
        // Gives read-only access to the private "PURCHASE" constant.
        val TAG: String
            get() = tag
    }

    /**
     * This runs after onCreateView, so the close button and the other view getters can resolve
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it lasts across configuration changes but
        // not beyond the fragment itself.
        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel::class.java)
        setupCloseButton()
        // Observers use the fragment as lifecycle owner, so they get updates only while the
        // fragment is at least started and are removed when it is destroyed.
        billingViewModel.iapLiveData.observe(this, IapObserver(this))
        billingViewModel.purchasesLiveData.observe(this, PurchasesObserver(this))
        billingViewModel.subsStatusLiveData.observe(this, SubsStatusObserver(this))
    }

    private fun setupCloseButton() {
        closeDialog.setOnClickListener(CloseClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect on the
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppleDaily_Purchase_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_purchase, container, false)
    }

    /**
     * Runs on each IAP info update: it sets the title, builds a fresh adapter for the new info,
     * and only then observes SKU details. SkuDetailsObserver needs purchaseAdapter to be
     * initialised first.
     */
    private fun createContentView(info: IAPInfo?) {
        title.text = info?.title
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayout.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        purchaseAdapter = PurchaseAdapter(info, purchaseDetailList)
        recyclerView.adapter = purchaseAdapter

        // Each call registers another SkuDetailsObserver, bound to the info passed in.
        billingViewModel.subsSkuDetailsListLiveData.observe(
            this,
            SkuDetailsObserver(this, info)
        )
    }

    private fun openChromeTab(url: String) {
        // Returns without doing anything when the fragment is not attached, because the colour
        // lookup and the launch both need a context.
        val context = this.context ?: return

        val purple = ContextCompat.getColor(context, R.color.navigation_bar_bg)
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder
            .setToolbarColor(purple)
            .setStartAnimations(context, R.anim.slide_right_in, R.anim.slide_out_left)
            .setExitAnimations(
                context,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            .setShowTitle(true)
            .build()

        // The URL is parsed without checks; whatever string the IAP info supplies is opened.
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Lays out a header at position 0, product rows in between, and a footer at the last position.
     * Product row p shows purchaseDetailList[p - 1].
     */
    inner class PurchaseAdapter(var iapInfo: IAPInfo?, var purchaseDetailList: MutableList<PurchaseDetail>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val HEADER_VIEW_TYPE = 1
        val FOOTER_VIEW_TYPE = 2
        val HEADER_SIZE = 1
        val FOOTER_SIZE = 1
        /**
         * Filled once at construction from iapInfo's terms, privacy, disclaimer and FAQ URLs; it
         * stays empty when iapInfo is null.
         */
        val footerViewDataList: MutableList<PurchaseRelatedInfo> = mutableListOf()

        init {
            iapInfo?.let {
                footerViewDataList.add(PurchaseRelatedInfo("服務條款及條件", it.termOfUse))
                footerViewDataList.add(PurchaseRelatedInfo("私隱政策", it.privacy))
                footerViewDataList.add(PurchaseRelatedInfo("免責聲明", it.disclaimer))
                footerViewDataList.add(PurchaseRelatedInfo("FAQ", it.faq))
            }
        }

        private fun getFirstPosition() = 0
        private fun getLastPosition() = itemCount - 1
        private fun toDetailIndex(adapterPosition: Int) = adapterPosition - HEADER_SIZE

        /**
         * Header is checked before footer, so each position gets one type; product rows fall
         * through to the adapter's default type 0.
         */
        override fun getItemViewType(position: Int) = when (position) {
            getFirstPosition() -> HEADER_VIEW_TYPE
            getLastPosition() -> FOOTER_VIEW_TYPE
            else -> super.getItemViewType(position)
        }

        /**
         * Example: three details give 3 + 1 + 1 = 5 items, with the header at 0, products at 1 to
         * 3 and the footer at 4. An empty list gives 2, so header and footer always show.
         */
        override fun getItemCount() = when {
            purchaseDetailList.isNotEmpty() -> purchaseDetailList.size + HEADER_SIZE + FOOTER_SIZE
            else -> (HEADER_SIZE + FOOTER_SIZE) // return header and footer only.
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PurchaseHeaderViewHolder) {
                holder.bindData(iapInfo)
            } else if (holder is PurchaseFooterViewHolder) {
                holder.bindData(iapInfo)
            } else if (holder is PurchaseViewHolder) {
                // Position 1 maps to index 0. This line is only reached for product rows, which
                // lie between the header and the footer.
                val purchaseDetail = purchaseDetailList[toDetailIndex(position)]
                holder.bindData(purchaseDetail)
                // Binding runs first so the row's tag already holds the SKU details that the click
                // listener reads.
                holder.purchaseItemView.setOnClickListener(
                    PurchaseItemClickListener(this@PurchaseAdapter, holder)
                )
            }
        }

        /**
         * Any viewType other than header or footer gets a product-row layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            if (viewType == HEADER_VIEW_TYPE) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_purchase_header, parent, false)
                return PurchaseHeaderViewHolder(
                    view
                )
            }

            if (viewType == FOOTER_VIEW_TYPE) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_purchase_footer, parent, false)
                return PurchaseFooterViewHolder(
                    view,
                    this.footerViewDataList
                )
            }

            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_purchase, parent, false)
            return PurchaseViewHolder(
                view
            )
        }
    }

    inner class PurchaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val purchaseItemView: ConstraintLayout = itemView.findViewById(R.id.purchase_item_view)
        val purchasePlan: TextView = itemView.findViewById(R.id.purchase_plan)
        val price: TextView = itemView.findViewById(R.id.purchase_price)
        val description: TextView = itemView.findViewById(R.id.purchase_description)

        fun bindData(detail: PurchaseDetail) {
            purchasePlan.text = detail.iapItemInfo.title
            description.text = detail.iapItemInfo.description
            price.text = detail.iapItemInfo.price
            // The tag carries the SKU details to PurchaseItemClickListener, which casts v.tag back
            // to AugmentedSkuDetails.
            purchaseItemView.tag = detail.skuDetails
        }

        /**
         * Does nothing when iapInfo or its purchaseInfo is null. Otherwise it shows an alert whose
         * "More" button opens purchaseInfo.more and whose cancel button dismisses the alert.
         */
        fun handleNotAllowPurchaseBehavior(iapInfo: IAPInfo?) {
            iapInfo?.purchaseInfo?.let {
                // Here context is the enclosing fragment's context.
                AlertDialog.Builder(context)
                    .setTitle(it.description)
                    .setMessage(it.subDescription)
                    .setPositiveButton("More", MorePurchaseInfoListener(it, this))
                    .setNegativeButton("cancel", CancelDialogListener.instance)
                    .show()
            }
        }
    }

    inner class PurchaseHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val banner: ImageView = itemView.findViewById(R.id.banner)
        val description: TextView = itemView.findViewById(R.id.description)

        fun bindData(iapInfo: IAPInfo?) {
            // A failed load hides the banner, leaving only the description text in the header.
            Picasso.get().load(iapInfo?.bannerUrl ?: "")
                .into(banner,
                    object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception?) {
                            banner.visibility = View.GONE
                        }
                    }
                )

            description.text = iapInfo?.description
        }

    }

    inner class PurchaseFooterViewHolder(view: View, val relatedList: List<PurchaseRelatedInfo>) :
        RecyclerView.ViewHolder(view) {
        val autoRenewTitle: TextView = itemView.findViewById(R.id.auto_renew_title)
        val autoRenewStatement: TextView = itemView.findViewById(R.id.auto_renew_statement)
        val autoRenewdescription: TextView = itemView.findViewById(R.id.auto_renew_description)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_related_info)

        /**
         * Auto-renew texts and the title click toggle are set only when iapInfo is non-null. The
         * related-links list is rebuilt with a new adapter on every bind.
         */
        fun bindData(iapInfo: IAPInfo?) {
            iapInfo?.apply {
                autoRenewTitle.text = this.autoRenew.title
                autoRenewTitle.setOnClickListener(
                    AutoRenewClickListener(this@PurchaseFooterViewHolder)
                )
                autoRenewStatement.text = this.autoRenew.statement
                autoRenewdescription.text = this.autoRenew.description
            }

            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayout.VERTICAL, false)
            recyclerView.setHasFixedSize(true)
            // relatedList is the adapter's footerViewDataList, so the links match the four entries
            // built from iapInfo.
            recyclerView.adapter = RelatedInfoAdapter(relatedList)
            recyclerView.addItemDecoration(DividerItemDecoration(itemView.context, LinearLayout.VERTICAL))
        }
    }

    /**
     * Shows the footer's related links; each row's tag holds its URL for RelatedInfoClickListener.
     */
    inner class RelatedInfoAdapter(private val infoList: List<PurchaseRelatedInfo>) :
        RecyclerView.Adapter<RelatedInfoAdapter.InfoItemViewHolder>() {

        override fun onBindViewHolder(holder: InfoItemViewHolder, position: Int) {
            holder.bindDate(infoList[position])
            holder.itemView.setOnClickListener(
                RelatedInfoClickListener(this, holder)
            )
        }

        override fun getItemCount() = infoList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_related_info, parent, false)
            return InfoItemViewHolder(
                view
            )
        }

        inner class InfoItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val infoItem: TextView = itemView.findViewById(R.id.item_info)
            fun bindDate(info: PurchaseRelatedInfo) {
                infoItem.text = info.name
                // The URL is stored as the row's tag, and the click listener casts it back to
                // String.
                itemView.tag = info.url
            }
        }
    }

    class IapObserver(private val fragment: PurchaseDialogFragment) : Observer<IAPInfo> {
        override fun onChanged(info: IAPInfo?) {
            // A null info still builds the list, with no title, no footer links and no products.
            fragment.createContentView(info)
        }
    }

    /**
     * Sends the receipt of each cached (store-acknowledged) purchase to the membership service.
     */
    class PurchasesObserver(private val fragment: PurchaseDialogFragment) : Observer<List<CachedPurchase>> {
        override fun onChanged(purchases: List<CachedPurchase>?) {
            // Each cached entry is rebuilt into a billing Purchase from its original JSON and
            // signature before being sent. A null list sends nothing.
            purchases?.forEach { PostReceipt.send(fragment.context, Purchase(it.originalJson, it.signature)) }
        }
    }

    /**
     * Forwards the status, even when null, to the subscriber manager without touching the
     * fragment.
     */
    class SubsStatusObserver(private val fragment: PurchaseDialogFragment) : Observer<SubsStatus> {
        override fun onChanged(subsStatus: SubsStatus?) {
            AppleDailySubscriberManager.updateGoogleIAPSubscribeState(subsStatus)
        }
    }

    /**
     * Lists each product of the IAP info that the store knows, in the IAP info's order.
     */
    class SkuDetailsObserver(private val fragment: PurchaseDialogFragment, private val info: IAPInfo?) :
        Observer<List<AugmentedSkuDetails>> {
        override fun onChanged(skuDetailsList: List<AugmentedSkuDetails>?) {
            // The list is cleared first so that every update rebuilds it from scratch, not adding
            // to earlier results.
            fragment.purchaseDetailList.clear()
            // Example: IAP item pids a, b, c with store SKUs c and a give details for a then c; b
            // is dropped because the store has no match.
            info?.iapItem?.forEach { item ->
                skuDetailsList?.find { it.sku == item.pid }?.let { fragment.purchaseDetailList.add(PurchaseDetail(item, it)) }
            }
            // The adapter reads the same list instance, so a full refresh picks up the new rows,
            // for example 2 details giving 4 items.
            fragment.purchaseAdapter.notifyDataSetChanged()
        }
    }

    class CloseClickListener(private val fragment: PurchaseDialogFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.dismiss()
        }
    }

    /**
     * Buys the row's product when the IAP info allows purchases; otherwise explains why not.
     */
    inner class PurchaseItemClickListener(private val adapter: PurchaseAdapter, private val holder: PurchaseViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (adapter.iapInfo?.purchaseInfo?.allowPurchase == true) {
                // v is the row's purchase_item_view, whose tag bindData set to the row's SKU
                // details.
                billingViewModel.makePurchase(requireActivity(), v.tag as AugmentedSkuDetails)
            } else {
                holder.handleNotAllowPurchaseBehavior(adapter.iapInfo)
            }
        }
    }

    /**
     * The button opens the "more" URL of the purchase info in a Custom Tab; holder is not used.
     */
    inner class MorePurchaseInfoListener(private val purchaseInfo: PurchaseInfo, private val holder: PurchaseViewHolder) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            openChromeTab(purchaseInfo.more)
        }
    }

    class CancelDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        companion object {
            /**
             * One stateless listener is shared by all alerts, because it only dismisses the dialog
             * it is given.
             */
            val instance = CancelDialogListener()
        }
    }

    inner class RelatedInfoClickListener(
        private val adapter: RelatedInfoAdapter,
        private val holder: RelatedInfoAdapter.InfoItemViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Reads the URL that bindDate stored on this same item view.
            openChromeTab(holder.itemView.tag as String)
        }
    }

    /**
     * Shows or hides the auto-renew description under its title.
     */
    class AutoRenewClickListener(private val holder: PurchaseFooterViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            // The description switches between VISIBLE and GONE. GONE removes it from layout, so
            // the footer shrinks when it is hidden.
            holder.autoRenewdescription.visibility =
                if (holder.autoRenewdescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
