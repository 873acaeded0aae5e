/*
 * One audience from the Lotame profile JSON; getAudienceInfo reads its id.
 */
package com.zalnodex.lotame

import com.google.gson.annotations.SerializedName

data class Audience(
    @SerializedName("abbr")
    val abbr: String,
    @SerializedName("id")
    val id: String
)
