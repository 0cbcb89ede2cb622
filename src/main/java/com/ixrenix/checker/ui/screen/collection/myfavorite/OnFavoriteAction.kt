/*
 * Callbacks for a tapped favorite coin and for the favorites screen being shown.
 */
package com.ixrenix.checker.ui.screen.collection.myfavorite

import com.ixrenix.checker.data.model.db.Coin

interface OnFavoriteAction {
    fun onViewCoinFavorite(coin: Coin)
    fun onChooseFavorite()
}
