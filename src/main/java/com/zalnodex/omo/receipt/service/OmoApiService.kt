package com.zalnodex.omo.receipt.service

import com.zalnodex.omo.receipt.model.SubscribeResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OmoApiService {
    /**
     * Retrofit drops a null appId from the query; bearerToken is sent verbatim, so it must carry
     * its own scheme prefix.
     */
    @POST("v1/iap/subscribe")
    fun getSubscribeResponse(
        @Query("appId") appId: String?,
        @Header("Authorization") bearerToken: String,
        @Body receiptInfo: HashMap<String, String>
    ): Call<SubscribeResponse>
}
