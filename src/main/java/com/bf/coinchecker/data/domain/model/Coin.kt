/*
 * Describes a coin with optional text, images, attributes, market items and a price range, all
 * defaulting to null.
 */
package com.bf.coinchecker.data.domain.model

import androidx.annotation.Keep

/**
 * Only name and images are var, so only they can be reassigned after construction.
 */
@Keep
data class Coin(
  var name: String? = null,
  val fullDesc: String? = null,
  var images: List<String>? = null,
  val attributes: Attribute? = null,
  val faceValue: String? = null,
  val marketItems: List<MarketItem>? = null,
  val maxPrice: Double? = null,
  val minPrice: Double? = null
)
