/*
 * Gson model for one entry in a receipt subscribe reply, mapping each JSON key to its own
 * property.
 */
package com.zalnodex.omo.receipt.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("receiptId")
    val receiptId: String
)
