/*
 * Settings-screen navigation helpers that pass their arguments unchanged to the matching
 * HomeNavigationDirections global action, reaching member, camera and coin detail screens.
 */
package com.ixrenix.checker.ui.screen.setting

import androidx.navigation.NavDirections
import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri

class SettingFragmentDirections private constructor() {
  companion object {
    /**
     * Calling this with no arguments opens the member screen with all three flags false.
     */
    public fun actionGlobalMemberFragment(
      fromIntroFlow: Boolean = false,
      isToCamera: Boolean = false,
      isFreeCount: Boolean = false,
    ): NavDirections = HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow,
        isToCamera, isFreeCount)

    /**
     * Both arguments default to null, so the camera can open with neither a finish destination nor
     * a collection.
     */
    public fun actionGlobalCameraFragment(
      destFinish: String? = null,
      coinCollection: CoinCollection? = null,
    ): NavDirections = HomeNavigationDirections.actionGlobalCameraFragment(destFinish,
        coinCollection)

    public fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
        HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
  }
}
