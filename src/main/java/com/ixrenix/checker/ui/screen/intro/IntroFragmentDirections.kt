/*
 * Builds NavDirections for leaving the intro destination. The intro-to-member action packs three
 * flags into a Bundle. The intro-to-home action carries no arguments. The global member, camera
 * and coin-detail actions pass their arguments through to HomeNavigationDirections. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.ixrenix.checker.ui.screen.intro

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.R
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri

class IntroFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same three flags are equal; all flags default to
   * false.
   */
  private data class ActionIntroFragmentToMemberFragment(
    val fromIntroFlow: Boolean = false,
    val isToCamera: Boolean = false,
    val isFreeCount: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_introFragment_to_memberFragment

    /**
     * A new Bundle is built on every read, with each flag stored under the string key named after
     * its property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromIntroFlow", this.fromIntroFlow)
        result.putBoolean("isToCamera", this.isToCamera)
        result.putBoolean("isFreeCount", this.isFreeCount)
        return result
      }
  }

  companion object {
    fun actionIntroFragmentToMemberFragment(
      fromIntroFlow: Boolean = false,
      isToCamera: Boolean = false,
      isFreeCount: Boolean = false
    ): NavDirections = ActionIntroFragmentToMemberFragment(fromIntroFlow, isToCamera, isFreeCount)

    /**
     * An action-only direction, so the destination receives no arguments.
     */
    fun actionIntroFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introFragment_to_homeFragment)

    /**
     * @param fromIntroFlow intro畫面跳轉時需要的欄位
     * @param isToCamera 是否需要直接跳去拍照的欄位
     * @param isFreeCount 為了計次用的判斷欄位
     */
    fun actionGlobalMemberFragment(
      fromIntroFlow: Boolean = false,
      isToCamera: Boolean = false,
      isFreeCount: Boolean = false
    ): NavDirections = HomeNavigationDirections.actionGlobalMemberFragment(
      fromIntroFlow,
      isToCamera,
      isFreeCount)

    /**
     * Both arguments default to null, so callers may pass neither.
     */
    fun actionGlobalCameraFragment(destFinish: String? = null, coinCollection: CoinCollection? =
        null): NavDirections =
        HomeNavigationDirections.actionGlobalCameraFragment(destFinish, coinCollection)

    /**
     * Both the coin and the top bar are required and have no defaults.
     */
    fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
        HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
  }
}
