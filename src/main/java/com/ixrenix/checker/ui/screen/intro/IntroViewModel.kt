/*
 * Holds an injected DataManager for the intro screens and exposes no state or actions.
 */
package com.ixrenix.checker.ui.screen.intro

import androidx.lifecycle.ViewModel
import com.ixrenix.checker.data.DataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel() {

}
