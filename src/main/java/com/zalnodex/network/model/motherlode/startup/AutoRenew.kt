/*
 * Parcelable holder for the three auto-renew text strings nested inside IAPInfo.
 */
package com.zalnodex.network.model.motherlode.startup

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoRenew(
    val description: String,
    val statement: String,
    val title: String
) : Parcelable
