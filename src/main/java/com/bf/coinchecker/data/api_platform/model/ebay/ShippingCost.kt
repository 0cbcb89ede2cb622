/*
 * Pairs a currency with an amount kept as a string, not a number.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class ShippingCost(
    val currency: String,
    val value: String
)
