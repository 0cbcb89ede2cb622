/*
 * Gson model of an error code and message pair from an API response.
 */
package com.ixrenix.checker.data.model.api

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName(value = "error_code")
    val error_code: Int,
    @SerializedName(value = "error_message")
    val error_message: String
)
