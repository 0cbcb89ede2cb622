/*
 * Lets this screen start app-wide navigation actions by passing each call unchanged to
 * HomeNavigationDirections with the same defaults. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.ixrenix.checker.ui.screen.collection.edit

import androidx.navigation.NavDirections

import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri

class CollectionEditFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMemberFragment(
            fromIntroFlow: Boolean = false,
            isToCamera: Boolean = false,
            isFreeCount: Boolean = false
        ): NavDirections = HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isToCamera, isFreeCount)

        /**
         * Both arguments default to null, which HomeNavigationDirections receives as given.
         */
        fun actionGlobalCameraFragment(
            destFinish: String? = null,
            coinCollection: CoinCollection? = null
        ): NavDirections = HomeNavigationDirections.actionGlobalCameraFragment(destFinish, coinCollection)

        fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
            HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
    }
}
