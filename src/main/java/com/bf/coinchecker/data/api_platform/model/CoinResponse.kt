/*
 * Holds one item's details as Gson reads them. The SerializedName annotations map snake_case keys,
 * and every other property matches a key of the same name.
 */
package com.bf.coinchecker.data.api_platform.model

import androidx.annotation.Keep
import com.bf.coinchecker.data.domain.model.MarketItem
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key stays null. Market items are parsed directly
 * into the domain MarketItem type, and the two prices arrive as Doubles.
 */
@Keep
data class CoinResponse (
    val name: String? = null,
    @SerializedName("description")
    val fullDesc: String? = null,
    val image: String? = null,
    val composition: String? = null,
    val currency: String? = null,
    val issuer: String? = null,
    val shape: String? = null,
    val technique: String? = null,
    val type: String? = null,
    val weight: String? = null,
    val year: String? = null,
    @SerializedName("face_value")
    val faceValue: String? = null,
    @SerializedName("market_items")
    val marketItems: List<MarketItem>? = null,
    @SerializedName("max_price")
    val maxPrice: Double? = null,
    @SerializedName("min_price")
    val minPrice: Double? = null,

)
