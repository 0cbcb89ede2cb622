package com.ixrenix.checker.ui.screen.library

import androidx.recyclerview.widget.RecyclerView

/**
 * Premium value true: it takes no touch, so they reach the grid and its items.
 */
internal class UnlockedTouchListener : RecyclerView.SimpleOnItemTouchListener()
