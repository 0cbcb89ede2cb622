/*
 * Shows the picked image while an analysis of the same file runs in the background, then moves to
 * the detail screen when the view model reports it is done. initializeScreen queues a runnable on
 * the corner view, loads AppState.imageFile into the image view and starts the analysis on
 * Dispatchers.IO under a fresh Job kept in the view model. observeData waits for analysisFinished
 * to become true. If the fragment is not resumed at that moment, pendingNavigation records it and
 * onResume navigates later. The toolbar's back button and the system back key are handled by
 * callback objects tied to this fragment, and the animators are paused, cancelled or detached when
 * the screen stops or its view is destroyed.
 */
package com.bf.coinchecker.ui.loading

import L1.g

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toolbar

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import animations.AnimationController

import appstate.AppState

import backhandling.registerBackHandler

import com.bf.coinchecker.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.imageview.ShapeableImageView

import common.CommonClickListener

import databinding.LoadingBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import loadingui.BaseBindingFragment
import loadingui.LoadingCallback
import loadingui.LoadingRunnable
import loadingui.LoadingViewModel

import navigation.AppNavigator

import navigationutils.navigate

import x1.l_2
import x1.s_2
import x1.v

class LoadingFragment : BaseBindingFragment<LoadingBinding>() {
    lateinit var mainNavigator: AppNavigator
    lateinit var detailNavigator: AppNavigator

    val viewModel: LoadingViewModel by viewModels()

    var animationController: AnimationController? = null
    /**
     * Set only when the analysis finishes while the fragment is not resumed; onResume reads it
     * once and clears it.
     */
    var pendingNavigation = false
    /**
     * Both animators are used only through ?., so onStop and onDestroyView do nothing when no
     * animation has been started.
     */
    var scanAnimator: ObjectAnimator? = null
    var rotateAnimator: ObjectAnimator? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingBinding {
        val view = inflater.inflate(R.layout.fragment_loading, container, false)
        // As in the library screen, id follows each lookup so the exception names the first view
        // that is missing.
        var id = R.id.corner
        val corner = R1.a_2.m(id, view) as ImageView?
        if (corner != null) {
            id = R.id.corner_layout
            // corner_layout, spin_kit and text_loading are only checked for presence and are not
            // kept in LoadingBinding.
            if (R1.a_2.m(id, view) as RelativeLayout? != null) {
                id = R.id.image_view
                val imageView = R1.a_2.m(id, view) as ShapeableImageView?
                if (imageView != null) {
                    id = R.id.scan_view
                    val scanView = R1.a_2.m(id, view) as ImageView?
                    if (scanView != null) {
                        id = R.id.spin_kit
                        if (R1.a_2.m(id, view) as SpinKitView? != null) {
                            id = R.id.text_loading
                            if (R1.a_2.m(id, view) as TextView? != null) {
                                id = R.id.tool_bar
                                val toolBar = R1.a_2.m(id, view) as Toolbar?
                                if (toolBar != null) {
                                    return LoadingBinding(view as RelativeLayout, corner, imageView, scanView, toolBar)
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

    override fun setupViews() {
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Values of false are skipped; only a true value starts navigation.
            viewModel.analysisFinished.collect { finished ->
                if (!finished) return@collect
                // Navigation waits for onResume when the screen is not in front
                if (isResumed) {
                    detailNavigator.navigate(navHost())
                } else {
                    pendingNavigation = true
                }
            }
        }
    }

    override fun setupToolbar() {
        hostActivity().configureToolbar(false, false)
        binding.toolBar.setNavigationOnClickListener(CommonClickListener(this, 2))

        val activity = requireActivity()
        // The back handler is registered against the activity, with this fragment passed to
        // LoadingCallback.
        registerBackHandler(activity, LoadingCallback(this, 0))
    }

    override fun initializeScreen() {
        // post queues the runnable on the corner view's message queue, so it runs after this
        // method returns and not inline.
        binding.corner.post(LoadingRunnable(this, 0))

        val imageView = binding.imageView
        val imageFile = AppState.imageFile
        val imageLoader: l_2 = v.a(imageView.context)
        val requestBuilder = L1.d_2(imageView.context)
        requestBuilder.c = imageFile
        L1.i_2.d(requestBuilder, imageView)
        L1.i_2.a(requestBuilder)
        val request: g = requestBuilder.a()
        (imageLoader as s_2).b(request)

        // AppState.imageFile is read a second time here; the analysis uses the file as it is at
        // this point.
        val file = AppState.imageFile
        // An analysis still running from an earlier view is cancelled first. The new Job becomes
        // the parent of the launched coroutine, so cancelling viewModel.job stops the analysis.
        // Dispatchers.IO keeps the analysis off the main thread.
        viewModel.job?.cancel()
        viewModel.job = Job()
        // The !! cannot fail because viewModel.job was assigned on the line above.
        viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.job!!) {
            viewModel.analyzeImage(file)
        }

        hostActivity().window.navigationBarColor = Color.parseColor("#3E362E")
    }

    override fun onDestroyView() {
        // Removing listeners stops animator callbacks from reaching this fragment after its view
        // is gone; any exception thrown while doing so is swallowed.
        try {
            scanAnimator?.removeAllListeners()
            rotateAnimator?.removeAllListeners()
        } catch (e: Exception) {
            e.message
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigation) {
            // The flag is cleared before navigating, so a later resume will not navigate a second
            // time even if this attempt throws.
            pendingNavigation = false
            val result = runCatching {
                detailNavigator.navigate(navHost())
            }
            // A failed first attempt is retried once
            if (result.exceptionOrNull() != null) {
                // The retry is not wrapped, so if it also fails, the exception propagates out of
                // onResume.
                detailNavigator.navigate(navHost())
            }
        }
    }

    override fun onStop() {
        try {
            // The scan animation is paused and can be resumed later, while the rotation is
            // cancelled; any exception from either call is ignored so super.onStop still runs.
            scanAnimator?.pause()
            rotateAnimator?.cancel()
        } catch (e: Exception) {
        }
        super.onStop()
    }
}
