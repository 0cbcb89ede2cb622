/*
 * Holds an amount as text beside its currency, so parse it before doing arithmetic.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class Price(
    val currency: String,
    val value: String
)
