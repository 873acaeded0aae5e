/*
 * Pairs a "state" string with IAPInfo "content"; both are var, so callers may reassign them after
 * parsing.
 */
package com.zalnodex.network.model.motherlode.startup

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class IAPInfoModel(
    @SerializedName("state") var state: String,
    @SerializedName("content") var content: IAPInfo
) : Parcelable
