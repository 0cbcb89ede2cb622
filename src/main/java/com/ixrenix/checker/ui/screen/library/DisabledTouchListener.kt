package com.ixrenix.checker.ui.screen.library

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Added when the screen opens locked (free user): the grid takes every touch, so it neither
 * scrolls nor opens a coin.
 */
internal class DisabledTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
}
