/*
 * Moves the detail screen's two required arguments, a Coin and a TopBarAttri, between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both
 * values under the keys "coin" and "topBar". fromBundle and fromSavedStateHandle read them back
 * under the same keys, so the key strings must match on both sides. In every direction, storage as
 * Parcelable or Serializable is chosen by checking the declared class at runtime, and a type that
 * is neither raises UnsupportedOperationException. Reading raises IllegalArgumentException when a
 * key is absent or holds null, so neither argument has a default.
 */
package com.ixrenix.checker.ui.screen.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.TopBarAttri
import java.io.Serializable

/**
 * Both properties are non-null. Being a data class, equality, hashCode and copy are built from
 * coin and topBar, and implementing NavArgs lets it serve as the navigation argument type for the
 * detail destination.
 */
data class DetailFragmentArgs(
    val coin: Coin,
    val topBar: TopBarAttri
    ) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class Coin, not on the instance, so every call takes the
        // same branch. Parcelable is checked first, so a type implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Coin::class.java)) {
            result.putParcelable("coin", this.coin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Coin::class.java)) {
            result.putSerializable("coin", this.coin as Serializable)
        } else {
            throw UnsupportedOperationException(Coin::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The choice for topBar is made separately from coin's, so the two values may be stored in
        // different ways.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so fromSavedStateHandle can rebuild the object from the
        // handle returned here.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Coin::class.java)) {
            result.set("coin", this.coin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Coin::class.java)) {
            result.set("coin", this.coin as Serializable)
        } else {
            throw UnsupportedOperationException(Coin::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result.set("topBar", this.topBar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result.set("topBar", this.topBar as Serializable)
        } else {
            throw UnsupportedOperationException(TopBarAttri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            // Uses the class loader that loaded this class, so that the Bundle can find the Coin
            // and TopBarAttri classes when it reads their stored values.
            bundle.classLoader = DetailFragmentArgs::class.java.classLoader
            // Declared nullable because bundle.get can return null. The null check below narrows
            // it to Coin before it reaches the constructor.
            val __coin : Coin?
            if (bundle.containsKey("coin")) {
                if (Parcelable::class.java.isAssignableFrom(Coin::class.java) ||
                        Serializable::class.java.isAssignableFrom(Coin::class.java)) {
                    // bundle.get returns an untyped value. The cast to Coin? throws
                    // ClassCastException if the key holds an object of another type.
                    __coin = bundle.get("coin") as Coin?
                } else {
                    throw UnsupportedOperationException(Coin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported with its own message, separate
                // from the missing-key case, so the two failures can be told apart.
                if (__coin == null) {
                    throw IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue")
            }
            val __topBar : TopBarAttri?
            if (bundle.containsKey("topBar")) {
                if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
                    __topBar = bundle.get("topBar") as TopBarAttri?
                } else {
                    throw UnsupportedOperationException(TopBarAttri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__topBar == null) {
                    throw IllegalArgumentException("Argument \"topBar\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topBar\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null here, because every null or missing path above
            // has already thrown.
            return DetailFragmentArgs(__coin, __topBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailFragmentArgs {
            // Applies the same presence, type and null checks as fromBundle, but reads through
            // contains and get. No class loader is set on this path.
            val __coin : Coin?
            if (savedStateHandle.contains("coin")) {
                if (Parcelable::class.java.isAssignableFrom(Coin::class.java) ||
                        Serializable::class.java.isAssignableFrom(Coin::class.java)) {
                    __coin = savedStateHandle.get<Coin?>("coin")
                } else {
                    throw UnsupportedOperationException(Coin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__coin == null) {
                    throw IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue")
            }
            val __topBar : TopBarAttri?
            if (savedStateHandle.contains("topBar")) {
                if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
                    __topBar = savedStateHandle.get<TopBarAttri?>("topBar")
                } else {
                    throw UnsupportedOperationException(TopBarAttri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__topBar == null) {
                    throw IllegalArgumentException("Argument \"topBar\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topBar\" is missing and does not have an android:defaultValue")
            }
            // Returns the same shape as fromBundle, so both entry points produce equal objects for
            // equal stored values.
            return DetailFragmentArgs(__coin, __topBar)
        }
    }
}
