/*
 * Pairs a ShippingCost with a text field naming its cost type.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class ShippingOption(
    val shippingCost: ShippingCost,
    val shippingCostType: String
)
