package com.zalnodex.omo.receipt

/**
 * The receipt upload to the membership service: the app and its store subscriptions.
 */
data class SubscribeRequest(
    val subscription: List<Subscription>,
    val appId: Int?
) {
    data class Subscription(
        val latestReceiptInfo: List<LatestReceiptInfo>
    ) {
        data class LatestReceiptInfo(
            val productId: String,
            val originalTransactionId: String,
            val transactionId: String?
        )
    }
}
