/*
 * Shows the onboarding pages in a ViewPager2 and steps through them with a continue button, moving
 * to the notify screen after the last page. createBinding builds the binding from the inflated
 * layout, and initViews gives the pager an adapter built from the view model's layouts.
 * setupListeners connects the button and a page-change callback. The callback reports each
 * selected page to OnboardViewModel, whose onboardPosition and onboardHasNext then decide what the
 * next button press does.
 */
package com.bf.coinchecker.ui.onboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bf.coinchecker.R
import com.google.android.material.button.MaterialButton
import databinding.FragmentOnboardBinding
import onboard.BaseFragment
import onboard.OnboardViewModel
import pager.OnboardPagerAdapter
import service.AppService
import statusbar.changeStatusBarColor

class OnboardFragment :
    BaseFragment<FragmentOnboardBinding>() {

    lateinit var appService: AppService

    override fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            // The click does nothing while _binding is null, so a tap that arrives after the view
            // binding has been cleared is ignored.
            if (_binding != null) {
                // onboardHasNext is kept current by viewModel.update in the page callback below.
                // With no next page the fragment navigates away; otherwise it smooth-scrolls one
                // page past onboardPosition, for example from position 1 to 2.
                if(!viewModel.onboardHasNext)
                    navController.navigate(R.id.action_onboard_to_notify)
                else
                    binding.viewPager.setCurrentItem(viewModel.onboardPosition + 1, true)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.update(position)
            }
        })
    }

    override fun onBindingReady() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOnboardBinding {
        val view = inflater.inflate(R.layout.fragment_onboard, container, false)
        // Holds the id of the child being looked up, so a missing one can be reported by name.
        var id = R.id.btn_continue
        // Each required child is checked in turn. The first null result stops the chain and falls
        // through to the throw below, with id still naming that child. For example, a missing
        // title reports R.id.title.
        val btnContinue = R1.a_2.m(id, view) as MaterialButton?
        if (btnContinue != null) {
            id = R.id.title
            val title = R1.a_2.m(id, view) as TextView?
            if (title != null) {
                id = R.id.view_pager
                val viewPager = R1.a_2.m(id, view) as ViewPager2?
                if (viewPager != null) {
                    // Only the button, title and pager are stored in the binding. The root must be
                    // a RelativeLayout or the cast throws.
                    return FragmentOnboardBinding(view as RelativeLayout, btnContinue, title, viewPager)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private val viewModel: OnboardViewModel by viewModels()

    /**
     * The controller is resolved on first use, which is the first button press, and is reused
     * afterward.
     */
    private val navController by lazy { findNavController() }

    override fun onPrepare() {
        requireBaseActivity().showBackButton(false, false)
        requireActivity().changeStatusBarColor { R.color.splash_status }
    }

    override fun initViews() {
        binding.viewPager.adapter = OnboardPagerAdapter(this, viewModel.layouts)
        // An offscreenPageLimit of 2 keeps up to two pages on each side of the current one
        // created, so neighbouring pages are ready before they are scrolled to.
        binding.viewPager.offscreenPageLimit = 2
        requireBaseActivity().window.navigationBarColor = Color.parseColor("#3E362E")
    }
}
