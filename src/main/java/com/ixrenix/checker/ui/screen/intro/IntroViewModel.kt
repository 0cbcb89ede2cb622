package com.ixrenix.checker.ui.screen.intro

import androidx.lifecycle.ViewModel
import com.ixrenix.checker.data.DataManager
import javax.inject.Inject

/**
 * viewModels() scopes this to the requesting fragment, not shared across pages.
 */
class IntroViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel() {

}
