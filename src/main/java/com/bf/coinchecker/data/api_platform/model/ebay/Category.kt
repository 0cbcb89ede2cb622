/*
 * Pairs an eBay category id with its name, both kept as strings.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class Category(
    val categoryId: String,
    val categoryName: String,
)
