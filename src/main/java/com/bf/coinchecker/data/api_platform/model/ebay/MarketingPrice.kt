/*
 * Groups a discount amount, its percentage as text and the price before the discount.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class MarketingPrice(
    val discountAmount: DiscountAmount,
    val discountPercentage: String,
    val originalPrice: OriginalPrice,
    val priceTreatment: String
)
