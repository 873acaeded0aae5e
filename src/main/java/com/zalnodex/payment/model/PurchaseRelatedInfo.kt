/*
 * A Parcelable name and url pair, so it can be passed in a Bundle or Intent.
 */
package com.zalnodex.payment.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PurchaseRelatedInfo(
    val name: String,
    val url: String
) : Parcelable
