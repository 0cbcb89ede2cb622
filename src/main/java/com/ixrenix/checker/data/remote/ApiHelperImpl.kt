/*
 * Forwards each ApiHelper call unchanged to the Retrofit-generated ApiService that Hilt injects,
 * so callers depend only on the interface.
 */
package com.ixrenix.checker.data.remote

import javax.inject.Inject
import okhttp3.RequestBody

class ApiHelperImpl @Inject constructor(private val apiService: ApiService) : ApiHelper
{
    override suspend fun apiDetectCoin(body: RequestBody?) = apiService.apiDetectCoin(body)

    override suspend fun apiListCoin(limit: String?, offset: String?) = apiService.apiListCoin(limit, offset)

}
