/*
 * Holds one purchasable product as Gson reads it from JSON. Each @SerializedName ties a JSON key
 * to a property whose Kotlin name may differ, for example "icon" to iconUrl and "more" to
 * moreInfoUrl.
 */
package com.zalnodex.network.model.motherlode.startup

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class IAPItem(
    @SerializedName("pid")
    val pid: String,
    @SerializedName("icon")
    val iconUrl: String,
    @SerializedName("buttonText")
    val buttonText: String,
    @SerializedName("more")
    val moreInfoUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("productRatePlanId")
    val productRatePlanId: String,
    @SerializedName("productRatePlanChargeId")
    val productRatePlanChargeId: String,
    @SerializedName("zuora_area")
    val zuora_area: String,
    @SerializedName("zuoraProductId")
    val zuoraProductId: String
): Parcelable
