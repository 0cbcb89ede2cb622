/*
 * Builds the navigation actions available from the member screen. These are a plain action to
 * home, a camera action that carries a nullable destination string and coin collection, and global
 * actions that pass their arguments unchanged to HomeNavigationDirections. Because the constructor
 * is private, the companion factories are the only way to obtain these directions.
 */
package com.ixrenix.checker.ui.screen.member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.R
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri
import java.io.Serializable

class MemberFragmentDirections private constructor() {
  private data class ActionMemberFragmentToCameraFragment(
    val destFinish: String? = null,
    val coinCollection: CoinCollection? = null
  ) : NavDirections {
    /**
     * This action id selects the camera destination defined in the navigation graph resource.
     */
    override val actionId: Int = R.id.action_memberFragment_to_cameraFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("destFinish", this.destFinish)
        // Chooses the Bundle entry type at run time by checking first whether CoinCollection
        // implements Parcelable, then Serializable. If it is neither, the key is left out and the
        // receiver sees no collection. A null collection is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          result.putParcelable("coinCollection", this.coinCollection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          result.putSerializable("coinCollection", this.coinCollection as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionMemberFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_memberFragment_to_homeFragment)

    fun actionMemberFragmentToCameraFragment(
      destFinish: String? = null,
      coinCollection: CoinCollection? = null
    ): NavDirections = ActionMemberFragmentToCameraFragment(destFinish, coinCollection)

    fun actionGlobalMemberFragment(
      fromIntroFlow: Boolean = false,
      isToCamera: Boolean = false,
      isFreeCount: Boolean = false
    ): NavDirections = HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isToCamera,
        isFreeCount)

    fun actionGlobalCameraFragment(
      destFinish: String? = null,
      coinCollection: CoinCollection? = null
    ): NavDirections = HomeNavigationDirections.actionGlobalCameraFragment(destFinish, coinCollection)

    fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
        HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
  }
}
