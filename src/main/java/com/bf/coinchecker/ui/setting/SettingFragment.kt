/*
 * Builds the settings screen: a set of rows that open the rating dialog, terms, policy, feedback
 * and premium screens, or share the app's Play Store listing. It also shows a premium banner only
 * to users who are not premium. createBinding checks nine children of the inflated layout and
 * keeps seven of them. setupListeners attaches a click handler to each kept row. initViews and
 * onResume both set the banner's visibility from PremiumState.isPremium, and initViews also
 * creates a ViewModelFactory in a coroutine on the IO dispatcher.
 */
package com.bf.coinchecker.ui.setting

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import clicks.setOnSafeClickListener
import com.bf.coinchecker.R
import com.google.android.material.button.MaterialButton
import databinding.FragmentSettingBinding
import factory.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import premium.PremiumState
import service.AppService
import setting.SettingBaseFragment

class SettingFragment :
    SettingBaseFragment<FragmentSettingBinding>() {

    lateinit var appService: AppService

    override fun setupListeners() {
        binding.btnRate.setOnSafeClickListener {
            // RateDialog is created with its show flag set to false and is then handed to the base
            // activity for display.
            requireBaseActivity().showDialog(RateDialog.newInstance().apply { show = false })
        }
        // The terms, policy, feedback and premium handlers navigate only while _binding is
        // non-null. Both btnPre and preLayout lead to the same premium destination.
        binding.btnTerm.setOnSafeClickListener {if (_binding != null) findNavController().navigate(R.id.action_setting_to_term)}
        binding.btnPolicy.setOnSafeClickListener {if (_binding != null) findNavController().navigate(R.id.action_setting_to_pp)}
        binding.btnShare.setOnSafeClickListener {
            // The shared text is built from the running package name, so it always matches the
            // package id the app is installed under.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                )
            }
            // createChooser makes the system show an app picker titled Share, rather than sending
            // the intent straight to a default handler.
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }
        binding.btnFeedback.setOnSafeClickListener {if (_binding != null) findNavController().navigate(R.id.action_setting_to_feedback)}
        binding.btnPre.setOnSafeClickListener {if (_binding != null)findNavController().navigate(R.id.action_setting_to_pre)}
        binding.preLayout.setOnSafeClickListener {if (_binding != null) findNavController().navigate(R.id.action_setting_to_pre)}
    }

    override fun onBindingReady() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingBinding {
        val view = inflater.inflate(R.layout.fragment_setting, container, false)
        // Holds the id of the child being looked up, so a missing one can be reported by name.
        var id = R.id.btn_feedback
        // Every row is cast as a RelativeLayout except btn_pre, which is cast as a MaterialButton.
        // A view of a different type makes the cast throw ClassCastException instead of reaching
        // the missing-id message.
        val btnFeedback = R1.a_2.m(id, view) as RelativeLayout?
        if (btnFeedback != null) {
            id = R.id.btn_policy
            val btnPolicy = R1.a_2.m(id, view) as RelativeLayout?
            if (btnPolicy != null) {
                id = R.id.btn_pre
                val btnPre = R1.a_2.m(id, view) as MaterialButton?
                if (btnPre != null) {
                    id = R.id.btn_rate
                    val btnRate = R1.a_2.m(id, view) as RelativeLayout?
                    if (btnRate != null) {
                        id = R.id.btn_share
                        val btnShare = R1.a_2.m(id, view) as RelativeLayout?
                        if (btnShare != null) {
                            id = R.id.btn_term
                            val btnTerm = R1.a_2.m(id, view) as RelativeLayout?
                            if (btnTerm != null) {
                                id = R.id.pre_layout
                                val preLayout = R1.a_2.m(id, view) as RelativeLayout?
                                if (preLayout != null) {
                                    id = R.id.sub_title
                                    // sub_title and title must exist but are not passed to the
                                    // binding. A missing one still throws with its name.
                                    if ((R1.a_2.m(id, view) as TextView?) != null) {
                                        id = R.id.title
                                        if ((R1.a_2.m(id, view) as LinearLayout?) != null) {
                                            // The root must be a LinearLayout for this cast to
                                            // succeed.
                                            return FragmentSettingBinding(view as LinearLayout, btnFeedback, btnPolicy, btnPre,
                                                btnRate, btnShare, btnTerm, preLayout)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onPrepare() {
        requireBaseActivity().showTitle("Settings")
    }
    lateinit var viewModelFactory:ViewModelFactory
    override fun initViews() {
        lifecycleScope.launch(Dispatchers.IO) {
            // viewModelFactory is assigned on an IO thread. Reading it before this coroutine has run
            // throws UninitializedPropertyAccessException.
            viewModelFactory=ViewModelFactory(requireActivity().application)
        }
        // Non-premium users see the premium banner; for premium users it is removed from layout
        // entirely with GONE.
        binding.preLayout.visibility = if(PremiumState.isPremium) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Repeating the check on every resume picks up any change to PremiumState.isPremium made
        // while this screen was not in the foreground.
        binding.preLayout.visibility = if(PremiumState.isPremium) View.GONE else View.VISIBLE
    }
}
