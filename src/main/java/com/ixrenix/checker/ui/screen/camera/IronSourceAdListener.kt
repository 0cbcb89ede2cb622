/*
 * Declares a single no-argument callback, onAdClose, for implementers.
 */
package com.ixrenix.checker.ui.screen.camera

interface IronSourceAdListener {
    fun onAdClose()
}
