/*
 * Groups in-app purchase content read by Gson: purchase data, banner, legal texts, auto-renew
 * wording and the item list.
 */
package com.zalnodex.network.model.motherlode.startup

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Some JSON keys differ from property names: "banner" fills bannerUrl, "termofuse" fills termOfUse
 * and "items" fills iapItem.
 */
@Parcelize
data class IAPInfo(
    @SerializedName("purchaseInfo") val purchaseInfo: PurchaseInfo,
    @SerializedName("banner") val bannerUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("termofuse") val termOfUse: String,
    @SerializedName("privacy") val privacy: String,
    @SerializedName("disclaimer") val disclaimer: String,
    @SerializedName("faq") val faq: String,
    @SerializedName("autoRenew") val autoRenew: AutoRenew,
    @SerializedName("items") val iapItem: List<IAPItem>
) : Parcelable
