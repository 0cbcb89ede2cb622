/*
 * Shows a subscription paywall with weekly and yearly plans and drives purchases through an
 * IAPHelper that reports back via the listener callbacks. In onViewCreated, the fragment binds
 * MemberViewModel, creates the helper and collects MemberEvent to start a purchase, open a web
 * page or close the screen. Product details arrive in onProductListResponse, which fills the price
 * labels and caches the map that launch reads. Purchase history and completed purchases write the
 * freemium and premium flags on the shared MainViewModel. onDestroyView closes the billing
 * connection and stops the looping pulse animation started on the yearly border.
 */
package com.ixrenix.checker.ui.screen.member

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.ixrenix.checker.R
import com.ixrenix.checker.databinding.FragmentMemberBinding
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.main.MainViewModel
import com.ixrenix.checker.utils.IAPHelper
import com.thefinestartist.finestwebview.FinestWebView
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Currency
import java.util.HashMap
import kotlin.math.roundToInt

@AndroidEntryPoint
class MemberFragment : Hilt_MemberFragment(), IAPHelper.IAPHelperListener {
    private lateinit var binding: FragmentMemberBinding
    private val viewModel: MemberViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: MemberFragmentArgs by navArgs()
    private var iapHelper: IAPHelper? = null
    /**
     * Replaced whole by onProductListResponse; until then it is empty, so launch does nothing and
     * a tap on a buy button before details arrive starts no billing flow.
     */
    private var mProductDetailsHashMap = HashMap<String, ProductDetails>()

    private val ONE_WEEK = "iap_premium_weekly"
    private val ONE_YEAR = "iap_premium_yearly"
    private val productDetailsList = listOf(ONE_WEEK, ONE_YEAR)
    /**
     * Stays empty until a buy handler sets it; handleBuy returns early while it is empty.
     */
    private var mPurchaseType = ""
    /**
     * Resolved in onViewCreated from the arguments bundle or navArgs, and read again in
     * onPurchaseCompleted to choose where to go.
     */
    private var isToCamera = false
    private var freeCount = false
    private var pulseAnimator: AnimatorSet? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        initIAP()
        // Collection is tied to the view lifecycle and only runs while started, so navigation
        // triggered by events never runs against a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.memberEvent.collect { event ->
                when (event) {
                    is MemberEvent.HandleBuyWeek -> {
                        (activity as MainActivity).logEventFirebase("iap_tap_week")
                        handleBuyWeek()
                    }
                    is MemberEvent.HandleBuyYear -> {
                        (activity as MainActivity).logEventFirebase("iap_tap_year")
                        handleBuyYear()
                    }
                    is MemberEvent.HandleOpenTerm -> {
                        FinestWebView.Builder(requireActivity()).show("https://app.example/terms-of-service")
                    }
                    is MemberEvent.HandleOpenPrivacy -> {
                        FinestWebView.Builder(requireActivity()).show("https://app.example/privacy-policy")
                    }
                    is MemberEvent.HandleCloseScreen -> {
                        // When opened from the intro flow, closing moves forward to home instead
                        // of popping back.
                        if (args.fromIntroFlow) {
                            findNavController().navigate(R.id.action_memberFragment_to_homeFragment)
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }

        // The plain bundle keys win, and navArgs are used only when both read false. For example,
        // if the bundle has is_to_camera true and no free_count, then freeCount stays false and
        // args are ignored.
        isToCamera = requireArguments().getBoolean("is_to_camera", false)
        freeCount = requireArguments().getBoolean("free_count", false)

        if (!isToCamera && !freeCount) {
            freeCount = args.isFreeCount
            isToCamera = args.isToCamera
        }
        binding.freeCount = freeCount
        binding.isToCamera = isToCamera
        binding.tvFreeContinue.setOnClickListener {
            // Registered before navigating, so when the camera screen sets the "is_back_to_home"
            // result, it is delivered once this fragment is started again and the fragment then
            // pops itself.
            setFragmentResultListener("is_back_to_home") { _, _ ->
                findNavController().navigateUp()
            }
            findNavController().navigate(R.id.action_global_cameraFragment)
        }

        startAnimButtonAnnual(binding.borderViewYearly)
    }

    private fun handleBuy() {
        Log.e("IAP", mPurchaseType)
        if (mPurchaseType.isEmpty()) return
        launch(mPurchaseType)
    }


    fun handleBuyWeek() {
        mPurchaseType = ONE_WEEK
        handleBuy()
    }

    fun handleBuyYear() {
        mPurchaseType = ONE_YEAR
        handleBuy()
    }

    private fun initIAP() {
        // Passes this fragment as the listener together with both product ids.
        iapHelper = IAPHelper(activity, this, productDetailsList)
    }

    /**
     * A null list changes nothing, and an empty list marks the user freemium and not premium.
     * Otherwise each acknowledged purchase overwrites both flags, so the last acknowledged one in
     * the list decides. If every purchase is unacknowledged, the flags stay as they were.
     */
    override fun onPurchaseHistoryResponse(purchasedItem: List<Purchase>?) {
        if (purchasedItem == null) return
        if (purchasedItem.isEmpty()) {
            mainViewModel.setFreemium(true)
            mainViewModel.setPremium(false)
            return
        }

        for (purchase in purchasedItem) {
            if (!purchase.isAcknowledged) continue
            val freemium = !purchase.isAutoRenewing
            mainViewModel.setFreemium(freemium)
            mainViewModel.setPremium(!freemium)
        }
    }

    override fun onProductListResponse(productDetailsHashMap: HashMap<String, ProductDetails>?) {
        if (productDetailsHashMap == null) return
        // Cached so launch can look up the ProductDetails for the chosen id.
        mProductDetailsHashMap = productDetailsHashMap
        val detailWeek = productDetailsHashMap[ONE_WEEK]
        val detailYear = productDetailsHashMap[ONE_YEAR]
        // Reads the formatted price of the first pricing phase of the first offer for each plan.
        val week =
            detailWeek?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
        val year =
            detailYear?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

        if (detailWeek != null) {
            // Label updates are posted to the root view's message queue, so they run on its UI
            // thread.
            binding.root.post {
                binding.tvPriceWeekly.text = resources.getString(R.string.price_weekly, week)
            }
        }
        if (detailYear != null) {
            binding.root.post {
                binding.tvPriceYearly.text = resources.getString(R.string.price_yearly, year)
                val priceValue =
                    detailYear.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.priceAmountMicros
                val priceCurrencyCode =
                    detailYear.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.priceCurrencyCode
                priceValue?.let {
                    // Yearly price spread over 52 weeks
                    val value =
                        ((it / 1000000).toDouble() / 52).roundToInt()
                    // The pattern groups thousands with the default locale's separator, so 1234
                    // becomes "1,234".
                    val pattern = "#,###"
                    val decimalFormat = DecimalFormat(pattern)
                    val formattedNumber: String = decimalFormat.format(value).toString()
                    // The symbol comes from the currency code of the same pricing phase as the
                    // amount.
                    val currency = Currency.getInstance(priceCurrencyCode)
                    val symbol = currency.symbol
                    val notice =
                        "MOST POPULAR, SAVE 88%; (${symbol}$formattedNumber / Week)"
                    binding.tvPriceYearlyNotice.text = notice
                }
            }
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        // A non-renewing purchase counts as freemium and a renewing one as premium. After that,
        // navigation goes to home from the intro flow, to the camera if one was requested, and
        // back otherwise.
        val freemium = !purchase!!.isAutoRenewing
        (activity as MainActivity).logEventFirebase("iap_purchase_success")
        mainViewModel.setFreemium(freemium)
        mainViewModel.setPremium(!freemium)
        if (args.fromIntroFlow) {
            findNavController().navigate(R.id.action_memberFragment_to_homeFragment)
        } else {
            if (isToCamera) {
                findNavController().navigate(R.id.action_global_cameraFragment)
            } else {
                findNavController().navigateUp()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        iapHelper?.endConnection()
        // Listeners are removed before cancel because cancelling ends the set, and the doOnEnd
        // restart would otherwise start it again.
        pulseAnimator?.run { removeAllListeners(); cancel() }
    }

    private fun launch(sku: String?) {
        if (mProductDetailsHashMap.isNotEmpty()) {
            // An id with no cached entry passes null to the helper.
            iapHelper!!.launchBillingFLow(mProductDetailsHashMap[sku])
        }
    }

    private fun startAnimButtonAnnual(view: View) {
        val animatorSet = AnimatorSet()
        pulseAnimator = animatorSet
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.1f)
        // Each cycle grows the view wider in Y than in X while fading it from opaque to
        // transparent over one second.
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.25f)
        val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0f)
        animatorSet.playTogether(scaleX, scaleY, alpha)
        animatorSet.duration = 1000
        alpha.duration = 1000
        // Restart on end so the pulse loops until onDestroyView cancels it
        animatorSet.doOnEnd {
            animatorSet.start()
        }
        animatorSet.start()
    }
}
