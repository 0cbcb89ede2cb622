/*
 * Shows the coin library as a two-column grid and switches to a one-column search list while the
 * search box holds text. The library comes from the view model: on the first load a response is
 * requested, decrypted, parsed, saved and shown, and later loads read the saved flow instead.
 * Typing is debounced and sent to search only while the keyboard is visible, and results go to
 * updateSearch. Premium state from the shared MainViewModel locks or unlocks search, the grid and
 * the overlay views. Tapping a coin either opens the detail screen at once or goes through a
 * rewarded ad first.
 */
package com.ixrenix.checker.ui.screen.library

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.checker.data.model.api.BaseResponse
import com.ixrenix.checker.data.model.api.ResultResponseModel
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.ScreenType
import com.ixrenix.checker.data.model.others.TopBarAttri
import com.ixrenix.checker.databinding.FragmentLibraryBinding
import com.ixrenix.checker.ui.screen.collection.myfavorite.MyFavoriteAdapter
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.main.MainViewModel
import com.ixrenix.checker.utils.ButtonUtils
import com.ixrenix.checker.utils.DecryptionUtil
import com.ixrenix.checker.utils.Globals
import com.ixrenix.checker.utils.RxSearch
import com.ixrenix.checker.utils.ViewUtils
import com.ixrenix.checker.utils.iron_source.AdHelper
import com.ixrenix.checker.utils.observeCustom
import com.ixrenix.checker.utils.onSearch
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the click listener for both adapters and as the keyboard listener, so the adapters and
 * ButtonUtils call back into this fragment.
 */
@AndroidEntryPoint
class LibraryFragment : Hilt_LibraryFragment(), MyFavoriteAdapter.OnItemClickListener, ButtonUtils.KeyboardVisibilityListener, LibraryCoinSearchAdapter.OnItemClickListener {

    @Inject lateinit var adHelper: AdHelper

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLibraryBinding
    /**
     * Changed only by onKeyboardVisibilityChanged; it decides whether debounced text is searched
     * and whether updateSearch applies results.
     */
    private var isKeyboardVisible = false
    private val viewModel: LibraryViewModel by viewModels()
    /**
     * Scoped to the activity, so premium state is shared with MainActivity and its other screens,
     * while viewModel belongs to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private var mListCoinInLib = listOf<Coin>()

    /**
     * Resolved on first use, so the fragment must be in a navigation host by the time a coin is
     * tapped.
     */
    internal val navigation by lazy {
        findNavController()
    }

    /**
     * Holds the library grid; it is filled by handleResultCoinLibrary or getCoinFromLibrary.
     */
    private val mCoinGridAdapter: MyFavoriteAdapter = MyFavoriteAdapter(this)

    /**
     * Holds search results; resetCoinSearch empties it when the box is cleared.
     */
    private val mCoinSearchAdapter: LibraryCoinSearchAdapter = LibraryCoinSearchAdapter(this)

    /**
     * Starts true, so the locked state is the default until a premium value arrives.
     */
    private var isFreemium = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLibraryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        lifecycleScope.launch {
            // Stores the first emitted value; the premium observer below also writes this field on
            // every emission.
            isFreemium = mainViewModel.isFreemium().first()
        }

        // Library events are collected only while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.libraryEvent.collect(LibraryEventCollector(this@LibraryFragment))
        }
        // Sets the first lock state from isFreemium: freemium shows the premium panel, lock icon
        // and blur, and disables the search box.
        if (isFreemium) {
            binding.clPremium.visibility = VISIBLE
            binding.edtSearch.isEnabled = false
            binding.edtSearch.isClickable = false
            binding.rvCoinLibrary.addOnItemTouchListener(DisabledTouchListener())
            binding.ivLock.visibility = VISIBLE
            binding.blurLockLayout.visibility = VISIBLE
        } else {
            binding.clPremium.visibility = GONE
            binding.edtSearch.isEnabled = true
            binding.edtSearch.isClickable = true
            binding.rvCoinLibrary.addOnItemTouchListener(EnabledTouchListener())
            binding.ivLock.visibility = GONE
            binding.blurLockLayout.visibility = GONE
        }
        // true means premium. For example, true hides the panel, blur and lock and enables search,
        // while false shows them and disables it; isFreemium keeps the negated value.
        mainViewModel.premium.observe(viewLifecycleOwner) {
            isFreemium = !it
            binding.clPremium.visibility = if (!it) VISIBLE else GONE
            binding.blurLockLayout.visibility = if (!it) VISIBLE else GONE
            binding.ivLock.visibility = if (it) GONE else VISIBLE
            binding.edtSearch.isEnabled = it
            binding.edtSearch.isClickable = it
            if (it) {
                binding.rvCoinLibrary.addOnItemTouchListener(UnlockedTouchListener())
            } else {
                binding.rvCoinLibrary.addOnItemTouchListener(LockedTouchListener())
            }

        }

        // Adapters are attached before the library load and observers so that results have a list
        // to go into.
        initRecyclerView()
        getCoinFromLibrary()
        initObserver()
        initSearchView()
        // Sends keyboard show and hide events to onKeyboardVisibilityChanged.
        ButtonUtils.setKeyboardVisibilityListener(binding.root, this)
    }

    private fun initObserver() {
        // Once handleResultCoinLibrary has saved the library, later calls to getCoinFromLibrary
        // read the saved library instead of requesting it again.
        viewModel.getCoinLibraryResponse().observeCustom(viewLifecycleOwner, requireActivity(), {
            handleResultCoinLibrary(it)
        }, false)

        viewModel.getSearchResponse().observeCustom(viewLifecycleOwner, requireActivity(), {
            updateSearch(it)
        })
    }

    /**
     * Results are applied while the keyboard is visible or a word is in the box, as after the
     * search action hid the keyboard. Visibility is checked against the current text, not the
     * word that was searched.
     */
    fun updateSearch(listCoin: List<Coin>) {
        checkVisible(binding.edtSearch.text.toString())
        if (isKeyboardVisible || binding.edtSearch.text.isNotEmpty()) {
            mCoinSearchAdapter.setListCoin(listCoin)
        }
    }

    /**
     * The view swaps are posted so they run on a later pass of the UI thread. An empty word clears
     * the search adapter at once, before the grid is shown again.
     */
    internal fun checkVisible(word: String) {
        if (word.isNotEmpty()) {
            binding.root.post {
                binding.btnClearText.visibility = VISIBLE
                binding.rvCoinLibrary.visibility = GONE
                binding.rvCoinSearch.visibility = VISIBLE
            }
        } else {
            resetCoinSearch()
            binding.root.post {
                binding.btnClearText.visibility = GONE
                binding.rvCoinSearch.visibility = GONE
                binding.rvCoinLibrary.visibility = VISIBLE
            }
        }
    }

    /**
     * Decrypts the response, then parses the JSON twice: first as BaseResponse to require
     * error_code 0, then as ResultResponseModel for the coin list. Any exception is printed and
     * leaves the grid unchanged. When data is null nothing is saved and the flag stays false, so
     * the next getCoinFromLibrary requests it again.
     */
    private fun handleResultCoinLibrary(resultResponse: String) {
        try {
            val json = DecryptionUtil.decryptListCoin(resultResponse)
            Timber.d("Response: $json")
            val responseData = Gson().fromJson(json, BaseResponse::class.java)
            if (responseData != null && responseData.error_code == 0) {
                val resultListCoin = Gson().fromJson(json, ResultResponseModel::class.java)
                if (resultListCoin != null) {
                    Log.d("LibraryFragment", "saveListCoinLibrary :${resultListCoin.data}")
                    resultListCoin.data?.let {
                        viewModel.saveListCoinLibrary(it)
                        Globals.isCallApiGetLib = true
                        mCoinGridAdapter.setListCoinFavorite(it)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private fun initRecyclerView() {
        binding.rvCoinLibrary.apply {
            adapter = mCoinGridAdapter
            // Library coins are shown two per row.
            layoutManager = GridLayoutManager(context, 2)
        }
        binding.rvCoinSearch.apply {
            adapter = mCoinSearchAdapter
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * When the flag is false, a request goes out and its result reaches handleResultCoinLibrary
     * through the observer. When it is true, the first value of the mCoinInLib flow fills the
     * grid.
     */
    private fun getCoinFromLibrary() {
        if (!Globals.isCallApiGetLib) {
            viewModel.getCoin()
        } else {
            lifecycleScope.launch {
                val listCoin = viewModel.mCoinInLib.first()
                mCoinGridAdapter.setListCoinFavorite(listCoin)
            }
        }
    }

    /**
     * When no ad is due (showAds() false), this goes straight to the detail screen. Otherwise a
     * rewarded ad is shown, with a listener that holds the coin and this fragment.
     */
    override fun onItemView(coin: Coin) {
        if (!(requireActivity() as MainActivity).showAds()) {
            // Opens the detail screen marked as favorite and from the library, with the
            // COIN_LIBRARY screen type.
            val action = LibraryFragmentDirections.actionGlobalCoinDetailFragment(coin, TopBarAttri("Detail", isFavorite = true, isFromLib = true, screenType = ScreenType.COIN_LIBRARY))
            navigation.navigate(action)
        } else {
            adHelper.showReward(LibraryItemRewardListener(coin, this))
        }
    }


    /**
     * A 250 ms debounce means text typed in quick bursts, such as "b" then "bt", emits only "bt".
     * Each emission updates the visibility, but a search starts only while the keyboard is up.
     */
    private fun initSearchView() {
        RxSearch.fromView(binding.edtSearch)
            .debounce(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnEach {
                checkVisible("${it.value}")
            }
            .subscribe {
                if (isKeyboardVisible) {
                    viewModel.executeSearch(it)
                }
            }

        // The keyboard search action goes through handleSearchWord, which searches even though it
        // hides the keyboard first.
        binding.edtSearch.onSearch {
            handleSearchWord()
        }
    }

    /**
     * The count is read before the list is cleared. For example, 5 results lead to
     * setListCoin(empty) and then notifyItemRangeRemoved(0, 5).
     */
    private fun resetCoinSearch() {
        mCoinSearchAdapter.apply {
            val size = itemCount
            setListCoin(emptyList())
            notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * Hides the keyboard and searches the box's current text. With a non-empty word, updateSearch
     * still applies the results after the keyboard is gone.
     */
    fun handleSearchWord() {
        ViewUtils.hideKeyboard(requireActivity())
        binding.root.post {
            binding.rvCoinLibrary.visibility = GONE
        }
        val word = binding.edtSearch.text.toString()
        viewModel.executeSearch(word)
    }

    /**
     * Called by the listener registered through ButtonUtils in onViewCreated.
     */
    override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
        isKeyboardVisible = keyboardVisible
    }

}
