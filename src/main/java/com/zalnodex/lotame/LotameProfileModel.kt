/*
 * Top-level Gson model of the audience JSON, holding its Profile.
 */
package com.zalnodex.lotame

import com.google.gson.annotations.SerializedName

data class LotameProfileModel(
    @SerializedName("Profile")
    val Profile: Profile
)
