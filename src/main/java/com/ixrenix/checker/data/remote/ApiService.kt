/*
 * Retrofit builds this interface's implementation at runtime from its annotations, with two POST
 * endpoints whose results come back as Strings.
 */
package com.ixrenix.checker.data.remote

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService
{
    @POST("/api/coinrc")
    suspend fun apiDetectCoin(@Body body: RequestBody?): String

    // Limit and offset are sent as URL query parameters, and Retrofit leaves out a parameter whose
    // value is null.
    @POST("/api/listcoins")
    suspend fun apiListCoin(@Query("limit") limit: String?,
                        @Query("offset") offset: String?): String

}
