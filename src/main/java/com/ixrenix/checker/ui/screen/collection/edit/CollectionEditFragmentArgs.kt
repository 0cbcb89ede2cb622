/*
 * Holds the edit screen's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "topBar", "name" and "type". topBar and type are required, and
 * name may be absent or null. On writing, a runtime check of whether TopBarAttri is Parcelable or
 * Serializable picks the storage call. On reading, a missing required key or a null topBar throws
 * IllegalArgumentException. For example, a bundle holding topBar and type 1 but no name gives args
 * with name null.
 */
package com.ixrenix.checker.ui.screen.collection.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.ixrenix.checker.data.model.others.TopBarAttri

import java.io.Serializable

data class CollectionEditFragmentArgs(
    val topBar: TopBarAttri,
    val type: Int,
    val name: String? = null,
) : NavArgs {
    /**
     * The cast cannot be proven at compile time, but the branch runs only after isAssignableFrom
     * has confirmed the interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result.putParcelable("topBar", topBar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result.putSerializable("topBar", topBar as Serializable)
        } else {
            throw UnsupportedOperationException(TopBarAttri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null name still writes the key, so reading it back takes the present-key branch and
        // yields null.
        result.putString("name", this.name)
        result.putInt("type", this.type)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result.set("topBar", topBar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result.set("topBar", topBar as Serializable)
        } else {
            throw UnsupportedOperationException(TopBarAttri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("name", this.name)
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionEditFragmentArgs {
            // Needed so that unparcelling topBar can resolve the app's TopBarAttri class.
            bundle.setClassLoader(CollectionEditFragmentArgs::class.java.classLoader)
            val __topBar : TopBarAttri?
            if (bundle.containsKey("topBar")) {
                if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
                    // Works for both storage forms because get returns the stored object whatever
                    // put call wrote it.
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
            val __name : String?
            if (bundle.containsKey("name")) {
                // A missing key and a stored null both end as null.
                __name = bundle.getString("name")
            } else {
                __name = null
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                // Bundle.getInt returns 0 if the value stored under "type" is not an Int.
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CollectionEditFragmentArgs(__topBar, __type, __name)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CollectionEditFragmentArgs {
            val __topBar : TopBarAttri?
            if (savedStateHandle.contains("topBar")) {
                if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
                    // No class loader is set here, because SavedStateHandle keeps objects rather
                    // than parcelled bytes.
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
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
            } else {
                __name = null
            }
            // Nullable because SavedStateHandle, unlike Bundle.getInt, can return null for a key
            // that is present.
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CollectionEditFragmentArgs(__topBar, __type, __name)
        }
    }
}
