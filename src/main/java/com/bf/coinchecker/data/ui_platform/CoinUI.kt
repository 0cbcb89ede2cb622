package com.bf.coinchecker.data.ui_platform

import androidx.annotation.Keep

import com.bf.coinchecker.data.domain.model.Coin

/**
 * coin helper for ui
 * @param coin [Coin]
 * isFavorite: whether the coin is marked as favorite
 */
@Keep
data class CoinUI constructor(
    val coin: Coin,
    var roomId: Long? = null,
    var isFavorite: Boolean = false,
    var createAt: Long? = null,
    var reference: String? = null
)
