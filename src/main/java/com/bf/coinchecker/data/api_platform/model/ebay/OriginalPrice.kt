/*
 * Holds a pre-discount amount as text beside its currency string.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class OriginalPrice(
    val currency: String,
    val value: String
)
