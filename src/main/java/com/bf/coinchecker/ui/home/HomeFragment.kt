/*
 * Builds the home screen from the fragment_home layout and fills two coin lists, a recent one and
 * a rare one, from HomeViewModel's displayed lists. It also runs a scan line (scanView) that
 * sweeps vertically across coinImage. createBinding fails fast if any required view is missing,
 * and setupViews then installs fresh adapters each time it runs, including from the two
 * activity-result callbacks. The two animator fields are shared state: startScrollAnimation
 * replaces them, onStop pauses or cancels them, onResume resumes or restarts them, and
 * onDestroyView cancels and clears them so the next resume builds new ones.
 */
package com.bf.coinchecker.ui.home

import adapter.CoinDao
import ads.AdState
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.f0
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import bindings.HomeBinding
import bindingutil.Views
import com.bf.coinchecker.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import common.AppHelper
import extensions.ClickHelper
import home.BaseFragment
import home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationItem
import paywall.PaywallActivity

class HomeFragment : BaseFragment<HomeBinding>() {

    /**
     * Fragment-scoped view model, created lazily on first access; setupViews reads
     * displayedrecentCoins and displayedrareCoins from it.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * Both adapters stay null until setupViews runs, and each call to setupViews replaces them
     * with new instances.
     */
    var recentAdapter : CoinDao? = null
    var rareAdapter: CoinDao? = null

    // Giữ reference để có thể cancel khi destroy view
    var scrollUpAnimator: ObjectAnimator? = null
    /**
     * Replaced on every startScrollAnimation call and cancelled in onStop and onDestroyView.
     */
    var scrollDownAnimator: ObjectAnimator? = null
    /**
     * Reading any of these lateinit properties before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adLoaderA: NavigationItem
    lateinit var adLoaderB: NavigationItem
    lateinit var adLoaderC: NavigationItem
    lateinit var adLoaderD: NavigationItem
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires. On return,
     * setupViews rebuilds both lists.
     */
    val cameraLauncher =
        registerForActivityResult(f0(1)) {
            setupViews()
        }

    val galleryLauncher =
        registerForActivityResult(f0(4)) { uri ->
            setupViews()

        }
    /**
     * Looks up each required view in turn, and `id` always holds the id last tried. When a lookup
     * returns null, control falls out of the nesting to the throw, which names that id; for
     * example, a missing rare_title leaves id = R.id.rare_title. Some ids are only checked for
     * presence and are not passed to HomeBinding.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeBinding {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        var id = R.id.app_bar_image
        if ((Views.findChildViewById(id, view) as ShapeableImageView?) != null) {
            id = R.id.btn_identify
            val btnIdentify = Views.findChildViewById(id, view) as MaterialButton?
            if (btnIdentify != null) {
                id = R.id.btn_pre
                val btnPre = Views.findChildViewById(id, view) as MaterialButton?
                if (btnPre != null) {
                    id = R.id.coin_image
                    val coinImage = Views.findChildViewById(id, view) as ImageView?
                    if (coinImage != null) {
                        id = R.id.coin_layout
                        if ((Views.findChildViewById(id, view) as RelativeLayout?) != null) {
                            id = R.id.image_sub_title
                            if ((Views.findChildViewById(id, view) as TextView?) != null) {
                                id = R.id.image_title
                                if ((Views.findChildViewById(id, view) as TextView?) != null) {
                                    id = R.id.pre_layout
                                    val preLayout = Views.findChildViewById(id, view) as RelativeLayout?
                                    if (preLayout != null) {
                                        id = R.id.rare_recycler_view
                                        val rareRecyclerView = Views.findChildViewById(id, view) as RecyclerView?
                                        if (rareRecyclerView != null) {
                                            id = R.id.rare_title
                                            val rareTitle = Views.findChildViewById(id, view) as TextView?
                                            if (rareTitle != null) {
                                                id = R.id.recent_recycler_view
                                                val recentRecyclerView =
                                                    Views.findChildViewById(id, view) as RecyclerView?
                                                if (recentRecyclerView != null) {
                                                    id = R.id.recent_title
                                                    val recentTitle = Views.findChildViewById(id, view) as TextView?
                                                    if (recentTitle != null) {
                                                        id = R.id.scan_view
                                                        val scanView = Views.findChildViewById(id, view) as ImageView?
                                                        if (scanView != null) {
                                                            id = R.id.space
                                                            if ((Views.findChildViewById(id, view) as Space?) != null) {
                                                                id = R.id.sub_title
                                                                if ((Views.findChildViewById(id, view) as TextView?)
                                                                    != null
                                                                ) {
                                                                    id = R.id.title
                                                                    if ((Views.findChildViewById(id, view)
                                                                                as LinearLayout?) != null
                                                                    ) {
                                                                        id = R.id.tool_bar
                                                                        val toolBar = Views.findChildViewById(id, view)
                                                                                as AppBarLayout?
                                                                        if (toolBar != null) {
                                                                            // The layout's root must be a NestedScrollView,
                                                                            // otherwise this cast throws ClassCastException.
                                                                            return HomeBinding(
                                                                                view as NestedScrollView,
                                                                                btnIdentify,
                                                                                btnPre,
                                                                                coinImage,
                                                                                preLayout,
                                                                                rareRecyclerView,
                                                                                rareTitle,
                                                                                recentRecyclerView,
                                                                                recentTitle,
                                                                                scanView,
                                                                                toolBar
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, so the message names the missing
        // view readably.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // Logged on every call, so each activity-result callback that reruns setupViews logs the
        // event again.
        AppHelper.firebaseAnalytics?.logEvent("bf_home_screen_show", null)
        binding.apply {

            // Returning the insets unchanged leaves them unconsumed, so child views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets -> insets }

            coinImage.post {
            }

            root.post {
            }

            // Empty state visibility
            rareTitle.visibility =
                if (viewModel.displayedrareCoins.isEmpty())
                    View.GONE
                else View.VISIBLE

            // --- Recent adapter ---
            recentAdapter = CoinDao(1).apply {
                // The adapter holds whatever list the view model exposes at this moment, and a
                // later change to that property is not seen until setupViews runs again.
                listCoin = viewModel.displayedrecentCoins
                onItemClick = { }
            }

            // --- Rare adapter ---
            rareAdapter = CoinDao(0).apply {
                listCoin = viewModel.displayedrareCoins
                onItemClick = { }
            }

            recentRecyclerView.apply {
                // Tells RecyclerView that content changes will not change its own size, so it can
                // skip re-measuring itself on item updates.
                setHasFixedSize(true)
                adapter = recentAdapter
            }

            rareRecyclerView.apply {
                setHasFixedSize(true)
                adapter = rareAdapter
            }
        }
    }

    override fun setupToolbar() {
        // Each setupToolbar call both updates the host's loading state and launches
        // PaywallActivity.
        hostActivity().setLoading(false, true)
        requireActivity().let { activity ->
            PaywallActivity.start(activity) {

            }
        }
    }


    override fun setListeners() {
        binding.apply {
            ClickHelper.setOnClick(btnPre) {
            }

            btnIdentify.setOnClickListener {
                // Restarts the sweep from the bottom edge, because startScrollAnimation cancels
                // any running sweep before building new animators.
                startScrollAnimation()
            }

            ClickHelper.setOnClick(preLayout) {
            }
        }
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
        }

        // The block is tied to the RESUMED state through AppHelper.launchOnState.
        AppHelper.launchOnState(this, Lifecycle.State.RESUMED) {
        }
    }

    override fun onDestroyView() {
        // Cleanup animator
        scrollUpAnimator?.cancel()
        scrollDownAnimator?.cancel()
        scrollUpAnimator = null
        scrollDownAnimator = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A paused upward sweep (from onStop) continues where it stopped. Otherwise it starts
        // again from the beginning. A null animator (first resume, or after onDestroyView) is
        // built fresh once coinImage is laid out, so the sweep gets its height.
        scrollUpAnimator?.let {
            if (it.isPaused) {
                it.resume()
            } else {
                it.start()
            }
        } ?: run {
            binding.coinImage.doOnLayout { startScrollAnimation() }
        }
        // Both launches run on viewModelScope with Dispatchers.IO, so they outlive this fragment's
        // view and are cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
        }
        val context = requireContext()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
        }
        // Re-evaluated on every resume, so a change to AdState.shown while the fragment was in the
        // background takes effect when it returns.
        binding.preLayout.visibility = if (AdState.shown ) View.GONE else View.VISIBLE

    }
    override fun onStop() {
        // pause() keeps the current position for onResume to continue from; the downward animator
        // is cancelled outright.
        scrollUpAnimator?.pause()
        scrollDownAnimator?.cancel()
        super.onStop()
    }

    /**
     * Animates scanView's translationY from +height to -height of coinImage over 3000 ms. With a
     * height of 600 px it moves from 600 to -600, which is 400 px per second. With height 0,
     * before layout, both ends are 0 and nothing visibly moves, which is why onResume waits for
     * doOnLayout. Any exception is swallowed and the sweep simply does not run.
     */
    fun startScrollAnimation() {
        try {
            // A sweep still running is stopped before its animators are replaced.
            scrollUpAnimator?.cancel()
            scrollDownAnimator?.cancel()
            scrollUpAnimator = ObjectAnimator.ofFloat(
                binding.scanView,
                "translationY",
                binding.coinImage.height.toFloat(),
                -binding.coinImage.height.toFloat()
            ).apply {
                duration = 3000
            }
            // Mirrors the upward animator with the end values swapped, from -height to +height.
            scrollDownAnimator = ObjectAnimator.ofFloat(
                binding.scanView,
                "translationY",
                -binding.coinImage.height.toFloat(),
                binding.coinImage.height.toFloat()
            ).apply {
                duration = 3000
            }

            scrollUpAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

            scrollDownAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

            // Only the upward animator is started here.
            scrollUpAnimator?.start()
        }catch (_: Exception){

        }
    }

}
