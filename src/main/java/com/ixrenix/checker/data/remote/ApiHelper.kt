/*
 * Declares two suspend network calls for the data layer, each returning a String.
 */
package com.ixrenix.checker.data.remote

import okhttp3.RequestBody
import retrofit2.http.Body

interface ApiHelper
{
    suspend fun apiDetectCoin(@Body body: RequestBody?): String
    suspend fun apiListCoin(limit: String?,
                        offset: String?): String
}
