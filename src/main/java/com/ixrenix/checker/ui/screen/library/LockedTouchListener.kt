package com.ixrenix.checker.ui.screen.library

import android.view.MotionEvent
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

/**
 * Premium value false: the grid takes every touch, and lifting the finger on it opens the Member
 * screen instead of a coin.
 */
internal class LockedTouchListener : LibraryTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = isNewest

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (e.actionMasked == MotionEvent.ACTION_UP) {
            rv.findNavController().navigate(LibraryFragmentDirections.actionGlobalMemberFragment())
        }
    }
}
