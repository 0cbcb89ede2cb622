package com.ixrenix.checker.utils

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

object ButtonUtils {

    interface KeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(keyboardVisible: Boolean)
    }

    // A window shorter than the screen by more than this is taken to have the keyboard over it.
    private const val KEYBOARD_MIN_HEIGHT_DP = 148f

    /**
     * The keyboard has no event of its own, so each layout pass compares the window's visible
     * height with the screen. The listener hears only changes, starting from hidden.
     */
    fun setKeyboardVisibilityListener(parentView: View, listener: KeyboardVisibilityListener) {
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var alreadyOpen = false
            private val rect = Rect()

            override fun onGlobalLayout() {
                val minHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, KEYBOARD_MIN_HEIGHT_DP, parentView.resources.displayMetrics
                )
                parentView.getWindowVisibleDisplayFrame(rect)
                val heightDiff = parentView.rootView.height - rect.height()
                val isShown = heightDiff >= minHeight
                if (isShown == alreadyOpen) return
                alreadyOpen = isShown
                listener.onKeyboardVisibilityChanged(isShown)
            }
        })
    }
}
