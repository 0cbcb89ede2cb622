/*
 * Shows the splash screen, then sends the user to the first real screen chosen by
 * SplashViewModel.getNext. createBinding wraps the inflated ConstraintLayout, and onPrepare hides
 * the back button and sets the status bar colour. initViews sets the navigation bar colour and
 * runs getNext on the IO dispatcher in the view lifecycle's scope. It then switches to the main
 * dispatcher to navigate according to the returned value.
 */
package com.bf.coinchecker.ui.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bf.coinchecker.CoinCheckerApp
import com.bf.coinchecker.R
import databinding.FragmentSplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import service.AppService
import splash.SplashBaseFragment
import splash.SplashViewModel
import statusbar.changeStatusBarColor

class SplashFragment : SplashBaseFragment<FragmentSplashBinding>() {
    lateinit var appService: AppService
    lateinit var secondaryAppService: AppService

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSplashBinding {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
            ?: throw NullPointerException("rootView")
        return FragmentSplashBinding(view as ConstraintLayout)
    }

    override fun setupListeners() {

    }

    override fun onBindingReady() {

    }

    private val viewModel: SplashViewModel by viewModels()

    override fun onPrepare() {
        requireBaseActivity().showBackButton(false, false)
        requireActivity().changeStatusBarColor { R.color.splash_status }
    }

    override fun initViews() {
        requireBaseActivity().window.navigationBarColor =
            ResourcesCompat.getColor(resources, R.color.black, null)
        // Using viewLifecycleOwner's scope cancels the coroutine when the view is destroyed, so no
        // navigation is attempted for a view that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val next = viewModel.getNext()
            // Navigation has to happen on the main thread.
            withContext(Dispatchers.Main) {
                // PREMIUM goes to the main screen and RATE to the rating screen. ONBOARD and
                // NOTIFY both open onboarding. Any other value leaves the user on the splash
                // screen with no navigation.
                when (next) {
                    CoinCheckerApp.SplashNext.PREMIUM -> {
                        findNavController().navigate(R.id.action_splash_to_main)
                    }

                    CoinCheckerApp.SplashNext.RATE -> {
                        findNavController().navigate(R.id.action_splash_to_rate)
                    }

                    CoinCheckerApp.SplashNext.ONBOARD, CoinCheckerApp.SplashNext.NOTIFY -> {
                        findNavController().navigate(R.id.action_splash_to_onboard)
                    }

                    else -> {}
                }
            }
        }
    }
}
