/*
 * Wraps one extra listing image URL inside an eBay item response.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class AdditionalImage(
    val imageUrl: String,
)
