/*
 * AdHelper calls this when an ad closes, fails, or isn't ready.
 */
package com.ixrenix.checker.utils.iron_source

interface IAdHelperListener {
    fun adHelperOnCompleted()
}
