/*
 * Pairs one collection id with one coin id, linking a coin to a collection.
 */
package com.bf.coinchecker.data.room_platform.model

import androidx.annotation.Keep

@Keep
data class CollectionCoinCrossRef(val collectionId: Long,
                                  val coinId: Long)
