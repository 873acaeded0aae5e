/*
 * Uploads a completed Play Billing purchase to a receipt endpoint and reports the outcome through
 * one shared callback. send looks up the purchase's first SKU in the cached IAP item list and
 * copies that item's plan and product ids into object-level fields. It then builds a Retrofit
 * client and launches an IO coroutine that waits for getAccessToken before posting the request.
 * Results are handled on the main thread: success sets DailyShare and calls the callback, and
 * failures show a toast, log to Crashlytics or map the exception to an error code. The callback is
 * read when an upload finishes and is then cleared, so each one serves a single upload.
 */
package com.zalnodex.omo.receipt

import android.content.Context
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.crashlytics.android.Crashlytics
import com.zalnodex.R
import com.zalnodex.config.AppConfig
import com.zalnodex.manager.AppleDailySubscriberManager
import com.zalnodex.omo.receipt.model.SubscribeResponse
import com.zalnodex.omo.receipt.service.OmoApiService
import com.zalnodex.payment.BillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import omo.albefen.sdk.callback.OmoResultCallback
import omo.albefen.sdk.exception.OmoException
import omo.albefen.sdk.internal.OmoUserManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object PostReceipt {

    /**
     * Passed to SubscribeCallback.error: 401 when the exception text points to an authorization
     * failure, -1 for any other exception.
     */
    const val UNAUTHORIZED_ERROR_CODE = 401
    const val GENERAL_ERROR_CODE = -1

    /**
     * Shared by every call to send, so setting a new callback replaces it for any upload still
     * running.
     */
    private var subscribeCallback: SubscribeCallback? = null

    /**
     * Overwritten from the matched IAP item on each match in send; of the three, only productId
     * goes into the request.
     */
    private var productRatePlanChargeId = ""
    private var productRatePlanId = ""
    private var productId = ""


    /**
     * Turns the callback-based token lookup into a suspend call: it resumes with a non-empty
     * token, throws the OmoException on error, and throws IllegalStateException for an empty
     * token.
     */
    private suspend fun getAccessToken(): String? {
        return suspendCoroutine {
            OmoUserManager.accessTokenForActiveProfile(object: OmoResultCallback<String> {
                override fun onError(e: OmoException) {
                    it.resumeWithException(e)
                }
                override fun onSuccess(value: String) {
                    if (value.isNotEmpty()) it.resume(value)
                    else it.resumeWithException(IllegalStateException("value is empty"))
                }
            })
        }
    }

    fun send(context: Context?, purchase: Purchase) {
        BillingRepository.NextDigitalSku.iapInfo?.let { info ->
            info.iapItem?.let { iapItems ->
                for (item in iapItems) {
                    // Only the first SKU of the purchase is compared, and the loop does not stop
                    // at a match, so each item with that pid starts its own upload.
                    if (item.pid == purchase.skus[0]) {
                        productRatePlanChargeId = item.productRatePlanChargeId
                        productRatePlanId = item.productRatePlanId
                        productId = item.zuoraProductId

                        // A null context gives a null appId, which is sent as null in the request.
                        val appId = context?.getString(R.string.omo_app_id)

                        val retrofit = Retrofit.Builder()
                            .baseUrl(AppConfig.RECEIPT_API_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                        val api = retrofit.create(OmoApiService::class.java)

                        // Each upload gets its own scope and Job, which are not tied to any
                        // lifecycle; the work runs on the IO dispatcher.
                        val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)
                        coroutineScope.launch {
                            val authorization = getAccessToken()

                            val latestReceiptInfo =
                                SubscribeRequest.Subscription.LatestReceiptInfo(
                                    productId = productId,
                                    originalTransactionId = purchase.originalJson,
                                    transactionId = purchase.orderId
                                )
                            val subscription =
                                SubscribeRequest.Subscription(latestReceiptInfo = listOf(latestReceiptInfo))
                            val subscribeRequest =
                                SubscribeRequest(
                                    subscription = listOf(subscription),
                                    appId = appId?.toInt()
                                )

                            try {
                                val response = api.postReceipt(authorization, subscribeRequest)
                                // Only the first result entry decides the outcome, and an error
                                // code of 0 means success. An empty result list throws here, and
                                // the catch below reports it as a general error.
                                if (response.result[0].errorCode == 0) {
                                    // The success flag and the callback are set on the main
                                    // thread.
                                    withContext(Dispatchers.Main) {
                                        DailyShare.isPurchaseSuccess.value = true
                                        subscribeCallback?.success()
                                    }
                                } else {
                                    // On a non-zero error code the callback is not notified; only
                                    // a Crashlytics log and a toast report the failure before the
                                    // callback is cleared.
                                    sendErrorLog(response)
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(
                                            context,
                                            context?.getText(R.string.upload_failed),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            } catch (e: Exception) {
                                val exceptionMessage = e.message.toString()
                                // The status is found by matching text in the message: Retrofit's
                                // HttpException gives text like "HTTP 401 Unauthorized", which
                                // maps to 401. A null message becomes "null" and maps to -1.
                                val isUnauthorized = exceptionMessage.contains("401") || exceptionMessage.contains("Unauthorized")

                                withContext(Dispatchers.Main) {
                                    if (isUnauthorized) {
                                        subscribeCallback?.error(UNAUTHORIZED_ERROR_CODE)
                                    } else {
                                        subscribeCallback?.error(GENERAL_ERROR_CODE)
                                        Toast.makeText(
                                            context,
                                            context?.getText(R.string.upload_failed),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }

                            // Runs after both the success and the failure paths, so a later upload
                            // needs the callback set again.
                            subscribeCallback = null
                        }
                    }
                }
            }
        }
    }

    fun setSubscribeCallback(callback: SubscribeCallback?) {
        subscribeCallback = callback
    }

    fun getSubscribeCallback(): SubscribeCallback? {
        return subscribeCallback
    }

    /**
     * Records the account id, subscriber state and the first result's error code, then sends a
     * non-fatal report. Any exception while logging is caught and printed so it cannot break the
     * upload flow.
     */
    private fun sendErrorLog(response: SubscribeResponse) {
        try {
            val accountId = OmoUserManager.getAccount()?.accountId
            Crashlytics.setString("OmoAccountId", accountId)
            Crashlytics.setBool("isEntitled", AppleDailySubscriberManager.isSubscriber())
            Crashlytics.setInt("errorCode", response.result[0].errorCode)
            Crashlytics.setString("title", 
                "iapHelper_uploadReceipt")
            Crashlytics.log("upload receipt fail")
            Crashlytics.logException(Throwable("iapHelper_uploadReceipt"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
