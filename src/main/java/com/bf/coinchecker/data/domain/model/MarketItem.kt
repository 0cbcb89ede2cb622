/*
 * Holds one market listing's link, price, thumbnail and title; each field is optional and defaults
 * to null.
 */
package com.bf.coinchecker.data.domain.model

import androidx.annotation.Keep

@Keep
data class MarketItem(val link: String? = null,
                      val price: Double? = null,
                      val thumbnail: String? = null,
                      val title: String? = null)
