/*
 * Top-level eBay response envelope holding a status code, a message and the result page.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class EbayInfo(
    val code: Int,
    val data: Data,
    val message: String,
)
