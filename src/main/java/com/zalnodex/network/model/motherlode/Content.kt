/*
 * Parcelable Gson wrapper whose discountItems list is read from the yourPrivilegeBanner JSON key.
 */
package com.zalnodex.network.model.motherlode

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Content(
    @SerializedName("yourPrivilegeBanner")
    val discountItems: List<DiscountItem>
) : Parcelable
