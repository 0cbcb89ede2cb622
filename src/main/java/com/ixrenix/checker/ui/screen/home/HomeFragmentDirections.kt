/*
 * Gives the home screen its navigation actions by forwarding each call, with the same arguments,
 * to the matching global action in HomeNavigationDirections. The private constructor leaves only
 * the companion functions usable. The defaulted parameters let callers leave out the optional
 * collection, destination and flag arguments.
 */
package com.ixrenix.checker.ui.screen.home

import androidx.navigation.NavDirections
import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri

class HomeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCameraFragment(destFinish: String? = null, coinCollection: CoinCollection? = null): NavDirections = HomeNavigationDirections.actionGlobalCameraFragment(destFinish, coinCollection)
        fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections = HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
        fun actionGlobalMemberFragment(fromIntroFlow: Boolean = false, isToCamera: Boolean = false, isFreeCount: Boolean = false): NavDirections = HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isToCamera, isFreeCount)
    }
}
