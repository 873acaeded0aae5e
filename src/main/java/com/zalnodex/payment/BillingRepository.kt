/*
 * Keeps Google Play Billing purchases and entitlements in step with a local database and exposes
 * that database as LiveData. Startup begins in getIapInfo: it builds a URL from server settings,
 * fetches the product list, fills NextDigitalSku.SUBS_SKUS and then calls
 * startDataSourceConnections whether the fetch succeeds or fails. That builds the BillingClient
 * and connects it; once setup finishes, onBillingSetupFinished queries subscription SKU details
 * and current purchases. Purchases from that query or from onPurchasesUpdated go through
 * persistPurchases, which writes the premium entitlement on an IO coroutine and acknowledges
 * unacknowledged purchases. Any method touching playStoreBillingClient needs
 * startDataSourceConnections to have run first, or the lateinit access throws.
 */
package com.zalnodex.payment

import android.app.Activity
import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import android.util.Log
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.zalnodex.manager.BrandManager
import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.StartUpManager
import com.zalnodex.network.model.motherlode.startup.IAPInfo
import com.zalnodex.payment.localdb.AugmentedSkuDetails
import com.zalnodex.payment.localdb.CachedPurchase
import com.zalnodex.payment.localdb.Entitlement
import com.zalnodex.payment.localdb.LocalBillingDb
import com.zalnodex.payment.localdb.PremiumUser
import com.zalnodex.payment.localdb.SubsStatus
import com.zalnodex.retrofit.repo.service.HttpRequestService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.text.StringSubstitutor

private const val TAG = "BillingRepository"

class BillingRepository private constructor(private val application: Application) :
    PurchasesUpdatedListener, BillingClientStateListener {

    companion object {
        /**
         * Volatile plus the second null check inside synchronized keeps concurrent first calls
         * from building two instances; the Application from the first call is the one kept.
         */
        @Volatile
        private var sharedInstance: BillingRepository? = null

        fun getInstance(application: Application): BillingRepository =
            sharedInstance ?: synchronized(this) {
                sharedInstance ?: BillingRepository(application).also { sharedInstance = it }
            }
    }

    object NextDigitalSku {
        val PREMIUM_USER = "premium_user"
        val INAPP_SKUS: List<String> = listOf(PREMIUM_USER)         // SKUs for products.
        /**
         * Written by the IAP fetch's onNext and read in onComplete to fill SUBS_SKUS.
         */
        var iapInfo: IAPInfo? = null
        /**
         * Starts empty and is filled only from the server response, so the subscription SKU query
         * and resolveOldSku see no SKUs if the fetch failed.
         */
        val SUBS_SKUS: MutableList<String> = mutableListOf()
        val SUBS_MONTHLY = "com.nextdigital.twad.dev.subs.monthly"
        val SUBS_YEARLY = "com.nextdigital.twad.dev.subs.yearly"
        /**
         * Points at the same list object as SUBS_SKUS, so it reflects pids added later.
         */
        val GOLD_STATUS_SKUS: List<String> = SUBS_SKUS
    }

    private lateinit var playStoreBillingClient: BillingClient
    /**
     * Set lazily by each LiveData getter and the entitlement methods, and reassigned in
     * startDataSourceConnections, so database reads work before the billing connection exists.
     */
    internal lateinit var localCacheBillingClient: LocalBillingDb

    // LiveDatas that are tied to the repository, which provide query-ready
    // access to in-app purchase details.
    val subsSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        // The isInitialized guard lets whichever getter is read first open the database.
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(application)
        }
        localCacheBillingClient.skuDetailsDao().getSubscriptionSkuDetails()
    }
    val inappSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(application)
        }
        localCacheBillingClient.skuDetailsDao().getInappSkuDetails()
    }

    val purchasesLiveData: LiveData<List<CachedPurchase>> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(application)
        }
        localCacheBillingClient.purchaseDao().getPurchasesLiveData()
    }
    val premiumUserLiveData: LiveData<PremiumUser> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(application)
        }
        localCacheBillingClient.entitlementsDao().getPremiumUser()
    }
    val subsStatusLiveData: LiveData<SubsStatus> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(application)
        }
        localCacheBillingClient.entitlementsDao().getSubsStatus()
    }

    /**
     * Starts a connection to the Play Billing service if the client is not ready.
     *
     * Returns true when a connection attempt was started.
     */
    private fun connectToPlayBillingService(): Boolean {
        Log.d(TAG, "connectToPlayBillingService")
        // The return value tells whether an attempt started, but no caller here uses it; the
        // outcome arrives later in onBillingSetupFinished or onBillingServiceDisconnected.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)

            return true
        }
        return false
    }

    /**
     *  Sets up the [playStoreBillingClient] and connects it to the Play Store.
     */
    private fun initBillingClient() {
        // Pending purchases must be enabled at build time; this repository is set as the listener,
        // so purchase results arrive in onPurchasesUpdated.
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this).build()

        connectToPlayBillingService()
    }

    /**
     * Check if the device supports subscriptions.
     *
     * Reconnects to the Play billing client when the service is disconnected.
     */
    private fun isSubscriptionSupported2(): Boolean {
        val billingResult =
            playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        var succeeded = false
        when (billingResult.responseCode) {
            // A disconnect starts a reconnect but still returns false, so the caller skips
            // subscriptions on this pass.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToPlayBillingService()
            BillingClient.BillingResponseCode.OK -> {
                succeeded = true
            }
            else -> Log.w(TAG, "isSubscriptionSupported() error: ${billingResult.debugMessage}")
        }
        return succeeded
    }

    /**
     * Removes non-consumable IAP's entitlements from the database.
     */
    fun cancelNonConsumableEntitlement() {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(application)
        }
        // Runs in a new, unowned scope on the IO dispatcher, so the call returns before the delete
        // finishes and nothing cancels it.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            localCacheBillingClient.entitlementsDao().delete(PremiumUser(false))
        }
    }

    /*
   * Updates the database Entitlement.
   */
    @WorkerThread
    private suspend fun updateEntitlement(entitlement: Entitlement) {
        // The async result is never awaited, but withContext still waits for its child coroutine
        // to finish before returning.
        withContext(Dispatchers.IO) {
            async {
                try {
                    val id = localCacheBillingClient.entitlementsDao().insert(entitlement)
                    Log.d(TAG, "updateEntitlement: unique ID:$id")
                    Log.d(TAG, "updateEntitlement: Sku:${entitlement.sku} Quantity:${entitlement.quantity}")
                } catch (e: SQLiteConstraintException) {
                    Log.d(TAG, "updateEntitlement SQLITE ${e.message}")
                }
            }
        }
    }

    /**
     * Clean up the [playStoreBillingClient].
     */
    fun endDataSourceConnections() {
        // The guard avoids touching the lateinit client before startDataSourceConnections; the
        // field is not cleared, so a later start builds a fresh client.
        if (::playStoreBillingClient.isInitialized) {
            playStoreBillingClient.endConnection()
            Log.d(TAG, "endDataSourceConnections")
        }
    }

    private val iapLiveData: MutableLiveData<IAPInfo> = MutableLiveData()

    fun getIapLiveData(): LiveData<IAPInfo> = iapLiveData

    /**
     * Makes no request when the server has no IAP path, and then startDataSourceConnections is not
     * triggered from here either.
     */
    fun getIapInfo() {
        val server = StartUpManager.getInstance().serverPath()
        var urlString: String? = null
        // Turn "{key}" placeholders into the "${key}" form used by StringSubstitutor.
        val iapInfoPath = server?.iapInfoAPIPath?.replace("{", "\${")
        if (iapInfoPath != null) {
            // Example: with brand "abc", a path "/iap/{brandId}" first becomes "/iap/${brandId}"
            // and then "/iap/abc". A null accountId or janrainId leaves its side empty, such as
            // "42|", and a missing country code becomes "TW".
            val valuesMap = mapOf<String, String>(
                "brandId" to BrandManager.getInstance().currentBrand,
                "omoId" to "${OmoManager.getInstance().account?.accountId?:""}|${OmoManager.getInstance().account?.janrainId?:""}",
                "omoCC" to "${OmoManager.getInstance().account?.geography?.countryCode?:"TW"}"
            )
            val sub = StringSubstitutor(valuesMap)
            urlString =  sub.replace(iapInfoPath)

            // Create a new application parameters builder to add common and user defined
            // parameters to.
            val applicationParameters = StringBuilder()
            val applicationParametersMap: Map<String, String> = SettingManager.getUSContentRequestParams()
            val iterator = applicationParametersMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Each entry is appended in its string form, joined by "&"; an empty map still
                // leaves a bare "?" on the URL.
                applicationParameters.append(entry)

                // Do not append '&' to the last path var
                if (iterator.hasNext()) {
                    applicationParameters.append("&")
                }
            }

            urlString += "?$applicationParameters"
        }
        urlString?.let {
            HttpRequestService.getMotherLordApiService().getIAPInfo(it)
                .map(IapInfoFunction.instance).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                    DisposableObserver<IAPInfo>() {
                    override fun onComplete() {
                        // Pids are appended without clearing the list first, so a repeated fetch
                        // adds them again.
                        NextDigitalSku.iapInfo?.iapItem?.forEach {
                            NextDigitalSku.SUBS_SKUS.add(it.pid)
                        }
                        startDataSourceConnections()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // A failed fetch still starts billing, but with whatever SKUs SUBS_SKUS
                        // already holds.
                        startDataSourceConnections()
                    }

                    override fun onNext(iap: IAPInfo) {
                        NextDigitalSku.iapInfo = iap
                        // Assigning value is allowed here because observeOn has moved delivery to
                        // the main thread.
                        iapLiveData.value = iap
                    }
                })
        }
    }

    /**
     * Launches the purchase flow for the SKU described by [augmentedSkuDetails].
     */
    fun launchBillingFlow(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        // Rebuilds the Play SkuDetails from the JSON cached in the database, so the flow works
        // from stored rows.
        val skuDetails = SkuDetails(augmentedSkuDetails.originalJson)
        launchBillingFlow(activity, skuDetails)
    }


    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {

        val sku = resolveOldSku(skuDetails.sku)
        // Update params are added only when resolveOldSku gives a SKU and a cached purchase with
        // that SKU exists; its token then becomes the old purchase token. Example: buying a SKU
        // that is in SUBS_SKUS while a subscription status is cached and purchasesLiveData holds a
        // row for it sends that row's token. A null purchasesLiveData value means no update
        // params.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .apply { purchasesLiveData.value?.find { it.sku == sku }?.let { setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(it.purchaseToken).build()) } }
            .build()
        // playStoreBillingClient must already be initialized by startDataSourceConnections, or
        // this access throws.
        playStoreBillingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Queries the subscription SKU details and the current purchases once the
     * connection to the Play Store is set up.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(TAG, "onBillingSetupFinished successfully")
                // SKU details are queried only for subscriptions; INAPP_SKUS is not queried here.
                querySkuDetailsAsync(BillingClient.SkuType.SUBS, NextDigitalSku.SUBS_SKUS)
                // Reloads existing purchases at each successful setup so that purchases made
                // elsewhere reach the local database.
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d(TAG, billingResult.debugMessage)
            }
            else -> {
                Log.d(TAG, billingResult.debugMessage)
            }
        }
    }

    /**
     * Returns the given SKU as the old SKU when it is a known subscription and a
     * subscription status is cached, otherwise null.
     */
    private fun resolveOldSku(subscriptionId: String): String? {
        // Returns the same SKU it was given, never a different one, so the caller searches cached
        // purchases for the SKU being bought.
        if (NextDigitalSku.SUBS_SKUS.contains(subscriptionId)) {
            // Reads the LiveData value directly, which stays null unless the status has been
            // loaded; null gives no old SKU.
            if (subsStatusLiveData.value != null) {
                return subscriptionId
            }
            else {
                return null
            }
        }
        return null
    }

    override fun onBillingServiceDisconnected() {
        // Previous call that was sent on the disconnected BillingClient
        // won't succeed.
        Log.d(TAG, "onBillingServiceDisconnected")
        // Try to restart the connection on the next request to
        // Google Play by calling the startConnection() method.
        connectToPlayBillingService()
    }

    /**
     * Handles purchase results reported by the Play Store.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d(TAG, "responseCode ${billingResult.responseCode}")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list with OK is ignored; converting to a set matches the Set that
                // persistPurchases expects.
                purchases?.apply {
                    persistPurchases(toSet())
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, billingResult.debugMessage)
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // Indicates that Google Play has received an invalid request from this app.
                Log.i(TAG, billingResult.debugMessage)
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.d(TAG, billingResult.debugMessage)
                // Owning the item means the local cache is behind Play, so purchases are reloaded
                // from Play.
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            else -> {
                // Handle any other error codes.
                Log.i(TAG, billingResult.debugMessage)
            }
        }
    }

    // Fetch the up-to-date list of purchases.
    fun queryPurchasesAsync() {
        Log.d(TAG, "queryPurchasesAsync called")
        // Merges INAPP and SUBS results into one set; queryPurchases hands back its result
        // directly instead of through a callback, despite the method's name.
        val purchaseResult2 = HashSet<Purchase>()

        val result1 = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
        Log.d(TAG, "queryPurchasesAsync INAPP results: ${result1?.purchasesList?.size}")
        result1?.purchasesList?.apply {
            purchaseResult2.addAll(this)
        }

        // When subscriptions are unsupported or the service is disconnected, only INAPP purchases
        // are persisted on this call.
        if (isSubscriptionSupported2()) {
            val result2 = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            result2?.purchasesList?.apply {
                purchaseResult2.addAll(this)
            }
            Log.d(TAG, "queryPurchasesAsync SUBS results: ${result2?.purchasesList?.size}")
        }

        purchaseResult2.apply {
            // Runs even when the set is empty; persistPurchases then changes nothing.
            persistPurchases(this)
        }
    }

    /**
     * Grants the entitlement for each completed purchase and acknowledges
     * the ones that are not acknowledged yet.
     */
    private fun persistPurchases(purchases: Set<Purchase>) = CoroutineScope(Job() + Dispatchers.IO).launch {
        // Only PURCHASED purchases grant the entitlement; PENDING and UNSPECIFIED_STATE ones are
        // left alone until a later update reports them as purchased.
        purchases.forEach { purchase ->
            when (purchase.purchaseState){
                Purchase.PurchaseState.PURCHASED -> {
                    disburseNonConsumableEntitlement(purchase)
                }
                Purchase.PurchaseState.PENDING,
                Purchase.PurchaseState.UNSPECIFIED_STATE->{

                }
            }
        }
        // Example: with one purchased and acknowledged, one purchased and not acknowledged, and
        // one pending, two entitlement writes start and one acknowledgement is sent.
        acknowledgeNonConsumablePurchasesAsync(purchases.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
        })
    }


    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {
        Log.e(TAG, "nonConsumables size ${nonConsumables.size}")
        nonConsumables.forEach { purchase ->
            // Acknowledge item delivery for non-consumables via the Google Play Store.
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            // The purchase and this repository go to PurchaseAcknowledgedListener, which receives
            // the acknowledgement result.
            playStoreBillingClient.acknowledgePurchase(params.build(),
                PurchaseAcknowledgedListener(purchase, this))
        }
    }

    /*
   * Updates the database with the premium user entitlement for a purchase.
   */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) = CoroutineScope(Job() + Dispatchers.IO).launch {
        // Delete and insert run in one coroutine in that order, so the row built from
        // PremiumUser(false) is removed before PremiumUser(true) is written. The purchase's SKU is
        // not used, so every purchased item grants the same premium row.
        localCacheBillingClient.entitlementsDao().apply {
            delete(PremiumUser(false))
            insert(PremiumUser(true))
            Log.d(TAG, "disburseNonConsumableEntitlement PremiumRow ${getPremiumUser()}")
        }
    }

    /**
     * Calls the [BillingClient] functionality to query sku details for the given SKU type.
     */
    private fun querySkuDetailsAsync(@BillingClient.SkuType skuType: String, skuList: List<String>) {
        val params: SkuDetailsParams =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
        Log.d(TAG, "querySkuDetailsAsync for $skuType")
        // Results come back asynchronously through SkuDetailsResponseHandler, which is given this
        // repository.
        playStoreBillingClient.querySkuDetailsAsync(params, SkuDetailsResponseHandler(this))
    }

    fun startDataSourceConnections() {
        Log.d(TAG, "startDataSourceConnections")
        // Each call builds a new BillingClient and starts its connection; the database instance is
        // fetched again after that.
        initBillingClient()
        localCacheBillingClient = LocalBillingDb.getInstance(application)
    }
}
