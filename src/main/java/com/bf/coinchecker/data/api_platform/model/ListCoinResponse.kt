/*
 * Holds one coin match parsed from JSON, with Gson's SerializedName mapping the snake_case keys
 * wiki_link and full_desc onto Kotlin fields.
 */
package com.bf.coinchecker.data.api_platform.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ListCoinResponse(
    var id: Int? = null,
    var name: String? = null,
    val images: List<String>? = null,
    @SerializedName("wiki_link")
    val wikiLink: String? = null,
    val confidence: Double = 0.0,
    @SerializedName("full_desc")
    val fullDesc: String? = null,
    val attributes: AttributeResponse? = null,
)
