/*
 * Parcelable OAuth token response read by Gson, where each property maps to the JSON key of the
 * same name and expires_in is parsed as an integer.
 */
package com.zalnodex.zuora.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ZuoraToken(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("expires_in")
    val expires_in: Int,
    @SerializedName("jti")
    val jti: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("token_type")
    val token_type: String
) : Parcelable
