package com.ixrenix.checker.ui.screen.library

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Premium value false: the grid takes every touch, so it neither scrolls nor opens a coin.
 */
internal class LockedTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
}
