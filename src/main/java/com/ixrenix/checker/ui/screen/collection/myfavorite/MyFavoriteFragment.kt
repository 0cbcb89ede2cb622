/*
 * Shows the user's favorite coins in a two-column grid, or an empty-state layout when there are
 * none. After the view is created, it binds the view model, starts collecting its events, sets up
 * the grid and loads the favorites once. Loading takes a single snapshot of the favorites flow on
 * an IO coroutine, then switches to the main thread to pick which view is visible and fill the
 * adapter. Taps on coins and the fragment becoming visible are passed to the listener given in the
 * constructor.
 */
package com.ixrenix.checker.ui.screen.collection.myfavorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrenix.checker.BR
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.databinding.FragmentMyFavoriteBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyFavoriteFragment constructor(private val listener: OnFavoriteAction) :
    Hilt_MyFavoriteFragment(), MyFavoriteAdapter.OnItemClickListener {
    private lateinit var binding: FragmentMyFavoriteBinding
    private val viewModel: MyFavoriteViewModel by viewModels()
    private val mAdapter = MyFavoriteAdapter(this)
    /**
     * Only initUI sets this snapshot list, so it is uninitialized until the first load finishes.
     */
    private lateinit var mCoin: MutableList<Coin>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setVariable(BR.viewModel, viewModel)
            lifecycleOwner = this@MyFavoriteFragment
            executePendingBindings()
        }
        // Collection is tied to the started state, but each event is currently dropped.
        lifecycleScope.launchWhenStarted {
            viewModel.event.collect { event ->
            }
        }
        initRecyclerView()
        initUI()
    }

    private fun initRecyclerView() {
        binding.rvCoinFavorite.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(this.context, 2)
        }
    }

    private fun initUI() {
        lifecycleScope.launch(Dispatchers.IO) {
            // first() takes only the current list, so later database changes are not shown until
            // initUI runs again.
            mCoin = viewModel.mCoinFavorite.first().toMutableList()
            withContext(Dispatchers.Main) {
                // For example, with three favorites the grid is shown. With zero favorites the
                // empty layout is shown and the adapter is cleared.
                if (mCoin.isNotEmpty()) {
                    binding.run {
                        llEmptyLayout.visibility = View.GONE
                        rvCoinFavorite.visibility = View.VISIBLE
                    }
                    mAdapter.setListCoinFavorite(mCoin)
                } else {
                    binding.run {
                        rvCoinFavorite.visibility = View.GONE
                        llEmptyLayout.visibility = View.VISIBLE
                    }
                    mAdapter.setListCoinFavorite(listOf())
                }

            }
        }
    }

    override fun onItemView(coin: Coin) {
        listener.onViewCoinFavorite(coin)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Each switch to visible reloads the snapshot and notifies the listener, so the grid picks
        // up favorites changed elsewhere.
        if (menuVisible) {
            initUI()
            listener.onChooseFavorite()
        }
    }
}
