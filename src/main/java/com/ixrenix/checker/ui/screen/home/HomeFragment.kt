/*
 * Shows recently scanned coins in a list, or a capture prompt when there are none, and routes taps
 * to the upgrade screen, the camera, coin detail or a delete dialog. onViewCreated binds
 * HomeViewModel, collects its events and loads the recent list into both the adapter and the
 * shared MainViewModel. onResume reads stored flags and counters into fields, and a resumed-scoped
 * coroutine joins that read before it decides whether to open the premium screen or a rate dialog.
 * The recent list is held in mRecentCoin, the adapter and MainViewModel at once, so a delete
 * updates all three.
 */
package com.ixrenix.checker.ui.screen.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.checker.R
import com.ixrenix.checker.data.DataMemory
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.ScreenType
import com.ixrenix.checker.data.model.others.TopBarAttri
import com.ixrenix.checker.databinding.FragmentHomeBinding
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.main.MainViewModel
import com.ixrenix.checker.utils.DialogUtil
import com.ixrenix.checker.utils.iron_source.AdHelper
import com.ixrenix.checker.utils.iron_source.IAdHelperListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), RecentCoinAdapter.OnItemClickListener {

    private lateinit var binding: FragmentHomeBinding
    private val viewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Set once the coroutine in initView reads the first stored list, and replaced with a fresh
     * copy on each confirmed delete.
     */
    private lateinit var mRecentCoin: MutableList<Coin>

    /**
     * Built at construction with this fragment as its listener, so row taps arrive in onItemView
     * and onItemDelete.
     */
    private val mAdapter = RecentCoinAdapter(this)
    /**
     * This and the next two fields keep these defaults until onResume's coroutine overwrites them
     * with stored values.
     */
    var countDetectCoin = 0
    var isFreemium = true
    var freeCount = 3

    /**
     * Divisor for the rate prompt: with ratePoint 2, countOpenApp 4 qualifies and 3 does not.
     */
    private var ratePoint = 2

    private var isFirstTimeInstall = false

    @Inject
    lateinit var adHelper: AdHelper

    private val navigation by lazy {
        findNavController()
    }

    private var countOpenApp = 0

    private var countOpenCoinDetail = 0

    /**
     * Job of the latest onResume read; the resumed block joins it so the prompts use loaded
     * values, not defaults.
     */
    private var storedValues: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        (activity as MainActivity).logEventFirebase("home_screen")

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new read and replaces the previous Job.
        storedValues = lifecycleScope.launch {
            // These reads run after onViewCreated has already finished for a new view, so its
            // checks wait for them once the view is resumed.
            isFirstTimeInstall = mainViewModel.isFirstTimeInstall().first()

            isFreemium = mainViewModel.isFreemium().first()

            countOpenApp = mainViewModel.countOpenApp.first()

            countDetectCoin = mainViewModel.getCountDetectCoin().first()

            ratePoint = mainViewModel.ratePoint.first()

            freeCount = mainViewModel.getFreeCount().first()

            countOpenCoinDetail = mainViewModel.getCountOpenCoinDetail().first()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            this.viewModel = this@HomeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // Events are only collected while the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.homeEvent.collect { event ->
                if (event is HomeEvent.HandleGoUpgradePremium) {
                    (activity as MainActivity).logEventFirebase("home_tap_vip")
                    // The second argument is true only for a freemium user with free detections
                    // left, e.g. countDetectCoin 1 < freeCount 3.
                    val action = HomeFragmentDirections.actionGlobalMemberFragment(
                        false,
                        isFreemium && countDetectCoin < freeCount
                    )
                    findNavController().navigate(action)
                } else if (event is HomeEvent.HandleOpenCamera) {
                    // Freemium users go to the member screen even with free detections left; the
                    // third argument tells that screen whether any remain.
                    if (isFreemium) {
                        val action = HomeFragmentDirections.actionGlobalMemberFragment(
                            false,
                            true,
                            countDetectCoin < freeCount
                        )
                        findNavController().navigate(action)
                    } else {
                        findNavController().navigate(R.id.action_global_cameraFragment)
                    }
                }
            }
        }

        initRecyclerView()
        initObserver()
        initView()

        // This may still use the default true; the premium observer registered in initObserver
        // sets the banner again from the LiveData.
        binding.clPremium.isVisible = isFreemium

        // The prompts below read the stored values that onResume loads.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            storedValues?.join()
            // Only the exact count 2 triggers this; storing 3 stops it from repeating on the next
            // open, and the return skips both rate prompts.
            if (countOpenApp == 2 && isFreemium) {

                mainViewModel.setCountOpenApp(countOpenApp+1)

                viewModel.handleGoUpgradePremium()

                return@launchWhenResumed
            }

            // The first-install flag is cleared before the dialog, so it shows once.
            if (isFirstTimeInstall) {
                mainViewModel.setFirstTimeInstall(false)

                (activity as MainActivity).showRateAppDialog()
            }

            // The DataMemory flag lets this periodic prompt show only once while that flag stays
            // set, e.g. ratePoint 2 and countOpenApp 6 shows it and marks it shown.
            if (!DataMemory.getInstance().isShowRateAppInHome()) {
                if (countOpenApp != 0 && countOpenApp % ratePoint == 0) {

                    (activity as MainActivity).showRateAppDialog()

                    DataMemory.getInstance().setShowRateAppInHome(true)
                }
            }
        }
    }


    private fun initView() {
        // Toggles between the list and the capture card whenever the shared recent list is
        // published.
        mainViewModel.recentCoinList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.rvRecentCoin.isVisible = true
                binding.cvCaptureCoin.isVisible = false
            } else {
                binding.rvRecentCoin.isVisible = false
                binding.cvCaptureCoin.isVisible = true
            }
        }

        // Runs on the fragment's scope, not the view's; it takes only the first stored list, and
        // publishing it to MainViewModel drives the visibility observer above.
        lifecycleScope.launch {
            mRecentCoin = viewModel.mRecentCoin.first().toMutableList()
            mainViewModel.setRecentCoinList(mRecentCoin)

            mAdapter.setListCoin(mRecentCoin)
        }
    }

    private fun initObserver() {
        mainViewModel.premium.observe(viewLifecycleOwner) {
            // A premium value of true means not freemium, so the upgrade banner is hidden.
            isFreemium = !it
            binding.clPremium.isVisible = !it
        }
    }

    private fun initRecyclerView() {
        binding.rvRecentCoin.apply {
            adapter = mAdapter
            layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        }
    }


    override fun onItemView(coin: Coin) {
        // When showAds() says an ad is due, the detail screen opens only after the rewarded ad
        // reports completion.
        if (!(requireActivity() as MainActivity).showAds()) {
            val action = HomeFragmentDirections.actionGlobalCoinDetailFragment(
                coin, TopBarAttri(
                    header = "Detail Recents",
                    isFavorite = true,
                    isDelete = true,
                    screenType = ScreenType.COIN_RECENT
                )
            )
            navigation.navigate(action)
        }else {
            // If the ad never reports completion, no navigation happens.
            adHelper.showReward(object : IAdHelperListener {
                override fun adHelperOnCompleted() {
                    val action = HomeFragmentDirections.actionGlobalCoinDetailFragment(
                        coin, TopBarAttri(
                            header = "Detail Recents",
                            isFavorite = true,
                            isDelete = true,
                            screenType = ScreenType.COIN_RECENT
                        )
                    )
                    navigation.navigate(action)
                }
            })
        }
    }

    override fun onItemDelete(coin: Coin) {
        // The left and top buttons only close the dialog; the right button confirms the delete.
        DialogUtil.createCommonDialog(
            activity = requireActivity(),
            title = resources.getString(R.string.title_delete),
            showTitle = true,
            showTopButton = false,
            message = resources.getString(R.string.message_delete, coin.name),
            showBottomButtons = true,
            bottomLeftButtonClickAction = {

            },
            topButtonClickAction = {

            },
            bottomRightButtonClickAction = {
                mAdapter.removeFromList(coin)

                mRecentCoin = mRecentCoin.toMutableList()
                mRecentCoin.remove(coin)
                viewModel.saveListRecentCoin(mRecentCoin)
                mainViewModel.setRecentCoinList(mRecentCoin)
            }
        ).show()
    }
}
