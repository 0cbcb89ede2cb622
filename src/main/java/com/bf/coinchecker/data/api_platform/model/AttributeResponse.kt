/*
 * Gson reads a JSON object with capitalized keys into ten string properties. Every parameter has a
 * default, so Kotlin emits a no-argument constructor and any absent key keeps its empty-string
 * value.
 */
package com.bf.coinchecker.data.api_platform.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttributeResponse(
    @SerializedName("Composition")
    val composition: String = "",
    @SerializedName("Currency")
    val currency: String = "",
    @SerializedName("Issuer")
    val issuer: String = "",
    @SerializedName("Period")
    val period: String = "",
    @SerializedName("Shape")
    val shape: String = "",
    @SerializedName("Technique")
    val technique: String = "",
    @SerializedName("Type")
    val type: String = "",
    @SerializedName("Value")
    val value: String = "",
    @SerializedName("Weight")
    val weight: String = "",
    @SerializedName("Years")
    val years: String = ""
)
