package com.ixrenix.checker.utils

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ixrenix.checker.R

/**
 * Hands the data of each success to onSuccess; a success without data is skipped. Loading shows
 * nothing (the library grid and the search list fill in when ready). An error shows the common
 * dialog unless isShowError is false.
 */
fun <T> LiveData<Resource<T>>.observeCustom(
    owner: LifecycleOwner,
    activity: Activity,
    onSuccess: (T) -> Unit,
    isShowError: Boolean = true,
) {
    observe(owner) { resource ->
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let(onSuccess)
            Status.ERROR -> if (isShowError) {
                DialogUtil.createCommonDialog(
                    activity,
                    activity.getString(R.string.error_default_title),
                    true,
                    true,
                    resource.message ?: activity.getString(R.string.error_default_message),
                    false,
                    {},
                    {},
                    {},
                ).show()
            }
            Status.LOADING -> Unit
        }
    }
}

/**
 * Runs callback for the keyboard's search action only; other actions keep their default handling.
 */
fun EditText.onSearch(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            callback()
            true
        } else {
            false
        }
    }
}
