/*
 * Shows the splash layout, counts one app open, and after a fixed delay navigates to the intro or
 * home screen. onViewCreated binds the layout to SplashViewModel. It then starts a coroutine that
 * reads the first-install flag and bumps the open counter through the activity-shared
 * MainViewModel, and finally schedules loadSplashScreen. The delayed callback reads isFirstTime to
 * choose the destination.
 */
package com.ixrenix.checker.ui.screen.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ixrenix.checker.BR
import com.ixrenix.checker.databinding.FragmentSplashBinding
import com.ixrenix.checker.ui.screen.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * SplashFragment:
 * checks first time install
 */

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment() {
    private lateinit var binding: FragmentSplashBinding
    /**
     * Written by the coroutine and read by the delayed callback; stays false until the flag value
     * arrives.
     */
    private var isFirstTime = false
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Delay in milliseconds before leaving the splash screen.
     */
    private var TIME_OUT: Long = 2000
    /**
     * Resolved on the first navigate call inside the delayed callback.
     */
    private val navigation : NavController by lazy {
        findNavController()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setVariable(BR.viewModel, this@SplashFragment.viewModel)
            // Lets LiveData used by the layout bindings follow this fragment's lifecycle.
            lifecycleOwner = this@SplashFragment
            executePendingBindings()
        }

        lifecycleScope.launch {
            isFirstTime = mainViewModel.isFirstTimeInstall().first()
            // Reads the current count once and writes it back plus one, so 4 becomes 5 on each
            // onViewCreated.
            mainViewModel.setCountOpenApp(mainViewModel.countOpenApp.first() + 1)
        }

        // Scheduled without waiting for the coroutine; the callback uses whatever isFirstTime
        // holds after TIME_OUT.
        loadSplashScreen()
    }

    private fun loadSplashScreen() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFirstTime)
                // If the view is gone when the delay ends, view is null and no navigation happens.
                view?.let {
                    it.post {
                        navigation.navigate(
                            SplashFragmentDirections.actionSplashFragmentToIntroFragment()
                        )
                    }
                }
            else
                view?.let {
                    it.post {
                        navigation.navigate(
                            SplashFragmentDirections.actionSplashFragmentToHomeFragment()
                        )
                    }
                }
        }, TIME_OUT)
    }
}
