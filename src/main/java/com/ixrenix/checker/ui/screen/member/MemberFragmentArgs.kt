/*
 * Carries three boolean navigation flags for the member screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. Each reader falls back to false for an
 * absent key, so a round trip through either container restores the same values, and a partly
 * filled container still yields an instance.
 */
package com.ixrenix.checker.ui.screen.member

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MemberFragmentArgs(
  val fromIntroFlow: Boolean = false,
  val isToCamera: Boolean = false,
  val isFreeCount: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromIntroFlow", this.fromIntroFlow)
    result.putBoolean("isToCamera", this.isToCamera)
    result.putBoolean("isFreeCount", this.isFreeCount)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromIntroFlow", this.fromIntroFlow)
    result.set("isToCamera", this.isToCamera)
    result.set("isFreeCount", this.isFreeCount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MemberFragmentArgs {
      bundle.classLoader = MemberFragmentArgs::class.java.classLoader
      // These keys must match the ones written by toBundle and toSavedStateHandle exactly, or the
      // flag quietly reads as false.
      val _fromIntroFlow : Boolean
      // getBoolean would also give false for a missing key, so the explicit check only makes the
      // per-field default visible.
      if (bundle.containsKey("fromIntroFlow")) {
        _fromIntroFlow = bundle.getBoolean("fromIntroFlow")
      } else {
        _fromIntroFlow = false
      }
      val _isToCamera : Boolean
      if (bundle.containsKey("isToCamera")) {
        _isToCamera = bundle.getBoolean("isToCamera")
      } else {
        _isToCamera = false
      }
      val _isFreeCount : Boolean
      if (bundle.containsKey("isFreeCount")) {
        _isFreeCount = bundle.getBoolean("isFreeCount")
      } else {
        _isFreeCount = false
      }
      return MemberFragmentArgs(_fromIntroFlow, _isToCamera, _isFreeCount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MemberFragmentArgs {
      val _fromIntroFlow : Boolean?
      if (savedStateHandle.contains("fromIntroFlow")) {
        // The handle holds untyped values, so a key that is present with a null value is rejected
        // rather than treated as false. For example, if contains returns true and the value is
        // null, the method throws. Only a missing key takes the default.
        _fromIntroFlow = savedStateHandle["fromIntroFlow"]
        if (_fromIntroFlow == null) {
          throw IllegalArgumentException("Argument \"fromIntroFlow\" of type boolean does not support null values")
        }
      } else {
        _fromIntroFlow = false
      }
      val _isToCamera : Boolean?
      if (savedStateHandle.contains("isToCamera")) {
        _isToCamera = savedStateHandle["isToCamera"]
        if (_isToCamera == null) {
          throw IllegalArgumentException("Argument \"isToCamera\" of type boolean does not support null values")
        }
      } else {
        _isToCamera = false
      }
      val _isFreeCount : Boolean?
      if (savedStateHandle.contains("isFreeCount")) {
        _isFreeCount = savedStateHandle["isFreeCount"]
        if (_isFreeCount == null) {
          throw IllegalArgumentException("Argument \"isFreeCount\" of type boolean does not support null values")
        }
      } else {
        _isFreeCount = false
      }
      return MemberFragmentArgs(_fromIntroFlow, _isToCamera, _isFreeCount)
    }
  }
}
