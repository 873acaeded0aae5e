/*
 * Holds purchase settings that Gson reads from JSON keys named the same as each property.
 */
package com.zalnodex.network.model.motherlode.startup

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PurchaseInfo(
    @SerializedName("allowPurchase")
    val allowPurchase: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("subDescription")
    val subDescription: String,
    @SerializedName("more")
    val more : String
): Parcelable
