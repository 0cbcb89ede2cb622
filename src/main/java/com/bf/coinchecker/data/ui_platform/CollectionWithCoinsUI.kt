/*
 * Pairs a UI collection with the list of its UI coins.
 */
package com.bf.coinchecker.data.ui_platform

import androidx.annotation.Keep

@Keep
data class CollectionWithCoinsUI constructor(
    val collection: CollectionUI,
    val coins: List<CoinUI>
)
