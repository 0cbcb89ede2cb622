/*
 * Shows coin collections as grid tiles and sends taps back through OnItemClickListener. The owner
 * either replaces the whole list with setListCoinCollection or appends one entry with addToList.
 * Both copy into the adapter's own list and redraw every row. An entry whose id is 0 is drawn as
 * an add tile, and a tap on it calls onItemAdd. A tap on any other id calls onItemView with that
 * entry.
 */
package com.ixrenix.checker.ui.screen.collection.mycollections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.databinding.ItemCollectionBinding

class MyCollectionAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<MyCollectionAdapter.MyCollectionViewHolder>() {

    interface OnItemClickListener {
        fun onItemView(collection: CoinCollection)
        fun onItemAdd()
    }

    /**
     * The adapter keeps its own copy of the list, so later changes to a caller's list do not show
     * until that list is passed in again.
     */
    private val mCoinCollection = ArrayList<CoinCollection>()

    fun setListCoinCollection(list: List<CoinCollection>) {
        mCoinCollection.clear()
        mCoinCollection.addAll(list)
        notifyDataSetChanged()
    }

    fun addToList(collection: CoinCollection) {
        mCoinCollection.add(collection)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCollectionViewHolder {
        val binding =
            ItemCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyCollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyCollectionViewHolder, position: Int) {
        val currentItem = mCoinCollection[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return mCoinCollection.size
    }

    inner class MyCollectionViewHolder(private val binding: ItemCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, so the item is looked up by the holder's
            // position at tap time rather than captured at bind time.
            binding.root.setOnClickListener {
                val position = adapterPosition
                // A holder with no current adapter position is ignored, so a tap on a row that is
                // being removed or is not yet laid out does nothing.
                if (position != RecyclerView.NO_POSITION) {
                    val item = mCoinCollection[position]
                    if (item.id != 0L) {
                        listener.onItemView(item)
                    } else {
                        listener.onItemAdd()
                    }
                }
            }
        }

        fun bind(currentItem: CoinCollection) {
            binding.apply {
                tvFolderName.text = currentItem.name
                if (currentItem.id == 0L) {
                    ivAddFolder.visibility = View.VISIBLE
                    // INVISIBLE hides a view but keeps its layout space, so the add icon and the
                    // folder view keep their space in both states.
                    clFolder.visibility = View.INVISIBLE
                } else {
                    ivAddFolder.visibility = View.INVISIBLE
                    clFolder.visibility = View.VISIBLE
                }
            }
        }
    }
}
