/*
 * Parcelable result of the account lookup; Gson fills in only the response's success flag.
 */
package com.zalnodex.zuora.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ZuoraAccount(
    @SerializedName("success")
    val success: Boolean
) : Parcelable
