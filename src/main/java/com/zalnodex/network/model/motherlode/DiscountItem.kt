/*
 * Parcelable Gson model for one discount entry: name, label, original and current prices as
 * integers, and image and logo URLs, each paired with a link. @SerializedName pins each JSON key,
 * so renaming a property keeps the mapping.
 */
package com.zalnodex.network.model.motherlode

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiscountItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("priceOriginal")
    val priceOriginal: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("imageLink")
    val imageLink: String,
    @SerializedName("logoUrl")
    val logoUrl: String,
    @SerializedName("logoLink")
    val logoLink: String
) : Parcelable
