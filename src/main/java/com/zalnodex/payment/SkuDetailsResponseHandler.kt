package com.zalnodex.payment

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.zalnodex.payment.localdb.AugmentedSkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Caches the SKU details the store answers, so the purchase dialog can list them.
 */
class SkuDetailsResponseHandler(private val repository: BillingRepository) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w("SkuDetailsResponse", billingResult.debugMessage)
            return
        }
        CoroutineScope(Job() + Dispatchers.IO).launch {
            skuDetailsList?.forEach {
                repository.localCacheBillingClient.skuDetailsDao().insert(
                    AugmentedSkuDetails(it.sku, it.type, it.title, it.description, it.priceAmountMicros / 1_000_000.0, it.iconUrl)
                )
            }
        }
    }
}
