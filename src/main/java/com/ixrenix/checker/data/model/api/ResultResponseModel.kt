/*
 * Gson model of an API reply: an optional error code and message plus an optional list of Coin
 * records, all defaulting to null.
 */
package com.ixrenix.checker.data.model.api

import com.ixrenix.checker.data.model.db.Coin
import com.google.gson.annotations.SerializedName

data class ResultResponseModel(
    @SerializedName(value = "error_code")
    val error_code: Int?= null,
    @SerializedName(value = "error_message")
    val error_message: String?= null,
    @SerializedName(value = "data")
    val data: List<Coin>?= null
)
