/*
 * One page of eBay item summaries, with offset, limit, total and the next-page link for paging.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class Data(
    val href: String,
    val itemSummaries: List<ItemSummary>,
    val limit: Int,
    val next: String,
    val offset: Int,
    val total: Int,
)
