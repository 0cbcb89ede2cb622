/*
 * Wraps a single image URL from an eBay item response.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class Image(
    val imageUrl: String,
)
