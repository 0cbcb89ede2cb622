/*
 * Shows the coins of one collection in a list, with an empty-state layout when the list has none.
 * The fragment works through hooks it overrides from the base fragment. createBinding builds the
 * view binding by hand. The listener, toolbar, state-observing and list-setup hooks then wire up
 * the activity's bars and the adapter. The coin list lives in the view model, which outlives the
 * fragment's view, while the adapter and listeners are held in the fragment's own fields.
 */
package com.bf.coinchecker.ui.collection_detail

import navigation.NavigationItem

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bf.coinchecker.R
import com.bf.coinchecker.data.ui_platform.CollectionUI
import com.bf.coinchecker.ui.base.custom.NoItemLayout

import store.CoinDao

import databinding.CollectionDetailBinding

import adapter.CoinListAdapter

import callback.CoinItemListener

import extensions.observe

import kotlinx.coroutines.launch

import collectiondetail.BaseFragment
import collectiondetail.CollectionDetailListener
import collectiondetail.CollectionDetailViewModel
import collectiondetail.CollectionDetailViewModelHolder

import listeners.EmptyStateListener

class CollectionDetailFragment : BaseFragment<CollectionDetailBinding>() {
    private val viewModel: CollectionDetailViewModel by viewModels()
    /**
     * Read lazily from the holder's provider on first access; when it yields null, the toolbar
     * title falls back to "Collection".
     */
    private val collectionUi: CollectionUI? by lazy(CollectionDetailViewModelHolder.collectionProvider)

    private var toolbarBinding: NavigationItem? = null
    private var backPressedCallback: NavigationItem? = null

    private var adapter: CoinListAdapter? = null
    private var emptyListener: EmptyStateListener? = null
    private var isSelectionMode = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CollectionDetailBinding {
        val root = inflater.inflate(
            R.layout.fragment_collection_detail, container, false
        )
        // Each required view is looked up by its ID, and a missing one throws at once with the
        // resource name in the message rather than failing later inside the binding.
        val noItemLayout = root.findViewById<NoItemLayout>(R.id.no_item_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.no_item_layout)}"
            )
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.recycler_view)}"
            )
        // The cast requires the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException here.
        return CollectionDetailBinding(root as RelativeLayout, noItemLayout, recyclerView)
    }

    override fun initListeners() {
        binding.noItemLayout.setListener(listener = CollectionDetailListener(this, 0))
    }

    override fun observeCollectionState() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed, even if the fragment itself remains.
        viewLifecycleOwner.lifecycleScope.launch {
            collectionFlowCollector()
        }
    }

    override fun setupToolbar() {
        mainActivity.setBarsVisible(toolbarVisibility = true, bottomBarVisibility = false)
        mainActivity.setCenterTitle(
            footerTitle = collectionUi?.collection?.name ?: "Collection"
        )

        mainActivity.toolbar.apply {
            setNavigationIcon(R.drawable.ic_left_arrow)
            setNavigationOnClickListener {
                onNavigationClick()
            }
        }
        mainActivity.setButtonText(title = "Select")
        mainActivity.binding.actionText.apply {
            setTextColor(
                Color.parseColor("#543E24")
            )
        }
        mainActivity.bindClickHandlers(listener = CollectionDetailListener(this, 1))
        requireActivity().observe(listener = CollectionDetailListener(this, 2))
    }

    override fun setupCoinList() {
        // Fill the list from the selected collection only once
        if (viewModel.coins.isEmpty()) {
            // The emptiness check stops a recreated view from appending the selected collection's
            // coins a second time to the list the view model keeps; a null selection adds nothing.
            viewModel.coins.addAll(CoinDao.selectedCollection?.coins ?: emptyList())
        }

        adapter = CoinListAdapter(2).apply {
            items = viewModel.coins
            isSelectable = false
            listener = CoinItemListener(this@CollectionDetailFragment, 14)
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = this@CollectionDetailFragment.adapter
        }

        // Visibility is decided once, from the list size at setup; for example, a collection with
        // zero coins shows the empty layout.
        binding.noItemLayout.visibility = if (viewModel.coins.isEmpty()) View.VISIBLE else View.GONE
    }
}
