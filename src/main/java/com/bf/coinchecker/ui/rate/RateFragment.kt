/*
 * Shows the rating screen, where both the continue button and an active premium state lead to the
 * main screen. createBinding requires four children of the inflated layout but keeps only the
 * continue button. onPrepare hides the back button and sets the status bar colour. initViews
 * checks PremiumState.isPremium from a block tied to the view lifecycle and also sets the
 * navigation bar colour.
 */
package com.bf.coinchecker.ui.rate

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import clicks.setOnSafeClickListener
import com.bf.coinchecker.R
import com.google.android.material.button.MaterialButton
import databinding.FragmentRateBinding
import premium.PremiumState
import rate.RateBaseFragment
import service.AppService
import statusbar.changeStatusBarColor
import viewlifecycle.repeatOnViewLifecycleStarted

class RateFragment :
    RateBaseFragment<FragmentRateBinding>() {

    lateinit var appService: AppService

    override fun setupListeners() {
        binding.btnContinue.setOnSafeClickListener {
            // Navigation is skipped once _binding is null, so a late click after the view is gone
            // has no effect.
            if (_binding != null)
                findNavController().navigate(R.id.action_to_main)
        }
    }

    override fun onBindingReady() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRateBinding {
        val view = inflater.inflate(R.layout.fragment_rate, container, false)
        // Holds the id of the child being looked up, so a missing one can be reported by name.
        var id = R.id.btn_continue
        val btnContinue = R1.a_2.m(id, view) as MaterialButton?
        if (btnContinue != null) {
            id = R.id.center_image
            // The center image, feedback and help views are only checked for presence. None of
            // them is kept in the binding, but a missing one still throws with its own resource
            // name.
            if ((R1.a_2.m(id, view) as ImageView?) != null) {
                id = R.id.feedback
                if ((R1.a_2.m(id, view) as TextView?) != null) {
                    id = R.id.help
                    if ((R1.a_2.m(id, view) as TextView?) != null) {
                        // The root must be a RelativeLayout, or the cast throws.
                        return FragmentRateBinding(view as RelativeLayout, btnContinue)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onPrepare() {
        requireBaseActivity().showBackButton(false, false)
        requireActivity().changeStatusBarColor { R.color.splash_status }
    }

    override fun initViews() {
        // The block is given Lifecycle.State.STARTED and reads PremiumState.isPremium each time it
        // runs. When the flag is true it navigates straight to the main screen, without waiting
        // for the continue button.
        repeatOnViewLifecycleStarted(Lifecycle.State.STARTED) {
            if(PremiumState.isPremium) {
                findNavController().navigate(R.id.action_to_main)
            }
        }
        requireBaseActivity().window.navigationBarColor = Color.parseColor("#1F1F1D")
    }
}
