package com.ixrenix.checker.ui.screen.splash

import androidx.lifecycle.ViewModel
import com.ixrenix.checker.data.DataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Only the layout's binding holds it; the splash reads its state through MainViewModel.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel() {

}
