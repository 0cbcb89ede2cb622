package com.ixrenix.checker.ui.screen.library

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Added when the screen opens unlocked: touches reach the grid and its items.
 */
internal class EnabledTouchListener : LibraryTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = false
}
