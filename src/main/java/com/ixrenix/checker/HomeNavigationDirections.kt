/*
 * Builds NavDirections for three global navigation actions, leading to the member, camera and coin
 * detail destinations. Companion factory functions take the arguments, using defaults where they
 * are declared, and wrap them in private data classes. Each class pairs an action id with a Bundle
 * whose keys match the argument names. Being data classes, two directions built from equal
 * arguments compare equal.
 */
package com.ixrenix.checker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri
import java.io.Serializable

class HomeNavigationDirections private constructor() {
  public companion object {
    /**
     * All three flags default to false, so a call with no arguments yields a Bundle holding three
     * false booleans.
     */
    public fun actionGlobalMemberFragment(
        fromIntroFlow: Boolean = false,
        isToCamera: Boolean = false,
        isFreeCount: Boolean = false,
    ): NavDirections = ActionGlobalMemberFragment(
       fromIntroFlow,
       isToCamera,
       isFreeCount,
    )

    /**
     * Both arguments are nullable, and a null value is still written under its key.
     */
    public fun actionGlobalCameraFragment(
        destFinish: String? = null,
        coinCollection: CoinCollection? = null,
    ): NavDirections = ActionGlobalCameraFragment(
       destFinish,
       coinCollection,
    )

    public fun actionGlobalCoinDetailFragment(coin: Coin, topBar: TopBarAttri): NavDirections =
        ActionGlobalCoinDetailFragment(
          coin,
          topBar,
       )
  }

  private data class ActionGlobalMemberFragment(
    val fromIntroFlow: Boolean = false,
    val isToCamera: Boolean = false,
    val isFreeCount: Boolean = false,
  ) : NavDirections {
     override val actionId: Int = R.id.action_global_memberFragment

     /**
      * A getter, so every read builds a new Bundle and changing that Bundle does not alter this
      * object.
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

  private data class ActionGlobalCameraFragment(
    val destFinish: String? = null,
    val coinCollection: CoinCollection? = null,
  ) : NavDirections {
     override val actionId: Int = R.id.action_global_cameraFragment

     override val arguments: Bundle
       get() {
        val result = Bundle()
        result.putString("destFinish", this.destFinish)
        // Parcelable is checked before Serializable. If CoinCollection is neither, the
        // coinCollection key is left out with no error, unlike the non-null arguments below, which
        // throw.
        if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          result.putParcelable("coinCollection", this.coinCollection as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          result.putSerializable("coinCollection", this.coinCollection as Serializable?)
        }
        return result
      }
  }

  private data class ActionGlobalCoinDetailFragment(
    val coin: Coin,
    val topBar: TopBarAttri,
  ) : NavDirections {
     override val actionId: Int = R.id.action_global_coinDetailFragment

     override val arguments: Bundle
       get() {
        val result = Bundle()
        // Checked at runtime against the class, so a type implementing both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Coin::class.java)) {
          result.putParcelable("coin", this.coin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Coin::class.java)) {
          result.putSerializable("coin", this.coin as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(Coin::class.java.name +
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
}
