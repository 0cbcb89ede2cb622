/*
 * Wraps one image URL string; @Keep keeps it from being stripped by code shrinking.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class ThumbnailImage(
    val imageUrl: String
)
