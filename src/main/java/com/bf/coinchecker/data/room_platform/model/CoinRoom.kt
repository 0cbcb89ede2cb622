/*
 * Holds one coin by Long id, with optional details, images, attributes, market items and price
 * bounds.
 */
package com.bf.coinchecker.data.room_platform.model

import androidx.annotation.Keep
import com.bf.coinchecker.data.domain.model.MarketItem

/**
 * createAt is set from the clock when the object is constructed, and copy() keeps that value
 * unless it is overridden.
 */
@Keep
data class CoinRoom (
    val id: Long,
    var name: String? = null,
    val fullDesc: String? = null,
    val images: List<String>? = null,
    val attributes: AttributeRoom? = null,
    val faceValue: String? = null,
    val marketItems: List<MarketItem>? = null,
    val maxPrice: Double? = null,
    val minPrice: Double? = null,
    var isFavorite: Boolean = false,
    var reference: String? = null,
    var createAt: Long = System.currentTimeMillis()
)
