package com.ixrenix.checker.ui.screen.library

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Premium value true: touches reach the grid and its items again.
 */
internal class UnlockedTouchListener : LibraryTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = false
}
