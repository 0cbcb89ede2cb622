/*
 * Gson model of one result item from the API.
 */
package com.ixrenix.checker.data.model.api

import com.google.gson.annotations.SerializedName

/**
 * name, full_desc, attributes and wiki_link are optional with null defaults; id, images and
 * confidence must be passed when constructing in Kotlin.
 */
data class ResultDataModel(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "full_desc")
    val full_desc: String? = null,
    @SerializedName(value = "images")
    val images : List<String>,
    @SerializedName(value = "confidence")
    val confidence: Double,
    @SerializedName(value = "attributes")
    val attributes: String?= null,
    @SerializedName(value = "wiki_link")
    val wiki_link: String?= null,
)
