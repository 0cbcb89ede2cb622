/*
 * Builds NavDirections values for the navigation actions that leave the camera screen, each
 * pairing an action id with a Bundle of arguments. Callers go through the companion functions. The
 * two camera-local actions return private data classes whose arguments getter builds a new Bundle
 * on every read. The global actions forward to HomeNavigationDirections unchanged.
 */
package com.ixrenix.checker.ui.screen.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.R
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so only the companion functions
 * are used.
 */
class CameraFragmentDirections private constructor() {
  private data class ActionCameraFragmentToCoinDetailFragment(
    val coin: Coin,
    val topBar: TopBarAttri
  ) : NavDirections {
    override val actionId: Int = R.id.action_cameraFragment_to_coinDetailFragment

    /**
     * The Bundle is assembled lazily, so the type checks below run, and can throw, only when
     * arguments is read, not when the action is created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Coin implementing both is stored as
        // Parcelable; if it implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Coin::class.java)) {
          result.putParcelable("coin", this.coin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Coin::class.java)) {
          result.putSerializable("coin", this.coin as Serializable)
        } else {
          throw UnsupportedOperationException(Coin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // topBar follows the same order and failure rule as coin, under the key "topBar".
        if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
          result.putParcelable("topBar", this.topBar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
          result.putSerializable("topBar", this.topBar as Serializable)
        } else {
          throw UnsupportedOperationException(TopBarAttri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every flag defaults to false, so a call with no arguments still puts three false booleans into
   * the Bundle.
   */
  private data class ActionCameraFragmentToMemberFragment(
    val fromIntroFlow: Boolean = false,
    val isToCamera: Boolean = false,
    val isFreeCount: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_cameraFragment_to_memberFragment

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
    public fun actionCameraFragmentToCoinDetailFragment(coin: Coin, topBar: TopBarAttri):
        NavDirections = ActionCameraFragmentToCoinDetailFragment(coin, topBar)

    public fun actionCameraFragmentToMemberFragment(
      fromIntroFlow: Boolean = false,
      isToCamera: Boolean = false,
      isFreeCount: Boolean = false
    ): NavDirections = ActionCameraFragmentToMemberFragment(fromIntroFlow, isToCamera, isFreeCount)

    public fun actionGlobalMemberFragment(
      fromIntroFlow: Boolean = false,
      isToCamera: Boolean = false,
      isFreeCount: Boolean = false
    ): NavDirections = HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isToCamera,
        isFreeCount)

    /**
     * Null defaults for destFinish and coinCollection are forwarded as null.
     */
    public fun actionGlobalCameraFragment(destFinish: String? = null, coinCollection:
        CoinCollection? = null): NavDirections =
        HomeNavigationDirections.actionGlobalCameraFragment(destFinish, coinCollection)

    public fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
        HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
  }
}
