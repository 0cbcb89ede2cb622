/*
 * Shows one coin collection's title, its general value and its coin list, and turns the view
 * model's events into navigation, confirm dialogs and saved edits. onViewCreated binds the view
 * model, reads the freemium flag and counters once from the activity's MainViewModel, collects
 * CollectionDetailEvent while the view is started, and then initUI fills mCollection and the
 * adapter from the navigation arguments. onResume and setMenuVisibility(true) run refreshData.
 * refreshData reloads mCollection by id and observes the activity-scoped CollectionSharedViewModel
 * for a new name, a new general value or a detected coin. Each edit changes mCollection in place
 * and then passes it to viewModel.editCoinCollection.
 */
package com.ixrenix.checker.ui.screen.collection.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrenix.checker.BR
import com.ixrenix.checker.R
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.ScreenType
import com.ixrenix.checker.data.model.others.TopBarAttri
import com.ixrenix.checker.databinding.FragmentCollectionDetailBinding
import com.ixrenix.checker.ui.screen.collection.CollectionSharedViewModel
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.main.MainViewModel
import com.ixrenix.checker.utils.DialogUtil
import com.ixrenix.checker.utils.iron_source.AdHelper
import com.ixrenix.checker.utils.iron_source.IAdHelperListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * The fragment is its own adapter listener, so row taps come back to onItemView and row deletes
 * come back to onItemDelete.
 */
@AndroidEntryPoint
class CollectionDetailFragment : Hilt_CollectionDetailFragment(), CollectionDetailAdapter.OnItemClickListener {

    internal lateinit var binding: FragmentCollectionDetailBinding
    /**
     * mCollection is first set in initUI and replaced in refreshData; the delete, rename and
     * general handlers change it in place before saving it.
     */
    internal lateinit var mCollection: CoinCollection
    private lateinit var mTopBarAttri: TopBarAttri
    internal val viewModel: CollectionDetailViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * model is scoped to the activity, so values posted by other screens reach this fragment;
     * initUI fetches it, and it must be set before refreshData observes it.
     */
    lateinit var model : CollectionSharedViewModel
    internal val navigation by lazy { findNavController() }
    /**
     * These defaults apply until the launch in onViewCreated replaces them. Example: with
     * freeCount 3, a free user with countDetectCoin 2 may open the camera, but with
     * countDetectCoin 3 goes to the member screen.
     */
    internal var isFreemium = true
    internal var freeCount = 3
    internal var countDetectCoin = 0
    private var countOpenCoinDetail = 0

    @Inject
    lateinit var adHelper: AdHelper
    private val mAdapter = CollectionDetailAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentCollectionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BR.vm exposes viewModel to the layout's binding expressions, and the lifecycle owner
        // lets LiveData used in the layout update the views.
        binding.apply {
            setVariable(BR.vm, viewModel)
            lifecycleOwner = this@CollectionDetailFragment
            executePendingBindings()
        }

        // Each value is read once as the first emission of its flow, in order. Later changes reach
        // only isFreemium, through the premium observer below.
        lifecycleScope.launch {
            isFreemium = mainViewModel.isFreemium().first()
            freeCount = mainViewModel.getFreeCount().first()
            countOpenCoinDetail = mainViewModel.getCountOpenCoinDetail().first()
            countDetectCoin = mainViewModel.getCountDetectCoin().first()
        }

        // Events are collected only while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect {event ->
                when (event) {
                    is CollectionDetailEvent.HandleBack -> {
                        navigation.navigateUp()
                    }
                    is CollectionDetailEvent.HandleDelete -> {
                        // Only the right button deletes the collection; the left button just
                        // closes the dialog.
                        DialogUtil.createCommonDialog(
                            requireActivity(),
                            "Are you sure want to delete ${mCollection.name} ?",
                            showTitle = true,
                            showTopButton = false,
                            message = "",
                            showBottomButtons = true,
                            bottomLeftButtonClickAction = {},
                            topButtonClickAction = {},
                            bottomRightButtonClickAction = {
                                viewModel.removeCoinCollection(mCollection)
                            }
                        ).show()
                    }
                    is CollectionDetailEvent.HandleAddCoin -> {
                        // The IO coroutine switches straight to Main, so the freemium check and
                        // the navigation run on the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            withContext(Dispatchers.Main){
                                // Premium users always go to the camera; free users go only while
                                // countDetectCoin is below freeCount.
                                if (isFreemium) {
                                    // free
                                    if (countDetectCoin < freeCount) {
                                        val action = CollectionDetailFragmentDirections.actionCollectionDetailFragmentToCameraFragment(
                                            destFinish = "Collection",
                                            coinCollection = mCollection
                                        )
                                        navigation.navigate(action)
                                    } else {
                                        findNavController().navigate(R.id.action_global_memberFragment)
                                    }
                                } else {
                                    val action = CollectionDetailFragmentDirections.actionCollectionDetailFragmentToCameraFragment(
                                        destFinish = "Collection",
                                        coinCollection = mCollection
                                    )
                                    navigation.navigate(action)
                                }
                            }
                        }
                    }
                    is CollectionDetailEvent.HandleRename -> {
                        // Mode 1 opens the edit screen with the current name; a non-empty name
                        // that arrives on model.mCollectionName is applied in refreshData.
                        navigation.navigate(
                            CollectionDetailFragmentDirections.actionCollectionDetailFragmentToCollectionEditFragment(
                                TopBarAttri("Update Name", isSave = true),
                                1, mCollection.name
                            )
                        )
                    }
                    is CollectionDetailEvent.HandleRenameGeneral -> {
                        // Mode 2 does the same for the general value, which is applied through
                        // model.mGeneralName.
                        navigation.navigate(
                            CollectionDetailFragmentDirections.actionCollectionDetailFragmentToCollectionEditFragment(
                                TopBarAttri("Update General", isSave = true),
                                2, mCollection.general
                            )
                        )
                    }
                    is CollectionDetailEvent.HandleEditCompleted -> {
                        navigation.popBackStack()
                    }
                }
            }
        }

        // Keeps isFreemium in step with premium after the one-time read: premium true sets
        // isFreemium false.
        mainViewModel.premium.observe(viewLifecycleOwner, { it ->
            isFreemium = !it
        })

        initRecyclerView()
        initUI()
    }

    private fun initRecyclerView() {
        binding.rvCoins.apply {
            adapter = mAdapter
            layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun initUI() {
        model = ViewModelProvider(requireActivity()).get(CollectionSharedViewModel::class.java)
        // mCollection is set only inside this block, so the screen needs its arguments to be
        // present.
        arguments?.let {
            val coinCollection = CollectionDetailFragmentArgs.fromBundle(requireArguments())
                .coinCollection
            val topBar = CollectionDetailFragmentArgs.fromBundle(requireArguments()).topBar
            mTopBarAttri = topBar
            binding.apply {
                topBar.apply {
                    // When header is null, the title from the layout is kept.
                    header?.let {
                        binding.header.tvHeaderTitle.text = it
                    }
                    // The delete and edit buttons are only ever made visible here; when a flag is
                    // false, the layout's visibility stays.
                    if (isDelete) {
                        binding.header.ibDelete.visibility = View.VISIBLE
                    }
                    if (isRename) {
                        binding.header.ibEdit.visibility = View.VISIBLE
                    }
                }
                tvGeneralVal.text = coinCollection.general
            }

            mCollection = coinCollection
            mAdapter.setListCoin(coinCollection.listOfCoins)
        }
    }

    /**
     * The title comes from the collection's name, not from the top bar header, and the list is
     * taken from mCollection, which refreshData has just set to the same collection.
     */
    private fun loadCoinInfor(coinCollection: CoinCollection) {
        binding.apply {
            header.tvHeaderTitle.text = coinCollection.name
            tvGeneralVal.text = coinCollection.general
        }
        mAdapter.setListCoin(mCollection.listOfCoins)
    }

    /**
     * Click item in coin collection.
     * */
    override fun onItemView(coin: Coin) {
        // The host must be MainActivity. When showAds returns false, the detail screen opens at
        // once.
        val main = requireActivity() as MainActivity
        if (!main.showAds()) {
            navigation.navigate(
                CollectionDetailFragmentDirections.actionGlobalCoinDetailFragment(
                    coin, TopBarAttri("Detail Coin", isDelete = true, screenType = ScreenType.COIN_COLLECTION)
                )
            )
        } else {
            // An ad is due: the detail screen opens only from adHelperOnCompleted.
            adHelper.showReward(object : IAdHelperListener {
                // Navigation happens only on completion, so nothing opens if the reward ad is not
                // completed.
                override fun adHelperOnCompleted() {
                    navigation.navigate(
                        CollectionDetailFragmentDirections.actionGlobalCoinDetailFragment(
                            coin, TopBarAttri("Detail Coin", isDelete = true, screenType = ScreenType.COIN_COLLECTION)
                        )
                    )
                }
            })
        }
    }

    /**
     * The row leaves the adapter first. A copy of the list then drops the first coin equal to this
     * one and is saved. If listOfCoins is null, only the adapter changes.
     */
    override fun onItemDelete(coin: Coin) {
        DialogUtil.createCommonDialog(
            requireActivity(),
            "Are you sure want to delete ${coin.name} ?",
            showTitle = true,
            showTopButton = false,
            message = "",
            showBottomButtons = true,
            bottomLeftButtonClickAction = {},
            topButtonClickAction = { },
            bottomRightButtonClickAction = {
                mAdapter.removeFromList(coin)

                mCollection.listOfCoins?.let { listOfCoins ->
                    val coins = listOfCoins.toMutableList()
                    coins.remove(coin)
                    mCollection.listOfCoins = coins
                    viewModel.editCoinCollection(mCollection)
                }
            }
        ).show()
    }

    /**
     * Refreshes whenever the fragment becomes visible, so refreshData can run both here and from
     * onResume.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible)
            refreshData()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Reloads the current collection and observes name, general and detected coin updates
     * */
    private fun refreshData(){
        lifecycleScope.launch {
            val collections = viewModel.mCoinCollection.first()
            // The match is by id against the first emitted list; if no collection has this id, the
            // !! below throws.
            val collection = collections.firstOrNull{ it.id == mCollection.id}

            mCollection = collection!!
            loadCoinInfor(mCollection)
            // Saves the reloaded collection back at once.
            viewModel.editCoinCollection(mCollection)

            // Each refreshData call adds another observer tied to the view lifecycle. The
            // empty-string reset means a name is applied once, and any later empty value is
            // ignored.
            model.mCollectionName.observe(viewLifecycleOwner ) { name ->
                if (name.isNotEmpty()) {
                    binding.header.tvHeaderTitle.text = name
                    mCollection.name = name
                    viewModel.editCoinCollection(mCollection)
                    // Clearing the shared value stops a new or restarted observer from applying
                    // the same name again.
                    model.sendCollectionName("") // Reset data
                }
            }

            model.mGeneralName.observe(viewLifecycleOwner ) { name ->
                if (name.isNotEmpty()) {
                    binding.tvGeneralVal.text = name
                    mCollection.general = name
                    viewModel.editCoinCollection(mCollection)
                    // Cleared for the same reason as the name.
                    model.sendGeneralName("") // Reset data
                }
            }

            // A null value means no coin is pending.
            model.mDetectCoinFromCollection.observe(viewLifecycleOwner ) { coin ->
                if (coin != null) {
                    navigation.navigate(
                        CollectionDetailFragmentDirections.actionGlobalCoinDetailFragment(
                            coin,
                            TopBarAttri("Detail Coin", isShowImgBot = true, screenType = ScreenType.COIN_COLLECTION)
                        )
                    )
                    // Clearing the coin after navigating stops the same coin from reopening the
                    // detail screen when the value is observed again.
                    model.sendDetectCoinFromCollection(null)
                }
            }
        }
    }
}
