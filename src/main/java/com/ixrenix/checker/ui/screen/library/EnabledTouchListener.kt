package com.ixrenix.checker.ui.screen.library

import androidx.recyclerview.widget.RecyclerView

/**
 * Added when the screen opens unlocked: it takes no touch, so they reach the grid and its items.
 */
internal class EnabledTouchListener : RecyclerView.SimpleOnItemTouchListener()
