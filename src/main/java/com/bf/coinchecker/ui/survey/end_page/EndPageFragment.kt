/*
 * Final survey screen that shows a bundled image and a next button that leaves the survey flow.
 * initViews loads R.raw.end into the image view through an ImageLoader with one extra component,
 * and observeState enables the button. A tap runs navigateBack. With tap_back set, it pops to the
 * camera, loading or detail destination; otherwise it pops past the survey destination.
 */
package com.bf.coinchecker.ui.survey.end_page

import B1.b_2
import android.graphics.Color
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import com.bf.coinchecker.R
import databinding.FragmentEndBinding
import endpage.EndPageBaseFragment
import endpage.EndPageConfig
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.NavigationItem
import windowstyle.ActivityHelper

class EndPageFragment() : EndPageBaseFragment<FragmentEndBinding>() {

    @Inject
    @Named("detail")
    lateinit var detailNavigator: NavigationItem

    @Inject
    @Named("camera")
    lateinit var cameraNavigator: NavigationItem

    @Inject
    @Named("loading")
    lateinit var loadingNavigator: NavigationItem

    private val parentJob = Job()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEndBinding {
        return FragmentEndBinding.inflate(inflater, container, false)
    }

    override fun bindClickListeners() {
        // Set when listeners are bound, so the fragment slides out toward the bottom when
        // navigation leaves it.
        exitTransition = Slide(Gravity.BOTTOM)
        binding.nextButton.setOnClickListener {
            navigateBack()
        }
    }

    override fun observeState() {
        // Passing parentJob as context makes it the parent in place of lifecycleScope's job, so
        // cancelling parentJob cancels this coroutine.
        lifecycleScope.launch(parentJob) {
            binding.nextButton.isEnabled = true
        }
    }

    override fun configureToolbar() {
        mainActivity().setBarsVisible(true, false)
        mainActivity().window.navigationBarColor = resources.getColor(R.color.white, null)
        mainActivity().toolbarView().setBackgroundColor(Color.parseColor("#F7F7F7"))
        ActivityHelper.applySystemBarStyle(requireActivity(), EndPageConfig)
    }

    override fun initViews() {
        // Image loader with an extra decoder for the end image
        val imageLoader = ImageLoader.Builder(requireContext())
            .components {
                add(b_2())
            }
            .build()
        val imageView = binding.image
        val request = ImageRequest.Builder(imageView.context)
            .data(R.raw.end)
            .target(imageView)
            .crossfade(200)
            .build()
        // enqueue loads asynchronously. The loader is local to this call, so each initViews builds
        // a new one.
        imageLoader.enqueue(request)
    }

    /**
     * It falls through camera, loading and detail in turn, moving on when popBackStack returns
     * false or throws; the detail result is ignored.
     */
    fun navigateBack() {
        if (arguments?.getBoolean("tap_back") == true) {
            try {
                if (!cameraNavigator.popBackStack(getNavController(), true)) {
                    throw Exception("Not found in backstack")
                }
            } catch (e: Exception) {
                try {
                    if (!loadingNavigator.popBackStack(getNavController(), true)) {
                        throw NoSuchFieldException()
                    }
                } catch (e: Exception) {
                    detailNavigator.popBackStack(getNavController(), true)
                }
            }
        } else {
            // inclusive true also removes the survey destination itself, so the user lands on
            // whatever was beneath it.
            getNavController().popBackStack(R.id.survey_fragment, true)
        }
    }

}
