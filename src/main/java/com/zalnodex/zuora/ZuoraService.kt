/*
 * Declares two Retrofit calls that return Call, so the caller chooses synchronous or queued
 * execution. getToken posts the given map as form fields to oauth/token and parses a ZuoraToken.
 * checkAccount fetches one account by id, sending the caller's string as the Authorization header
 * along with fixed JSON, entity and version headers.
 */
package com.zalnodex.zuora

import com.zalnodex.zuora.model.ZuoraAccount
import com.zalnodex.zuora.model.ZuoraToken
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.HashMap

interface ZuoraService {
    @GET("v1/accounts/{accountId}")
    @Headers(
        "Content-Type:application/json",
        "Zuora-Entity-Ids:YOUR_ZUORA_ENTITY_ID",
        "zuora-version:211.0"
    )
    fun checkAccount(
        @Header("Authorization") token: String,
        @Path("accountId") accoundId: String?
    ): Call<ZuoraAccount>

    @FormUrlEncoded
    @POST("oauth/token")
    fun getToken(@FieldMap defaultData : HashMap<String,String>): Call<ZuoraToken>
}
