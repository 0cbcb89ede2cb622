package com.ixrenix.checker.ui.screen.detail

import com.ixrenix.checker.data.model.db.Coin

/**
 * Passes the list straight to mCoinOther, with no filtering or copying here.
 */
fun DetailFragment.applyListCoin5(listCoin: List<Coin>) {
    mCoinOther.setListCoin(listCoin)
}
