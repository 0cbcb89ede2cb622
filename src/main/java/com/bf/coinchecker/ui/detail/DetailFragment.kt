/*
 * Shows one coin in detail (images, name, description, reference price, attributes and market
 * listings) with a favorite heart in the activity header. The coin shown is coinUi when a variant
 * has been picked, otherwise the first entry of CoinHolder.coins, otherwise CoinHolder.coinUi.
 * loadData builds the adapters, wires the recycler views and calls renderCoin, which fills the
 * binding from that coin and asks DetailViewModel to refresh or show the market list. Leaving by
 * back press runs showSurvey before popping, which starts survey and coin work in the activity's
 * scope and clears the shared CoinHolder fields.
 */
package com.bf.coinchecker.ui.detail

import adapters.ImageAdapter
import adapters.InfoAdapter
import ads.AdManager
import analytics.AnalyticsHolder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bf.coinchecker.R
import com.bf.coinchecker.data.ui_platform.CoinUI
import com.bf.coinchecker.databinding.FragmentDetailBinding
import decoration.SpacingDecoration
import detail.BaseFragment
import detail.DetailViewModel
import extensions.handleBackPress
import holder.CoinHolder
import info.InfoItem
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import market.MarketAdapter
import othercoins.OtherCoinAdapter
import views.setSafeOnClickListener

class DetailFragment : BaseFragment<FragmentDetailBinding>() {

    lateinit var bannerAdManager: AdManager
    lateinit var nativeAdManager: AdManager
    lateinit var interstitialAdManager: AdManager

    val detailViewModel by viewModels<DetailViewModel>()
    /**
     * Built when the fragment is constructed with lifecycleScope's Job as parent, so each fragment
     * instance gets one such job.
     */
    val premiumJob = Job(lifecycleScope.coroutineContext[Job])
    var infoAdapter: InfoAdapter? = null
    var marketAdapter: MarketAdapter? = null
    var placeholderAdapter: MarketAdapter? = null
    var imageAdapter: ImageAdapter? = null

    /**
     * requireArguments throws if the fragment has no arguments bundle; a missing key reads as
     * false.
     */
    val isSearchFlow by lazy { requireArguments().getBoolean("isSearchFlow") }
    val isLoadingFlag by lazy { requireArguments().getBoolean("isLoadingFlag") }
    val isEmptyFlag by lazy { requireArguments().getBoolean("isEmptyFlag") }

    val isPremiumFlag by lazy { requireArguments().getBoolean("isPremiumFlag") }

    /**
     * Recomputed on every read; on the CoinHolder.coins path each read builds a new CoinUI from
     * the current isFavorite. For example, with coinUi null and coins [a, b] it yields CoinUI(a,
     * isFavorite); with coins null it falls back to CoinHolder.coinUi.
     */
    val currentCoinUi: CoinUI?
        get() = coinUi ?: CoinHolder.coins?.firstOrNull()
            ?.let { CoinUI(coin = it, isFavorite = isFavorite) }
            ?: CoinHolder.coinUi

    /**
     * Seeded in setupViews from currentCoinUi; on the CoinHolder.coins path that value is this
     * field itself, so it stays false until the header is clicked.
     */
    var isFavorite = false
    /**
     * Set only when a variant is picked, after which it wins over CoinHolder in currentCoinUi.
     */
    var coinUi: CoinUI? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailBinding =
        FragmentDetailBinding.inflate(inflater, container, false)

    /**
     * The heart drawable is redrawn from isFavorite, which setupViews takes from the coin and a
     * header click flips.
     */
    override fun onResume() {
        super.onResume()
        val heart = if (isFavorite) R.drawable.heart_fill else R.drawable.heart
        mainActivity.setHeaderImage(ResourcesCompat.getDrawable(resources, heart, null))
    }

    override fun setupViews() {
        mainActivity.setBarsVisible(toolbar = true, bottom = false)
        val toolbar = mainActivity.getToolbar()
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow)
        // The navigation click sends a back press through the activity's dispatcher, the same
        // route the system back button takes.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Runs showSurvey before popping, so CoinHolder is cleared only when the screen is left
        // this way.
        requireActivity().handleBackPress {
            showSurvey()
            parentFragmentManager.popBackStack()
        }

        mainActivity.setButtonText("Detail")
        // header heart shows filled when favorite
        isFavorite = currentCoinUi?.isFavorite == true
        val heart = if (isFavorite) R.drawable.heart_fill else R.drawable.heart
        mainActivity.setHeaderImage(ResourcesCompat.getDrawable(resources, heart, null))
        // The click flips only the local flag and the header icon; nothing here stores the
        // favorite.
        mainActivity.bindClickHandlers {
            isFavorite = !isFavorite
            val icon = if (isFavorite) R.drawable.heart_fill else R.drawable.heart
            mainActivity.setHeaderImage(ResourcesCompat.getDrawable(resources, icon, null))
        }
    }

    override fun loadData() {
        if (isSearchFlow) {
            // The event name depends only on isSearchFlow.
            AnalyticsHolder.analytics?.logEvent("bf_search_detail_screen_show", null)
        } else {
            AnalyticsHolder.analytics?.logEvent("bf_detail_screen_show", null)
        }
        if (isPremiumFlag) {
            // Passing premiumJob makes it the coroutine's parent, so cancelling premiumJob stops
            // this load; premiumJob is a child of lifecycleScope's job, so it also ends with the
            // fragment.
            lifecycleScope.launch(premiumJob) {
                detailViewModel.loadPremium()
            }
        }
        // Refresh runs only when CoinHolder has a coin list and is launched in viewModelScope, so
        // it is not tied to this fragment's lifecycle.
        val hasCoins = CoinHolder.coins != null
        if (hasCoins) {
            val viewModel = detailViewModel
            viewModel.viewModelScope.launch {
                viewModel.refresh()
            }
        }
        // The membership check keeps a favorite coin from being added to items twice across
        // repeated loads.
        if (currentCoinUi?.isFavorite == true && currentCoinUi?.coin !in detailViewModel.items) {
            detailViewModel.items.add(currentCoinUi?.coin!!)
        }
        infoAdapter = InfoAdapter().apply { items = emptyList() }
        marketAdapter = MarketAdapter { mainActivity.openMarket(it) }
        // Both adapters open the market the same way; which one the list uses is chosen below.
        placeholderAdapter = MarketAdapter { mainActivity.openMarket(it) }

        // Other variants of the current coin
        val otherVariants = CoinHolder.coins?.filter { it != currentCoinUi?.coin }?.map { singleCoin ->
            CoinUI(coin = singleCoin, isFavorite = false)
        } ?: emptyList()
        // Picking a variant stores it in coinUi, so the following renderCoin draws the picked
        // coin.
        OtherCoinAdapter(otherVariants) { selected ->
            coinUi = selected
            renderCoin()
        }
        // Visible only when none of the three flags is set; for example the search flow always
        // hides it.
        binding.btnScan.visibility =
            if (!isLoadingFlag && !isEmptyFlag && !isSearchFlow) View.VISIBLE else View.GONE
        binding.bottomBar.visibility = if (isPremiumFlag) View.GONE else View.VISIBLE
        val marketRecyclerView = binding.marketRecyclerView
        marketRecyclerView.addItemDecoration(
            SpacingDecoration(marketRecyclerView.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp), 1)
        )
        val coinMarketItems = currentCoinUi?.coin?.marketItems
        // An empty list gets marketAdapter, a non-empty list gets placeholderAdapter and a null
        // list gets marketAdapter.
        marketRecyclerView.adapter = if (coinMarketItems != null && coinMarketItems.isEmpty()) {
            marketAdapter
        } else if (currentCoinUi?.coin?.marketItems != null) {
            placeholderAdapter
        } else {
            marketAdapter
        }
        binding.attributeRecyclerView.setHasFixedSize(true)
        binding.attributeRecyclerView.adapter = infoAdapter
        renderCoin()
    }

    fun renderCoin() {
        binding.apply {
            // Leaves only the apply block, which ends renderCoin since nothing follows it.
            if (currentCoinUi == null) return@apply
            val coin = currentCoinUi?.coin

            btnPreview.isEnabled = !coin?.images.isNullOrEmpty()
            val isRareImage = AtomicBoolean(false)
            val images = coin?.images ?: emptyList()
            if (images.isNotEmpty()) {
                if (isPremiumFlag) {
                    try {
                        // Premium coins use the first image string as a number naming rare_front_N
                        // and rare_back_N drawables; a non-numeric string throws here and is
                        // logged, leaving imageAdapter as it was.
                        val coinNumber = images.first().toInt()
                        // getIdentifier returns 0 when no drawable has that name.
                        val frontImageId: Int =
                            root.context.resources.getIdentifier(
                                "rare_front_$coinNumber",
                                "drawable",
                                root.context.packageName
                            )
                        val backImageId: Int =
                            root.context.resources.getIdentifier(
                                "rare_back_$coinNumber",
                                "drawable",
                                root.context.packageName
                            )
                        imageAdapter = ImageAdapter(this@DetailFragment).apply {
                            items = listOf(frontImageId, backImageId)
                            onClick = { isRareImage.getAndSet(true) }
                        }
                    } catch (e: Exception) {
                        Log.e("RareAdapter", e.message, e)
                    }
                } else {
                    imageAdapter = ImageAdapter(this@DetailFragment).apply {
                        items = coin?.images ?: emptyList()
                        onClick = { isRareImage.getAndSet(false) }
                    }
                }
                // Assigned even after a failed premium lookup, so the slider keeps whatever
                // imageAdapter held before.
                imageSlider.adapter = imageAdapter

                try {
                    // Any exception from attaching the dots is swallowed so rendering continues.
                    dotsIndicator.attachTo(imageSlider)
                } catch (e: Exception) {
                }
            }
            name.text = coin?.name
            accuracy.visibility = View.GONE
            description.text = coin?.fullDesc ?: ""

            val currentMarketItems = currentCoinUi?.coin?.marketItems
            // Together with the inner check, the price is written only for a non-null, non-empty
            // list; a null list passes the outer test but fails the inner one.
            if (currentMarketItems == null || currentMarketItems.isNotEmpty()) {
                if (currentCoinUi?.coin?.marketItems != null) {
                    val min = coin?.minPrice ?: 0.0
                    val max = coin?.maxPrice ?: 0.0
                    refPrice.text = getString(R.string.reference_price, min.toString(), max.toString())
                    // The same formatted range is stored on the coin for later use.
                    currentCoinUi?.reference = getString(R.string.reference_price, min.toString(), max.toString())
                }
            }
            coin?.attributes?.let {
                // Face value comes from the coin itself, the rest from its attributes; missing
                // values show as empty strings.
                val info = listOf(
                    InfoItem("Face value", coin?.faceValue ?: ""),
                    InfoItem("Currency", it.currency ?: ""),
                    InfoItem("Weight", it.weight ?: ""),
                    InfoItem("Technique", it.technique ?: ""),
                    InfoItem("Composition", it.composition ?: ""),
                    InfoItem("Shape", it.shape ?: ""),
                    InfoItem("Issuer", it.issuer ?: ""),
                    InfoItem("Type", it.type ?: ""),
                    InfoItem("Years", it.years ?: "")
                )
                infoAdapter?.items = info
                infoAdapter?.notifyDataSetChanged()
            }
            val renderedMarketItems = currentCoinUi?.coin?.marketItems
            // True only for a non-empty market list, which then refreshes with true; otherwise an
            // empty view-model list switches the adapter to its empty state and a non-empty one
            // refreshes with false.
            if ((renderedMarketItems == null || renderedMarketItems.isNotEmpty()) &&
                currentCoinUi?.coin?.marketItems != null
            ) {
                // post queues the refresh on the view's message queue so it runs after the current
                // pass.
                binding.root.post { detailViewModel.refreshMarket(true) }
            } else {
                if (detailViewModel.marketItems.isEmpty()) {
                    marketAdapter?.showEmpty = true
                    marketAdapter?.notifyDataSetChanged()
                } else {
                    binding.root.post { detailViewModel.refreshMarket(false) }
                }
            }

            // Each renderCoin call launches another observer; the view lifecycle scope cancels
            // them when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                detailViewModel.observeMarket()
            }
        }
    }

    override fun observeState() {
        // Runs in the fragment's lifecycleScope, not the view's, so it lasts until the fragment
        // itself is destroyed.
        lifecycleScope.launch {
            detailViewModel.observeDetail()
        }
    }

    override fun setupListeners() {
        binding.apply {
            btnScan.setSafeOnClickListener { mainActivity.openScan() }
            // currentCoinUi may be null here and is passed on as is.
            addCollection.setSafeOnClickListener { detailViewModel.addToCollection(currentCoinUi) }
            // The preview opens at the slider's current page index.
            btnPreview.setSafeOnClickListener { mainActivity.openPreview(imageSlider.currentItem) }
        }
    }

    fun showSurvey() {
        val activity = mainActivity
        // Launched in the activity's scope on IO so the load is not cancelled when this fragment
        // is popped.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.loadSurvey()
        }
        // Premium screens return here, so the coin work and the CoinHolder clearing below are
        // skipped.
        if (isPremiumFlag) return
        currentCoinUi?.let { coin ->
            if (!isLoadingFlag && !isEmptyFlag) {
                val viewModel = detailViewModel
                val fragmentActivity = requireActivity()
                fragmentActivity.lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.fetch(fragmentActivity, coin)
                }
            } else {
                detailViewModel.show(requireActivity(), coin)
            }
            // Cleared inside let, so the shared holder is reset only when a coin was present.
            CoinHolder.scanImage = null
            CoinHolder.coins = null
            CoinHolder.coinUi = null
            CoinHolder.extra = null
        }
    }
}
