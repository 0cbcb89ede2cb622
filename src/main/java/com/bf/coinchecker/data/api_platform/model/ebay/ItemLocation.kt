/*
 * Where an eBay item is located, as a country plus a postal code, both strings.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class ItemLocation(
    val country: String,
    val postalCode: String,
)
