/*
 * Bundles one collection with the list of coins that belong to it.
 */
package com.bf.coinchecker.data.room_platform.model

import androidx.annotation.Keep

@Keep
data class CollectionWithCoinsRoom (
    val collection: CollectionRoom,
    val coins: List<CoinRoom>
)
