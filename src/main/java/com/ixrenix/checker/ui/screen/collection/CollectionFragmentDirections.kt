/*
 * Builds the NavDirections that start from the collection screen. The one local action leads to
 * the collection detail destination, and the three global actions pass their arguments unchanged
 * to HomeNavigationDirections. The local action is a private data class, so callers can only get
 * it through the companion factory. Its actionId is fixed, and its arguments Bundle is rebuilt
 * from the two fields each time the property is read.
 */
package com.ixrenix.checker.ui.screen.collection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrenix.checker.HomeNavigationDirections
import com.ixrenix.checker.R
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri
import java.io.Serializable

class CollectionFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their coinCollection and topBar are equal.
   */
  private data class ActionCollectionFragmentToCollectionDetailFragment(
    public val coinCollection: CoinCollection,
    public val topBar: TopBarAttri
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_collectionFragment_to_collectionDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each argument is stored as Parcelable if its declared class implements it, otherwise as
        // Serializable. If neither applies, reading arguments throws. The check looks at the class
        // rather than the instance, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          result.putParcelable("coinCollection", this.coinCollection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          result.putSerializable("coinCollection", this.coinCollection as Serializable)
        } else {
          throw UnsupportedOperationException(CoinCollection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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

  public companion object {
    /**
     * The private constructor means directions are only created through these functions.
     */
    public fun actionCollectionFragmentToCollectionDetailFragment(coinCollection: CoinCollection,
        topBar: TopBarAttri): NavDirections =
        ActionCollectionFragmentToCollectionDetailFragment(coinCollection, topBar)

    /**
     * Each flag defaults to false and is passed through as given.
     */
    public fun actionGlobalMemberFragment(fromIntroFlow: Boolean = false, isToCamera: Boolean =
        false, isFreeCount: Boolean = false): NavDirections =
        HomeNavigationDirections.actionGlobalMemberFragment(fromIntroFlow, isToCamera, isFreeCount)

    /**
     * Both arguments may be null and default to null.
     */
    public fun actionGlobalCameraFragment(destFinish: String? = null, coinCollection: CoinCollection?
        = null): NavDirections = HomeNavigationDirections.actionGlobalCameraFragment(destFinish,
        coinCollection)

    public fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
        HomeNavigationDirections.actionGlobalCoinDetailFragment(coin, topBar)
  }
}
