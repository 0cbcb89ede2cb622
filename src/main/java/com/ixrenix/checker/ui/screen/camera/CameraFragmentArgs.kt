/*
 * Navigation arguments for the camera screen: an optional destination string and an optional
 * CoinCollection, written to and read from a Bundle or a SavedStateHandle under the same two keys.
 * The to- and from- methods come in pairs, so a key that one side writes must match the key the
 * other side reads. Reflection on CoinCollection's class decides at runtime whether it is stored
 * as a Parcelable or a Serializable.
 */
package com.ixrenix.checker.ui.screen.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrenix.checker.data.model.others.CoinCollection
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CameraFragmentArgs(
  val destFinish: String? = null,
  val coinCollection: CoinCollection? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("destFinish", this.destFinish)
    // Parcelable is checked first, so a class that implements both is stored as a Parcelable. If
    // it implements neither, the coinCollection key is not written at all.
    if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)) {
      result.putParcelable("coinCollection", this.coinCollection as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
      result.putSerializable("coinCollection", this.coinCollection as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["destFinish"] = this.destFinish
    if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)) {
      result["coinCollection"] = this.coinCollection as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
      result["coinCollection"] = this.coinCollection as Serializable?
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CameraFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's CoinCollection class when it
      // is read back.
      bundle.classLoader = CameraFragmentArgs::class.java.classLoader
      val __destFinish : String?
      if (bundle.containsKey("destFinish")) {
        __destFinish = bundle.getString("destFinish")
      } else {
        __destFinish = null
      }
      var __coinCollection : CoinCollection? = null
      if (bundle.containsKey("coinCollection")) {
        if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java) ||
            Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          __coinCollection = bundle.get("coinCollection") as CoinCollection?
        } else {
          // This is reached only when the key is present but CoinCollection is neither Parcelable
          // nor Serializable. toBundle never writes the key in that case.
          throw UnsupportedOperationException(CoinCollection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return CameraFragmentArgs(__destFinish, __coinCollection)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
      val __destFinish : String?
      if (savedStateHandle.contains("destFinish")) {
        __destFinish = savedStateHandle["destFinish"]
      } else {
        __destFinish = null
      }
      var __coinCollection : CoinCollection? = null
      if (savedStateHandle.contains("coinCollection")) {
        if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java) ||
            Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
          __coinCollection = savedStateHandle["coinCollection"]
        } else {
          throw UnsupportedOperationException(CoinCollection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return CameraFragmentArgs(__destFinish, __coinCollection)
    }
  }
}
