/*
 * Builds the navigation directions for actions available from the splash screen, wrapping action
 * ids and forwarding global actions.
 */
package com.ixrenix.checker.ui.screen.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.R
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri

/**
 * The private constructor keeps the class from being instantiated, so directions come only from
 * companion functions.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions carry no arguments, just the action id.
     */
    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    fun actionSplashFragmentToIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_introFragment)

    /**
     * Delegates to HomeNavigationDirections, passing every flag through and defaulting each to
     * false.
     */
    fun actionGlobalMemberFragment(
      fromIntroFlow: Boolean = false,
      isToCamera: Boolean = false,
      isFreeCount: Boolean = false
    ): NavDirections =
        HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isToCamera, isFreeCount)

    /**
     * Both arguments default to null when omitted.
     */
    fun actionGlobalCameraFragment(destFinish: String? = null, coinCollection: CoinCollection? =
        null): NavDirections =
        HomeNavigationDirections.actionGlobalCameraFragment(destFinish, coinCollection)

    fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
        HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
  }
}
