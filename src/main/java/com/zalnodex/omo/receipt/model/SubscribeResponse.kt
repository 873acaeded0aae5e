/*
 * Gson model for the receipt subscribe reply, carrying two success flags and a list of per-receipt
 * results.
 */
package com.zalnodex.omo.receipt.model

import com.google.gson.annotations.SerializedName

data class SubscribeResponse(
    @SerializedName("isSubscribeSuccess")
    val isSubscribeSuccess: Boolean,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("result")
    val result: List<Result>
)
