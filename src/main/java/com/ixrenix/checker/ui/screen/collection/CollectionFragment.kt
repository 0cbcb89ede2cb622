/*
 * Shows a two-page pager, with the coin collection list at index 0 and favorites at index 1, under
 * a header of selected and unselected tab labels. It also sends the child pages' callbacks on to
 * navigation. onCreateView inflates the binding. onViewCreated binds the view model, starts the
 * premium reads and the event collection, then calls initUI to build the pager and select the
 * first page. Both child fragments get this fragment as their listener and call back into
 * onViewCollection, onChooseFavorite and onViewCoinFavorite. The isFreemium flag and the upgrade
 * banner are driven by the activity-scoped MainViewModel.
 */
package com.ixrenix.checker.ui.screen.collection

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
import com.ixrenix.checker.BR
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.ScreenType
import com.ixrenix.checker.data.model.others.TopBarAttri
import com.ixrenix.checker.databinding.FragmentCollectionBinding
import com.ixrenix.checker.ui.screen.collection.mycollections.MyCollectionFragment
import com.ixrenix.checker.ui.screen.collection.mycollections.OnCollectionAction
import com.ixrenix.checker.ui.screen.collection.myfavorite.MyFavoriteFragment
import com.ixrenix.checker.ui.screen.collection.myfavorite.OnFavoriteAction
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.main.MainViewModel
import com.ixrenix.checker.utils.iron_source.AdHelper
import com.ixrenix.checker.utils.iron_source.IAdHelperListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment(), OnCollectionAction, OnFavoriteAction {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentCollectionBinding

    private val viewModel by viewModels<CollectionViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Resolved on first use, which only happens from click or callback paths after the fragment is
     * attached.
     */
    private val navigation by lazy {
        findNavController()
    }

    /**
     * Written by two sources, the one-shot read in onViewCreated and the premium observer, and
     * whichever runs last wins; initUI reads it for the banner's first visibility.
     */
    private var isFreemium = true // default is freemium

    @Inject
    lateinit var adHelper: AdHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the root unattached, since the fragment manager adds the returned
        // view to the container itself.
        binding = FragmentCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // binding variable id of the view model
            setVariable(BR.viewModel, viewModel)
            // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Applies the bound view model now instead of on the next frame.
            executePendingBindings()
        }

        // Takes only the first emitted value, then stops collecting; it runs in the fragment's
        // scope, not the view's.
        lifecycleScope.launch {
            isFreemium = mainViewModel.isFreemium().first()
        }

        // Collection is suspended while the view is below STARTED, so navigation is not
        // attempted while it is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            /**
             * Observe any [CollectionEvent] which triggered from [CollectionViewModel].
             * */
            viewModel.collectionEvent
                .collect { event ->
                    when(event) {
                        /**
                         * Event for handle go to premium member screen
                         * */
                        is CollectionEvent.HandleGoUpgradePremium -> {
                            // The false argument is passed through unchanged to the member
                            // screen's global action.
                            val directions = CollectionFragmentDirections
                                .actionGlobalMemberFragment(false)
                            findNavController().navigate(directions)
                        }
                    }
                }
        }

        // For example, a value of true sets isFreemium to false and hides clPremium; false shows
        // the banner again.
        mainViewModel.premium.observe(viewLifecycleOwner) {
            // update status premium to view logic
            isFreemium = !it
            binding.clPremium.isVisible = !it
        }

        initUI()
    }

    private fun initUI() {
        binding.apply {
            // Gives the banner a visibility before the premium observer delivers its first value.
            clPremium.isVisible = isFreemium

            // initialize view pager adapter
            activity?.let { activity ->
                val viewPagerAdapter = ViewPagerAdapter(activity)
                // The list order below fixes the page indices, collection at 0 and favorite at 1,
                // which moveToCollection and moveToFavorite rely on; if the activity is null, no
                // adapter is set and no tab is selected.
                viewPager.adapter = viewPagerAdapter
                viewPagerAdapter.setFragments(arrayListOf<Fragment>(
                    MyCollectionFragment(listener = this@CollectionFragment),
                    MyFavoriteFragment(listener = this@CollectionFragment)
                ))

                // disable swipe actions
                viewPager.isUserInputEnabled = false

                // Opens on the collection page and sets the header to match.
                moveToCollection()
            }

            // view collection actions
            header.apply {
                tvCollection.setOnClickListener {
                    moveToCollection()
                }
                tvFavorite.setOnClickListener {
                    moveToFavorite()
                }
            }
        }
    }

    /**
     * Keeps one label of each pair visible, so the header always shows exactly one selected tab.
     */
    private fun moveToCollection() {
        binding.apply {
            header.apply {
                tvCollection.isVisible = false
                tvFavoriteSelected.isVisible = false

                tvCollectionSelected.isVisible = true
                tvFavorite.isVisible = true
            }
            // With false, the pager jumps to the page without a scroll animation.
            viewPager.setCurrentItem(0, false)
        }
    }

    private fun moveToFavorite() {
        binding.apply {
            header.apply {
                tvCollectionSelected.isVisible = false
                tvFavorite.isVisible = false

                tvCollection.isVisible = true
                tvFavoriteSelected.isVisible = true
            }
            viewPager.setCurrentItem(1, false)
        }
    }

    /**
     * The detail screen gets the collection and a top bar titled with its name that offers delete
     * and rename.
     */
    override fun onViewCollection(collection: CoinCollection) {
        navigation.navigate(
            CollectionFragmentDirections.actionCollectionFragmentToCollectionDetailFragment(
                coinCollection = collection,
                topBar = TopBarAttri(
                    header = collection.name,
                    isDelete = true,
                    isRename = true
                )
            )
        )
    }

    /**
     * Switches only the header labels to the favorite state, the same as moveToFavorite but
     * without changing the pager page.
     */
    override fun onChooseFavorite() {
        binding.apply {
            header.apply {
                tvCollectionSelected.isVisible = false
                tvFavorite.isVisible = false

                tvCollection.isVisible = true
                tvFavoriteSelected.isVisible = true
            }
        }
    }

    override fun onViewCoinFavorite(coin: Coin) {
        // requireActivity throws if the fragment is detached, and the cast fails if the host is
        // not MainActivity.
        val main = (requireActivity() as MainActivity)
        // showAds() true means an ad is due: then the ad comes first and navigation happens only
        // from adHelperOnCompleted. Otherwise the detail screen opens at once.
        if (!main.showAds()) {
            navigation.navigate(
                CollectionFragmentDirections.actionGlobalCoinDetailFragment(
                    coin = coin,
                    topBar = TopBarAttri(
                        header = "Detail Favorite",
                        isDelete = true,
                        screenType = ScreenType.COIN_FAVORITE
                    )
                )
            )
        } else {
            // Navigation waits on the reward callback; if adHelperOnCompleted is never called, the
            // detail screen does not open.
            adHelper.showReward(object : IAdHelperListener {
                override fun adHelperOnCompleted() {
                    navigation.navigate(
                        CollectionFragmentDirections.actionGlobalCoinDetailFragment(
                            coin = coin,
                            topBar = TopBarAttri(
                                header = "Detail Favorite",
                                isDelete = true,
                                screenType = ScreenType.COIN_FAVORITE
                            )
                        )
                    )
                }
            })
        }
    }
}
