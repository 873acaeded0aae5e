/*
 * Holds one side-menu bubble entry, filled from JSON by Gson and made Parcelable by @Parcelize.
 */
package com.zalnodex.network.model.motherlode.sidemenu

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The JSON key "image" fills imageUrl; the other keys match the property names.
 */
@Parcelize
data class BubbleItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("image") val imageUrl: String,
    @SerializedName("action") val action: String,
    @SerializedName("order") val order: Int
) : Parcelable
