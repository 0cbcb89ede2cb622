/*
 * Shows the paywall screen from the fragment_iap layout. createBinding checks every required view,
 * then setupVideoAndAnalytics logs a show event, plays a muted bundled video that restarts
 * whenever it completes, and shows or hides the continue-with-ads text depending on an argument.
 * It also recolors the host window's navigation bar. The currently chosen product is held in
 * selectedProductId, and observeData listens to the host activity's productsState and
 * purchaseState for the lifetime of the view. buildPriceText composes a two-line price label with
 * the lazily created PriceFormatter.
 */
package com.bf.coinchecker.ui.iap

import ads.AdState
import android.graphics.Color
import android.media.MediaPlayer
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Space
import android.widget.TextView
import android.widget.Toolbar
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import bindings.PaywallBinding
import bindingutil.Views
import com.bf.coinchecker.R
import com.google.android.material.button.MaterialButton
import common.AppHelper
import extensions.ClickHelper
import factory.ViewModelFactory
import iap.BaseFragment
import navigation.NavigationItem
import paywall.PaywallActivity
import text.PriceFormatter

/**
 * Fragment displaying paywall content with:
 * - Video background playback
 * - Product selection (weekly/yearly)
 * - Continue-with-ads option (shown when requested by arguments)
 * - Terms and policy links
 */
class IapFragment : BaseFragment<PaywallBinding>() {

    /**
     * Obtained through BaseFragment's getViewModel only on first access, because of lazy.
     */
    val viewModel by lazy { getViewModel<IapViewModel>() }

    /**
     * Starts on the yearly product id until a selection changes it.
     */
    var selectedProductId: String = "iap_premium_yearly"
    lateinit var adLoader: NavigationItem
    /**
     * Created once, on the first buildPriceText call, and reused after that.
     */
    val priceFormatter by lazy { PriceFormatter() }
    lateinit var paywallState: ViewModelFactory
    /**
     * Follows the same fail-fast lookup as the home screen, with `id` naming the first missing
     * view. The root is cast to ConstraintLayout only after btn_continue is found, and radio_group
     * and space are checked but not kept.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PaywallBinding {
        val view = inflater.inflate(R.layout.fragment_iap, container, false)
        var id = R.id.btn_continue
        val btnContinue = Views.findChildViewById(id, view) as MaterialButton?
        if (btnContinue != null) {
            val root = view as ConstraintLayout
            id = R.id.continue_with_ads
            val continueWithAds = Views.findChildViewById(id, view) as TextView?
            if (continueWithAds != null) {
                id = R.id.image_view
                val imageView = Views.findChildViewById(id, view) as ImageView?
                if (imageView != null) {
                    id = R.id.privacy
                    val privacy = Views.findChildViewById(id, view) as TextView?
                    if (privacy != null) {
                        id = R.id.radio_group
                        if ((Views.findChildViewById(id, view) as RadioGroup?) != null) {
                            id = R.id.radio_week
                            val radioWeek = Views.findChildViewById(id, view) as RadioButton?
                            if (radioWeek != null) {
                                id = R.id.radio_year
                                val radioYear = Views.findChildViewById(id, view) as RadioButton?
                                if (radioYear != null) {
                                    id = R.id.space
                                    if ((Views.findChildViewById(id, view) as Space?) != null) {
                                        id = R.id.term
                                        val term = Views.findChildViewById(id, view) as TextView?
                                        if (term != null) {
                                            id = R.id.tool_bar
                                            val toolBar = Views.findChildViewById(id, view) as Toolbar?
                                            if (toolBar != null) {
                                                id = R.id.video_view
                                                val videoView = Views.findChildViewById(id, view) as VideoView?
                                                if (videoView != null) {
                                                    return PaywallBinding(
                                                        root,
                                                        btnContinue,
                                                        continueWithAds,
                                                        imageView,
                                                        privacy,
                                                        radioWeek,
                                                        radioYear,
                                                        term,
                                                        toolBar,
                                                        videoView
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupToolbar() {
        // Each setupToolbar call clears the host's loading state and also launches
        // PaywallActivity.
        hostActivity().setLoading(false, false)

        binding.apply {
            toolBar.setNavigationOnClickListener {
            }
        }

        requireActivity().let { activity ->
            PaywallActivity.start(activity){

            }

        }

    }

    override fun setupVideoAndAnalytics() {
        // An AdState.mode of exactly 1 logs bf_paywall_show; any other value logs
        // bf_paywall2_show.
        if (AdState.mode == 1){
            AppHelper.firebaseAnalytics?.logEvent("bf_paywall_show", null)
        } else{
            AppHelper.firebaseAnalytics?.logEvent("bf_paywall2_show", null)
        }
        binding.apply {
            // Setup video background
            val uri = "android.resource://${requireContext().packageName}/${R.raw.iap_vid}".toUri()
            videoView.apply {
                setVideoURI(uri)
                setOnPreparedListener { mp ->
                    mp.isLooping = false
                    mp.setVolume(0f, 0f) // Mute video
                    // Returns true only for the rendering-start event, marking it as handled; all
                    // other info codes return false.
                    mp.setOnInfoListener { _, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            true
                        } else {
                            false
                        }
                    }
                }
                setOnCompletionListener {
                    seekTo(0)
                    start() // Loop video
                }
            }

            // Show/hide continue-with-ads option based on argument
            val showAdDemo = arguments?.getBoolean("continue_with_ads") ?: false
            continueWithAds.visibility = if (showAdDemo) View.VISIBLE else View.GONE
        }

        hostActivity().window.apply {
            // parseColor takes a #RRGGBB string and throws IllegalArgumentException on a malformed
            // value.
            navigationBarColor = Color.parseColor("#3E362E")
        }

    }

    override fun setListeners() {
        binding.apply {
            // Continue with ads button
            ClickHelper.setOnClick(continueWithAds) {
            }

            // Weekly option selection
            radioWeek.setOnClickListener {
            }

            // Yearly option selection
            radioYear.setOnClickListener {
            }

            // Terms link
            ClickHelper.setOnClick(term) {
            }

            // Privacy policy link
            ClickHelper.setOnClick(privacy) {
            }

            // Continue button
            ClickHelper.setOnClick(btnContinue) {
            }
        }
    }

    /**
     * Observing with viewLifecycleOwner removes these observers when the view is destroyed, so a
     * recreated view does not stack duplicate observers.
     */
    override fun observeData() {
        // Observe product details
        hostActivity().productsState.observe(viewLifecycleOwner) {
        }

        // Observe purchase events
        hostActivity().purchaseState.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Joins the two formatted parts with a newline. The first part is white bold at 18sp, and the
     * second uses the formatter's defaults. For example, ("$9.99", "per week") gives "$9.99" on
     * one line and "per week" below it.
     */
    fun buildPriceText(main: String, small: String): SpannableStringBuilder {
        return priceFormatter.join(
            "\n",
            priceFormatter.format(
                text = main,
                fontRes = R.font.sf_pro_bold,
                colorRes = R.color.white,
                sizeSp = 18f
            ),
            priceFormatter.format(
                text = small
            )
        )
    }

}
