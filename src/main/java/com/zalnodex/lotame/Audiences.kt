/*
 * Gson wrapper for the profile's "Audience" array, matched by that exact key.
 */
package com.zalnodex.lotame

import com.google.gson.annotations.SerializedName

data class Audiences(
    @SerializedName("Audience")
    val Audience: List<Audience>
)
