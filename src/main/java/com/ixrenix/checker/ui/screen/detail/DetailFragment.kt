/*
 * Shows one coin's detail screen: an image pager, a confidence percentage, the name, a
 * description, a list of attributes and a row of other coins, plus a delete action whose target
 * store depends on how the screen was opened. The navigation arguments supply the coin and a
 * TopBarAttri. Its flags toggle header buttons and the bottom image, and its screenType picks both
 * the delete path and where the other coins come from. Deletes and suggestion lists read one
 * snapshot of a DetailViewModel flow with first(), change a copy and hand the whole list back.
 * MainViewModel, shared with the activity, holds the detail-open count and the recent coin list.
 * Tapping a coin in the other-coins row reloads the content in place through onItemView instead of
 * navigating.
 */
package com.ixrenix.checker.ui.screen.detail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.ixrenix.checker.BR
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinAttri
import com.ixrenix.checker.data.model.others.ScreenType
import com.ixrenix.checker.data.model.others.TopBarAttri
import com.ixrenix.checker.databinding.FragmentCoinDetailBinding
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.main.MainViewModel
import com.ixrenix.checker.utils.BitmapUtil
import com.ixrenix.checker.utils.DialogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt entry point that also acts as the click listener of the other-coins adapter, so a tapped
 * suggestion comes back to onItemView.
 */
@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment(),
    CoinOtherDetailAdapter.OnItemClickListener {

    lateinit var binding: FragmentCoinDetailBinding
    /**
     * Scoped to this fragment, so it is recreated per detail screen, while mainViewModel below is
     * shared with the hosting activity.
     */
    val mViewModel: DetailViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    val navigation: NavController by lazy { findNavController() }
    /**
     * Local copy of the persisted open count, read from mainViewModel inside the started-state
     * coroutine in onViewCreated.
     */
    private var countOpenCoinDetail = 0

    private val mCoinImageAdapter = CoinImageDetailAdapter()
    private val mCoinAttriAdapter = CoinAttributeDetailAdapter()
    /**
     * Receives this fragment as its listener, which is why the fragment implements
     * CoinOtherDetailAdapter.OnItemClickListener.
     */
    val mCoinOtherAdapter = CoinOtherDetailAdapter(this)

    /**
     * Assigned only in initUI from the navigation arguments, and not changed by onItemView, so
     * deletes always target the coin the screen was opened with.
     */
    lateinit var mCoin: Coin
    private lateinit var mTopBarAttri: TopBarAttri
    /**
     * Written by deleteFromCoinRecent and by the COIN_RECENT branch of loadWithCoinInfor; holds
     * whichever snapshot was read last.
     */
    private lateinit var mRecentCoin: List<Coin>

    /**
     * Both flags are set only in initUI, and only when the top bar shows the favorite button.
     */
    var isBackToHome = false
    var isBackToLib = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoinDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(BR.viewModel, mViewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // The block is suspended until the view lifecycle reaches STARTED, so it runs after the
        // rest of onViewCreated has returned.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Reads one value from the stored count and writes it back plus one, so each visit
            // raises the count by exactly one, e.g. 4 becomes 5.
            countOpenCoinDetail = mainViewModel.getCountOpenCoinDetail().first()
            mainViewModel.setCountOpenCoinDetail(countOpenCoinDetail + 1)
            // collect keeps running for as long as the view is started, so any step placed after
            // it in this block would never run.
            mViewModel.event.collect(DetailEventCollector(this@DetailFragment))
        }
        initRecyclerView()
        initUI()
        // Ask for a rating on every odd open after the first one
        if (countOpenCoinDetail > 1) {
            if (countOpenCoinDetail % 2 != 0) {
                (activity as MainActivity).showRateAppDialog()
            }
        }
    }

    /**
     * Each handled screen type builds the same confirmation dialog, and the trailing lambda holds
     * the delete routine for that screen; COIN_LIBRARY, COIN_CAMERA and NONE only log.
     */
    fun handleDelete() {
        when (mTopBarAttri.screenType) {
            ScreenType.COIN_FAVORITE -> {
                DialogUtil.createCommonDialog(
                    requireActivity(),
                    "Are you sure want to delete ${mCoin.name} ?",
                    true,
                    false,
                    "",
                    true,
                    {},
                    {},
                ) {
                    deleteFromCoinFavorite()
                }.show()
            }
            ScreenType.COIN_COLLECTION -> {
                DialogUtil.createCommonDialog(
                    requireActivity(),
                    "Are you sure want to delete ${mCoin.name} ?",
                    true,
                    false,
                    "",
                    true,
                    {},
                    {},
                ) {
                    deleteFromCoinCollection()
                }.show()
            }
            ScreenType.COIN_RECENT -> {
                DialogUtil.createCommonDialog(
                    requireActivity(),
                    "Are you sure want to delete ${mCoin.name} ?",
                    true,
                    false,
                    "",
                    true,
                    {},
                    {},
                ) {
                    deleteFromCoinRecent()
                }.show()
            }
            else -> {
                Timber.d("None")
            }
        }

    }

    /**
     * remove drops the first element equal to mCoin; if none matches, the unchanged list is still
     * written back.
     */
    fun deleteFromCoinFavorite() {
        lifecycleScope.launch {
            val coinInFavorite = mViewModel.coinInFavorite.first().toMutableList()
            coinInFavorite.remove(mCoin)
            mViewModel.editCoinFavorite(coinInFavorite.toList())
        }
    }

    /**
     * Only the first collection entry whose list contains mCoin is changed, and only when one
     * exists.
     */
    fun deleteFromCoinCollection() {
        lifecycleScope.launch {
            val coinCollection = mViewModel.coinCollection.first()

            val targetEntry = coinCollection
                .firstOrNull { it.listOfCoins?.contains(mCoin) == true }

            targetEntry?.let { entry ->
                entry.listOfCoins?.let { coins ->
                    val updatedCoins = coins.toMutableList().apply {
                        remove(mCoin)
                    }
                    // Replaces the list inside the snapshot entry, so saving the whole snapshot
                    // below carries the change while the other entries stay as they were.
                    entry.listOfCoins = updatedCoins
                    mViewModel.editCoinCollection(coinCollection)
                }
            }
        }
    }

    /**
     * The unfiltered snapshot is published to mainViewModel first, then the copy without mCoin is
     * saved and published again, so observers end on the reduced list.
     */
    fun deleteFromCoinRecent() {
        lifecycleScope.launch {
            mRecentCoin = mViewModel.mRecentCoin.first().toMutableList()
            mainViewModel.setRecentCoinList(mRecentCoin)
            mRecentCoin.toMutableList().apply {
                remove(mCoin)
                mRecentCoin = this
            }
            mViewModel.saveListRecentCoin(mRecentCoin)
            mainViewModel.setRecentCoinList(mRecentCoin)
        }
    }

    /**
     * The image list is a horizontal pager: PagerSnapHelper settles one image per swipe and
     * LinePagerIndicatorDecoration draws the indicator.
     */
    private fun initRecyclerView() {
        binding.imgRecyclerView.apply {
            adapter = mCoinImageAdapter
            layoutManager =
                LinearLayoutManager(
                    binding.root.context, LinearLayoutManager.HORIZONTAL, false
                )
            addItemDecoration(LinePagerIndicatorDecoration(activity))
        }
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.imgRecyclerView)
        // Attributes stack vertically, while the other-coins row scrolls horizontally like the
        // image pager.
        binding.rvAttribute.apply {
            adapter = mCoinAttriAdapter
            layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.VERTICAL, false
            )
        }
        binding.rvCoinOther.apply {
            adapter = mCoinOtherAdapter
            layoutManager =
                LinearLayoutManager(
                    binding.root.context, LinearLayoutManager.HORIZONTAL, false
                )
        }
    }

    /**
     * Sets the lateinit mCoin and mTopBarAttri that handleDelete and loadWithCoinInfor depend on;
     * with no arguments bundle nothing here runs.
     */
    private fun initUI() {
        if (arguments != null) {
            mCoin = DetailFragmentArgs.fromBundle(requireArguments()).coin
            mTopBarAttri = DetailFragmentArgs.fromBundle(requireArguments()).topBar
            mTopBarAttri.header?.let {
                binding.header.tvHeaderTitle.text = it
            }
            if (mTopBarAttri.isDelete) {
                binding.header.ibDelete.visibility = View.VISIBLE
            }
            if (mTopBarAttri.isShowImgBot) {
                binding.clCoinBottom.visibility = View.VISIBLE
                // With no stored bitmap string, the first image of the coin's list is shown;
                // otherwise the string is decoded to a bitmap and shown through Glide.
                if (mCoin.bitmapStr.isNullOrEmpty()) {
                    mCoin.getListImage?.let {
                        Glide.with(this)
                            .load(it[0])
                            .into(binding.ivCoin)
                    }
                } else {
                    val bitmap = BitmapUtil.convertStringToBitmap(mCoin.bitmapStr)
                    Glide.with(this)
                        .load(bitmap)
                        .into(binding.ivCoin)
                }
            } else {
                binding.clCoinBottom.visibility = View.GONE
            }
            if (mTopBarAttri.isFavorite) {
                binding.header.ibFavorite.visibility = View.VISIBLE
                isBackToHome = true
                if (mTopBarAttri.isFromLib) isBackToLib = true
            }
            // Screens opened from the library hide the accuracy row but keep its space, since
            // INVISIBLE still takes part in layout.
            if (mTopBarAttri.isFromLib) {
                binding.llAccuracy.visibility = View.INVISIBLE
            }
            binding.ibBtnLeft.setOnClickListener {
                // Because the snap helper shows one image at a time, the first visible position is
                // the current page; on page 0 the target is -1 and the click does nothing.
                val layoutManager = binding.imgRecyclerView.layoutManager as LinearLayoutManager
                val currentPosition =
                    layoutManager.findFirstVisibleItemPosition() - 1
                if (currentPosition < 0) return@setOnClickListener
                binding.imgRecyclerView.post {
                    binding.imgRecyclerView.smoothScrollToPosition(currentPosition)
                }
            }
            binding.ibBtnRight.setOnClickListener {
                val layoutManager = binding.imgRecyclerView.layoutManager as LinearLayoutManager
                val currentPosition =
                    layoutManager.findFirstVisibleItemPosition() + 1
                // The upper bound comes from the coin's image list: with 3 images on page 2 the
                // target 3 is not less than 3, so the click returns.
                val listImage = mCoin.getListImage
                if (listImage == null) return@setOnClickListener
                if (currentPosition >= listImage.size) return@setOnClickListener
                // Posting defers the smooth scroll to the next pass of the view's message queue
                // rather than running it inside the click.
                binding.imgRecyclerView.post {
                    binding.imgRecyclerView.smoothScrollToPosition(currentPosition)
                }
            }
            // Scrolls the outer scroll view back to the top and then shows a short toast pinned to
            // the top of the screen.
            binding.btnInfor.setOnClickListener {
                binding.scParent.post {
                    binding.scParent.fullScroll(binding.scParent.top)
                }
                Toast.makeText(
                    context,
                    "You have reached the top of the page",
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.TOP, 0, 0)
                    show()
                }
            }

            binding.btnAttr.setOnClickListener {
                binding.scParent.post {
                    // The target y is the section title's top inside the scroll content plus a
                    // fixed 250 pixels, e.g. a title at 800 gives 1050.
                    binding.scParent.scrollTo(0, binding.tvAttribute.top + 250)
                }
            }
            binding.btnOther.setOnClickListener {
                binding.scParent.post {
                    binding.scParent.scrollTo(0, binding.tvOther.top + 250)
                }
            }
            loadWithCoinInfor(mCoin)
        }
    }

    /**
     * Fills every section from the given coin, so onItemView can call it again with another coin
     * to redraw the same screen.
     */
    private fun loadWithCoinInfor(data: Coin) {
        data.getListImage?.let {
            mCoinImageAdapter.setListCoinImg(it)

        }
        // toInt truncates, so a confidence of 87.9 shows as 87%.
        binding.tvAccuracyValue.text = "${data.confidence.toInt()}%"
        binding.tvCoinName.text = data.name
        binding.tvInforValue.text = data.full_desc
        // Builds fourteen label and value rows in a fixed order; when the coin has no attributes
        // the adapter keeps its previous rows.
        data.getAttributes?.let { attrs ->
            val coinAttrs = listOf(
                CoinAttri("Tender Type", attrs.tenderType),
                CoinAttri("Weight", attrs.weight),
                CoinAttri("Shape", attrs.shape),
                CoinAttri("Object", attrs.objectC),
                CoinAttri("Product Currencies", attrs.productCurrencies),
                CoinAttri("Thickness", attrs.thickness),
                CoinAttri("Composition Material", attrs.compositionMaterial),
                CoinAttri("Orientation", attrs.orientation),
                CoinAttri("Plant", attrs.plant),
                CoinAttri("Colour", attrs.colour),
                CoinAttri("Year", attrs.years),
                CoinAttri("Series", attrs.series),
                CoinAttri("Diameter", attrs.diameter),
                CoinAttri("Country", attrs.country),
            )
            mCoinAttriAdapter.setListCoinAttr(coinAttrs)
        }
        when (mTopBarAttri.screenType) {
            ScreenType.COIN_FAVORITE -> {
                // Reads the favorite snapshot off the main thread and switches back to Main before
                // touching views or the adapter.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val coinInFavorite = mViewModel.coinInFavorite.first().toMutableList()
                    // Drops every coin equal to the shown one, not only the first match, so
                    // duplicates of it never appear as suggestions.
                    val listCoin = coinInFavorite.filter { it != data }
                    withContext(Dispatchers.Main) {
                        // An empty result only changes the message text; the adapter still
                        // receives the empty list, which clears the row.
                        if (listCoin.isEmpty()) {
                            binding.tvInforOther.text = "There are no other suggestions."
                        }
                        mCoinOtherAdapter.setListCoin(listCoin)
                    }
                }
            }
            ScreenType.COIN_COLLECTION -> {
                // Prefer the coin's own suggestions, otherwise use the rest of its collection
                if (!data.others.isNullOrEmpty()) {
                    mCoinOtherAdapter.setListCoin(data.others)
                } else {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        val coinCollection = mViewModel.coinCollection.first()
                            .firstOrNull { it.listOfCoins?.contains(data) == true }

                        coinCollection?.listOfCoins?.let { listCoin ->
                            val listCoinNotSelected = listCoin.filter { it != data }
                            withContext(Dispatchers.Main) {
                                if (listCoinNotSelected.isEmpty()) {
                                    binding.tvInforOther.text = "There are no other suggestions."
                                }
                                mCoinOtherAdapter.setListCoin(listCoinNotSelected)
                            }
                        }
                    }
                }
            }
            ScreenType.COIN_RECENT -> {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // Also overwrites the mRecentCoin field with the latest snapshot, from the IO
                    // dispatcher.
                    mRecentCoin = mViewModel.mRecentCoin.first().toMutableList()
                    val listCoin = mRecentCoin.filter { it != data }
                    withContext(Dispatchers.Main) {
                        if (listCoin.isEmpty()) {
                            binding.tvInforOther.text = "There are no other suggestions."

                        }
                        mCoinOtherAdapter.setListCoin(listCoin)
                    }
                }
            }
            ScreenType.COIN_LIBRARY -> {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // Same pattern as the favorite branch, with the library snapshot as the
                    // source.
                    val coinInLibrary = mViewModel.coinInLibrary.first().toMutableList()
                    val listCoin = coinInLibrary.filter { it != data }
                    withContext(Dispatchers.Main) {
                        if (listCoin.isEmpty()) {
                            binding.tvInforOther.text = "There are no other suggestions."
                        }
                        mCoinOtherAdapter.setListCoin(listCoin)
                    }
                }
            }
            ScreenType.COIN_CAMERA -> {
                // Camera results pass the coin's own suggestions straight through, without reading
                // any store.
                mCoinOtherAdapter.setListCoin(data.others)
            }
            ScreenType.NONE -> Timber.d("ScreenType.NONE")
        }
    }

    /**
     * Scrolls back to the top and redraws with the tapped coin under the same screen type; mCoin
     * and the delete target stay unchanged.
     */
    override fun onItemView(coin: Coin) {
        binding.scParent.post {
            binding.scParent.fullScroll(binding.scParent.top)
        }
        loadWithCoinInfor(coin)
    }
}
