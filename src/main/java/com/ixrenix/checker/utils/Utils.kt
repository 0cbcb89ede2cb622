/*
 * Small view and context helpers for showing or hiding views, enabling them with dimming, long
 * toasts and a one-button dialog.
 */
package com.ixrenix.checker.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

fun View.visible(isVisible: Boolean) {
    // Uses GONE, not INVISIBLE, so a hidden view gives up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.enable(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    alpha = if (isEnabled) 1f else 0.5f
}


fun Context.toast(text: String?) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.showPermissionRequestDialog(title: String, body: String, callback: () -> Unit) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    // The callback runs only when Ok is pressed; closing the dialog any other way skips it.
    builder.setMessage(body).setPositiveButton("Ok") { _, _ ->
        callback()
    }
    builder.create().show()
}
