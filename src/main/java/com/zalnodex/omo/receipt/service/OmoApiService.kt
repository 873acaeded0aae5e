package com.zalnodex.omo.receipt.service

import com.zalnodex.omo.receipt.SubscribeRequest
import com.zalnodex.omo.receipt.model.SubscribeResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OmoApiService {
    /**
     * bearerToken is sent verbatim, so it must carry its own scheme prefix.
     */
    @POST("v1/iap/subscribe")
    suspend fun postReceipt(
        @Header("Authorization") bearerToken: String?,
        @Body receiptInfo: SubscribeRequest
    ): SubscribeResponse
}
