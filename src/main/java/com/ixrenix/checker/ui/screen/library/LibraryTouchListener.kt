package com.ixrenix.checker.ui.screen.library

import androidx.recyclerview.widget.RecyclerView

/**
 * The fragment adds one of these to the grid at start and one more on each premium value, never
 * removing the earlier ones, and RecyclerView asks them in the order added. So only the newest
 * one made decides; the older ones let every touch through.
 */
internal abstract class LibraryTouchListener : RecyclerView.SimpleOnItemTouchListener() {

    init {
        newest = this
    }

    protected val isNewest: Boolean
        get() = newest === this

    private companion object {
        var newest: LibraryTouchListener? = null
    }
}
