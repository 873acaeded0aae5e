package com.zalnodex.payment

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Caches a purchase once the store has acknowledged it; the purchase dialog sends its receipt on.
 */
class PurchaseAcknowledgedListener(private val purchase: Purchase, private val repository: BillingRepository) :
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> CoroutineScope(Job() + Dispatchers.IO).launch {
                repository.localCacheBillingClient.purchaseDao().insert(purchase)
            }
            else -> Log.d("PurchaseAcknowledged", billingResult.debugMessage)
        }
    }
}
