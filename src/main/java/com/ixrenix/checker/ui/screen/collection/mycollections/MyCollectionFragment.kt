/*
 * Hosts a two-column grid of coin collections and forwards each tapped collection to the
 * OnCollectionAction passed in. The list is read once from the view model's flow each time the
 * view is created or the menu becomes visible. An entry with id 0 is put first, so the adapter
 * draws it as the add tile. Tapping that tile builds a new collection keyed by the current time
 * and appends it to both the adapter's list and the fragment's list. Every entry except the id 0
 * one is then saved through the view model.
 */
package com.ixrenix.checker.ui.screen.collection.mycollections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrenix.checker.BR
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.databinding.FragmentMyCollectionBinding
import com.ixrenix.checker.utils.DateConverter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyCollectionFragment(private val listener: OnCollectionAction) :
    Hilt_MyCollectionFragment(), MyCollectionAdapter.OnItemClickListener {
    private lateinit var binding: FragmentMyCollectionBinding
    /**
     * This list is set only inside the initUI coroutine, and onItemAdd reads it, so a load must
     * have finished before the add tile is tapped.
     */
    private lateinit var mCoinCollection: MutableList<CoinCollection>

    private val viewModel: MyCollectionViewModel by viewModels()

    private val mCollectionAdapter = MyCollectionAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // data binding variable id of the view model
            setVariable(BR.viewModel, viewModel)
            lifecycleOwner = this@MyCollectionFragment
            executePendingBindings()
        }
        lifecycleScope.launchWhenStarted {
            viewModel.event.collect { event ->
            }
        }
        initRecyclerView()
        initUI()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            initUI()
        }
    }

    private fun initRecyclerView() {
        binding.rvCollection.apply {
            adapter = mCollectionAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
    }


    private fun initUI() {
        lifecycleScope.launch {
            mCoinCollection =
                viewModel.mCoinCollection.first().toMutableList()
            // Inserting an id 0 entry at index 0 makes the add tile the first grid cell.
            mCoinCollection.add(0, CoinCollection(0))
            mCollectionAdapter.setListCoinCollection(mCoinCollection)
        }
    }


    override fun onItemView(collection: CoinCollection) {
        listener.onViewCollection(collection)
    }

    override fun onItemAdd() {
        // The millis value also serves as the new id, and it is not 0, so the adapter draws the
        // new tile as a folder.
        val timestamp = System.currentTimeMillis()
        val date = DateConverter.getDate(timestamp, "dd/MM/yyyy, HH:mm")
        val addCoinCollection = CoinCollection(
            timestamp,
            date,
            "This is where to describe your collection, replace it with a specific description.",
            mutableListOf()
        )
        // The adapter holds its own copy of the list, so the fragment's list must be updated
        // separately.
        mCollectionAdapter.addToList(addCoinCollection)
        mCoinCollection.add(addCoinCollection)
        // The filter drops the id 0 add tile, so only the actual collections are saved.
        viewModel.saveCoinCollection(mCoinCollection.filter { it.id != 0L })
    }
}
