/*
 * Lists the navigation actions available from the detail screen. Each of the three functions
 * passes its arguments unchanged to the matching HomeNavigationDirections action and returns that
 * action's NavDirections.
 */
package com.ixrenix.checker.ui.screen.detail

import androidx.navigation.NavDirections
import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri

/**
 * The private constructor means no instance can be made; callers use only the companion functions.
 */
class DetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMemberFragment(
            fromIntroFlow: Boolean = false,
            isToCamera: Boolean = false,
            isFreeCount: Boolean = false
    ): NavDirections =
            HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isToCamera,
            isFreeCount)

        /**
         * Both parameters default to null, so the camera action can be called with no arguments.
         */
        fun actionGlobalCameraFragment(destFinish: String? = null, coinCollection:
                CoinCollection? = null): NavDirections =
                HomeNavigationDirections.actionGlobalCameraFragment(destFinish, coinCollection)

        fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
                HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
    }
}
