/*
 * Wraps a payload of type T with an error code and message. Each of the three is null when its key
 * is absent.
 */
package com.bf.coinchecker.data.api_platform.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>(
    @SerializedName("error_code") val errorCode: Int? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("data") val data: T? = null
)
