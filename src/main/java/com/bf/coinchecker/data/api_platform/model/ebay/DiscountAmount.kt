/*
 * A money amount as a currency code plus a value, with the value kept as text.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class DiscountAmount(
    val currency: String,
    val value: String,
)
