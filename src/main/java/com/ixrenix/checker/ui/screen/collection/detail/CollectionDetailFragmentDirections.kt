/*
 * Builds the navigation actions that leave the collection detail screen. Each private data class
 * pairs a fixed action id with an arguments Bundle, which is rebuilt on every read. The companion
 * functions are the only way to get these actions and return them as plain NavDirections. The
 * global actions are forwarded to HomeNavigationDirections with the same parameters and defaults.
 */
package com.ixrenix.checker.ui.screen.collection.detail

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
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class CollectionDetailFragmentDirections private constructor() {
  private data class ActionCollectionDetailFragmentToCollectionEditFragment(
    public val topBar: TopBarAttri,
    public val type: Int,
    public val name: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_collectionDetailFragment_to_collectionEditFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored with
        // putParcelable. If TopBarAttri implements neither, the exception is thrown when arguments
        // is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
          result.putParcelable("topBar", this.topBar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
          result.putSerializable("topBar", this.topBar as Serializable)
        } else {
          throw UnsupportedOperationException(TopBarAttri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null name is still written, so the key is present with a null value.
        result.putString("name", this.name)
        result.putInt("type", this.type)
        return result
      }
  }

  private data class ActionCollectionDetailFragmentToCameraFragment(
    public val destFinish: String? = null,
    public val coinCollection: CoinCollection? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collectionDetailFragment_to_cameraFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("destFinish", this.destFinish)
        // There is no else branch here: if CoinCollection implemented neither interface, the key
        // would be left out and nothing would be thrown.
        if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          // The cast is to a nullable type, so a null coinCollection is stored as a null entry
          // rather than failing the cast.
          result.putParcelable("coinCollection", this.coinCollection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          result.putSerializable("coinCollection", this.coinCollection as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionCollectionDetailFragmentToCollectionEditFragment(
      topBar: TopBarAttri,
      type: Int,
      name: String? = null
    ): NavDirections = ActionCollectionDetailFragmentToCollectionEditFragment(topBar, type, name)

    public fun actionCollectionDetailFragmentToCameraFragment(destFinish: String? = null,
        coinCollection: CoinCollection? = null): NavDirections =
        ActionCollectionDetailFragmentToCameraFragment(destFinish, coinCollection)

    /**
     * These defaults match the ones passed on to HomeNavigationDirections, so calling with no
     * arguments sends false for all three flags.
     */
    public fun actionGlobalMemberFragment(fromIntroFlow: Boolean = false, isToCamera: Boolean =
        false, isFreeCount: Boolean = false): NavDirections =
        HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isToCamera,
        isFreeCount)

    public fun actionGlobalCameraFragment(destFinish: String? = null, coinCollection: CoinCollection?
        = null): NavDirections = HomeNavigationDirections.actionGlobalCameraFragment(destFinish,
        coinCollection)

    public fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
        HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
  }
}
