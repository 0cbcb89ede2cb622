/*
 * Settings screen that binds SettingViewModel to its layout, turns the view model's one-off events
 * into activity calls, navigation or in-app web pages, and switches the premium section between an
 * upgrade offer and a subscription link. Premium state comes from the activity-scoped
 * MainViewModel in two ways: a one-shot read of isFreemium() into a field, and a LiveData observer
 * on premium. The observer and the block at the end both write the same views and click listener,
 * so whichever runs last decides what the user sees.
 */
package com.ixrenix.checker.ui.screen.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ixrenix.checker.R
import com.ixrenix.checker.databinding.FragmentSettingBinding
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.main.MainViewModel
import com.thefinestartist.finestwebview.FinestWebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {
    private lateinit var binding: FragmentSettingBinding
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Scoped to the host activity, so this fragment shares one MainViewModel and its premium state
     * with the activity and any other fragment using activityViewModels.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Starts true, so the screen is treated as free until a premium source reports otherwise.
     */
    private var isFreemium = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            this.viewModel = this@SettingFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // Runs on the fragment's scope, not the view's, and takes only the first emitted value;
        // storing it redraws nothing by itself.
        lifecycleScope.launch {
            isFreemium = mainViewModel.isFreemium().first()
        }
        // Collection is suspended while the view is below STARTED, so events are handled only
        // on a visible screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.settingEvent.collect {
                // Rate, share and feedback are handed to the host activity; the other cases stay
                // inside this screen.
                when (it) {
                    is SettingEvent.HandleRateApp -> {
                        (activity as MainActivity).showRateAppDialog()

                    }

                    is SettingEvent.HandleShareApp -> {
                        (activity as MainActivity).shareApp()
                    }
                    is SettingEvent.HandleSendFeedback -> {
                        (activity as MainActivity).sendFeedBack()
                    }
                    is SettingEvent.HandleGoPremiumUpgrade -> {
                        val action =
                            SettingFragmentDirections.actionGlobalMemberFragment(false)
                        findNavController().navigate(action)
                    }
                    is SettingEvent.HandleSeeMySubscription -> {
                        FinestWebView.Builder(requireActivity()).show("https://play.google.com/store/account/subscriptions")
                    }
                    is SettingEvent.HandleOpenTerms -> {
                        FinestWebView.Builder(requireActivity()).show("https://app-site.example/terms-of-service")
                    }
                    is SettingEvent.HandleOpenPrivacy -> {
                        FinestWebView.Builder(requireActivity()).show("https://app-site.example/privacy-policy")
                    }
                }

            }
        }
        // LiveData delivers the current value once the view is started and again on each change;
        // every delivery replaces the listener, which captures that delivery's isPremium.
        mainViewModel.premium.observe(viewLifecycleOwner) { isPremium ->
            isFreemium = !isPremium
            binding.apply {
                this.clPremium.isGone = isPremium
                this.ivUpgradePremiumTop.isVisible = !isPremium
                this.tvPremiumSubscription.text =
                    getString(if (!isPremium) R.string.upgrade_premium else R.string.my_subscription)
                this.clPremiumSubscription.setOnClickListener {
                    if (!isPremium) {
                        viewModel.handleGoPremiumUpgrade()
                    } else {
                        viewModel.handleSeeMySubscription()
                    }
                }
            }

        }
        // Runs during onViewCreated with whatever isFreemium holds then, the default true unless
        // the coroutine above has already finished.
        isFreemium.let {
            binding.apply {
                this.clPremium.isVisible = it
                this.ivUpgradePremiumTop.isVisible = it
                this.tvPremiumSubscription.text =
                    getString(if (it) R.string.upgrade_premium else R.string.my_subscription)
                this.clPremiumSubscription.setOnClickListener {
                    // Unlike the observer's listener, this reads the field at click time, so it
                    // reflects later updates until the observer replaces this listener.
                    if (isFreemium) {
                        viewModel.handleGoPremiumUpgrade()
                    } else {
                        viewModel.handleSeeMySubscription()
                    }
                }
            }
        }

    }
}
