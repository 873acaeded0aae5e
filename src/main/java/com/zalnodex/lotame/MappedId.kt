/*
 * Gson model that pairs a namespace with a tpid inside a profile.
 */
package com.zalnodex.lotame

import com.google.gson.annotations.SerializedName

data class MappedId(
    @SerializedName("namespace")
    val namespace: String,
    @SerializedName("tpid")
    val tpid: String
)
