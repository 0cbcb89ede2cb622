/*
 * Builds the library screen's navigation actions by forwarding each call, with the same arguments
 * and defaults, to the matching global action in HomeNavigationDirections. The screen can then
 * reach the member, camera and coin detail destinations without actions of its own.
 */
package com.ixrenix.checker.ui.screen.library

import androidx.navigation.NavDirections
import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri

class LibraryFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalMemberFragment(
      fromIntroFlow: Boolean = false,
      isToCamera: Boolean = false,
      isFreeCount: Boolean = false,
    ): NavDirections =
        HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isToCamera, isFreeCount)

    public fun actionGlobalCameraFragment(destFinish: String? = null,
        coinCollection: CoinCollection? = null): NavDirections =
        HomeNavigationDirections.actionGlobalCameraFragment(destFinish, coinCollection)

    /**
     * Both arguments are required, since coin and topBar have no defaults.
     */
    public fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
        HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
  }
}
