/*
 * Shows a survey as a list in a RecyclerView, with a progress label and next, skip and close
 * buttons. initViews logs a screen event, derives the view model's deviceId from ANDROID_ID,
 * builds the adapter and starts loadSurvey. observeState turns the view model's states into
 * adapter data or a new progress page. Next and skip call the view model off the main thread, and
 * close walks a chain of back-stack targets. The adapter enables the next button through a
 * callback.
 */
package com.bf.coinchecker.ui.survey

import analytics.AnalyticsHolder
import android.graphics.Color
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bf.coinchecker.R
import databinding.FragmentSurveyBinding
import decoration.SpacingItemDecoration
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationItem
import surveyflow.BaseFragment
import surveyflow.SurveyConfig
import surveyflow.SurveyState
import surveyflow.SurveyViewModel
import surveylist.SurveyAdapter
import windowstyle.ActivityHelper

class SurveyFragment : BaseFragment<FragmentSurveyBinding>() {

    /**
     * Scoped to this fragment, so deviceId and the survey state outlive a recreated view but not
     * the fragment.
     */
    private val viewModel by viewModels<SurveyViewModel>()
    private lateinit var adapter: SurveyAdapter

    @Inject
    @Named("detail")
    lateinit var detailNavigator: NavigationItem

    @Inject
    @Named("camera")
    lateinit var cameraNavigator: NavigationItem

    @Inject
    @Named("loading")
    lateinit var loadingNavigator: NavigationItem

    @Inject
    @Named("back")
    lateinit var backNavigator: NavigationItem

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSurveyBinding {
        return FragmentSurveyBinding.inflate(inflater, container, false)
    }

    override fun bindClickListeners() {
        binding.nextButton.setOnClickListener {
            // The call's result is not used here; the screen changes only through viewModel.state.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.submitAnswer()
            }
        }

        binding.skipButton.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.skip()
            }
        }

        binding.closeButton.setOnClickListener {
            navigateBack(this)
        }
    }

    override fun observeState() {

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SurveyState.SetNextPageSuccess -> {
                    lifecycleScope.launch {
                        // The page number is passed as a string, e.g. nextPage 3 puts "3" into the
                        // progress text.
                        binding.progressText.text = getString(R.string.progress, "${state.nextPage}")
                    }
                }

                is SurveyState.SurveySuccess -> {
                    lifecycleScope.launch {
                        // adapter is lateinit and assigned in initViews, so this state must not be
                        // handled before initViews has run.
                        adapter.setData(state.data)
                    }
                }
                else -> {}
            }
        }
    }

    override fun configureToolbar() {
        mainActivity().setCenterTitle("Quick Survey")
        mainActivity().toolbarView().setBackgroundColor(Color.parseColor("#F7F7F7"))
        mainActivity().setBarsVisible(true, false)
        mainActivity().window.navigationBarColor = Color.parseColor("#F7F7F7")
        ActivityHelper.applySystemBarStyle(requireActivity(), SurveyConfig)
    }

    override fun initViews() {
        AnalyticsHolder.analytics?.logEvent("bf_step1_screen_show", null)
        // Device id: the last 8 hex digits of ANDROID_ID, read as an unsigned number
        var androidId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        // takeLast(8) keeps the last 8 hex characters and parseUnsignedInt reads them as 32 bits,
        // e.g. "0000ffff" gives 65535. Values with the top bit set come out negative, and abs
        // flips them, e.g. "ffffffff" gives -1 and then 1.
        viewModel.deviceId = Math.abs(Integer.parseUnsignedInt(androidId.takeLast(8), 16))
        adapter  = SurveyAdapter(
            mutableListOf(),
            enableButtonCallback = ::enableButton,
            openKeyboardCallback = mainActivity()::showKeyboard,
            closeKeyboardCallback = mainActivity()::closeKeyboard
        )
        binding.progressText.text = getString(R.string.progress, "1")
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SurveyFragment.adapter
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp), 2))
        }

        // enableButton, called back by the adapter, only changes isEnabled and leaves this color
        // as it is.
        binding.nextButton.setBackgroundColor(resources.getColor(R.color.gray_03, null))
        with(viewModel) {
            // Launched in the view model's scope, so loading is not cancelled together with the
            // fragment's view.
            viewModelScope.launch {
                loadSurvey()
            }
        }
    }

    private fun enableButton() {
        binding.nextButton.isEnabled = true
    }

    companion object {
        /**
         * With tap_back set, it tries the camera, then loading, then detail destination, each
         * popped inclusively. A false return or any exception moves on to the next, and the detail
         * result is not checked. Otherwise it calls n() on the controller.
         */
        private fun navigateBack(fragment: SurveyFragment) {
            if (fragment.arguments?.getBoolean("tap_back") == true) {
                try {
                    if (!fragment.cameraNavigator.popBackStack(fragment.getNavController(), true)) {
                        throw Exception("Not found in backstack")
                    }
                } catch (e: Exception) {
                    try {
                        if (!fragment.loadingNavigator.popBackStack(fragment.getNavController(), true)) {
                            throw NoSuchFieldException()
                        }
                    } catch (e: Exception) {
                        fragment.detailNavigator.popBackStack(fragment.getNavController(), true)
                    }
                }
            } else {
                fragment.getNavController().n()
            }
        }
    }
}
