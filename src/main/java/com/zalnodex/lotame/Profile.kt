/*
 * Gson model of the profile with audiences, mapped ids, pid and tpid; LotameManager reads only
 * Audiences.
 */
package com.zalnodex.lotame

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("Audiences")
    val Audiences: Audiences,
    @SerializedName("mapped_ids")
    val mapped_ids: List<MappedId>,
    @SerializedName("pid")
    val pid: String,
    @SerializedName("tpid")
    val tpid: String
)
