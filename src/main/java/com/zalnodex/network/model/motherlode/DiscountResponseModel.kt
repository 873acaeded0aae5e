/*
 * Top-level parcelable response: a state string and the Content that holds the discount item list.
 */
package com.zalnodex.network.model.motherlode

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiscountResponseModel(
    @SerializedName("state")
    val state: String,
    @SerializedName("content")
    val content: Content

) : Parcelable
