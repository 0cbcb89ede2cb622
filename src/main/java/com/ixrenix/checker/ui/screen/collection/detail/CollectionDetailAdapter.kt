/*
 * Shows coins in a RecyclerView from a private list that the set, add and remove methods change,
 * each then redrawing every row. A tap on a row's body or on its clear button looks up the coin at
 * the holder's current position and sends it to the listener as a view or delete request. bind
 * chooses the row image, then fills in the name, full description and date text.
 */
package com.ixrenix.checker.ui.screen.collection.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.databinding.ItemRecentCoinBinding
import com.ixrenix.checker.utils.BitmapUtil

class CollectionDetailAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<CollectionDetailAdapter.CollectionDetailViewHolder>() {
    /**
     * Backing list for every position and count the adapter reports; it is private with no getter,
     * so it changes only through the three mutators below.
     */
    private val mCoin = ArrayList<Coin>()

    interface OnItemClickListener {
        fun onItemView(coin: Coin)
        fun onItemDelete(coin: Coin)
    }

    /**
     * A null list is ignored and the current rows stay; any other list replaces all contents, so
     * an empty list clears the rows.
     */
    fun setListCoin(list: List<Coin>?) {
        if (list != null) {
            mCoin.clear()
            mCoin.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun addToList(coin: Coin) {
        mCoin.add(coin)
        notifyDataSetChanged()
    }

    /**
     * ArrayList.remove drops only the first element equal to coin; with no match nothing changes,
     * yet every row is still redrawn.
     */
    fun removeFromList(coin: Coin) {
        mCoin.remove(coin)
        notifyDataSetChanged()
    }

    inner class CollectionDetailViewHolder(private val binding: ItemRecentCoinBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, not captured at bind, so it points at the coin
                // shown now; NO_POSITION means the holder has no data position, and the tap is
                // ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val coin = mCoin[position]
                    listener.onItemView(coin)
                }
            }
            binding.ivItemClear.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val coin = mCoin[position]
                    listener.onItemDelete(coin)
                }
            }
        }

        fun bind(currentItem: Coin) {
            // Fall back to the first remote image when no encoded bitmap is stored
            if (currentItem.bitmapStr.isNullOrEmpty()) {
                // When getListImage is null the image view is cleared, so a reused holder does not
                // keep showing the previous coin's picture.
                currentItem.getListImage?.let {
                    Glide.with(itemView).load(it[0]).into(binding.ivItemCoinPhoto)
                } ?: Glide.with(itemView).clear(binding.ivItemCoinPhoto)
            } else {
                // A non-empty stored string takes priority over remote images and is decoded to a
                // bitmap before Glide loads it.
                val coinBitmap = BitmapUtil.convertStringToBitmap(currentItem.bitmapStr)
                Glide.with(itemView).load(coinBitmap).into(binding.ivItemCoinPhoto)
            }
            binding.apply {
                tvItemCoinName.text = currentItem.name
                tvItemCoinDescription.text = currentItem.full_desc
                tvItemCoinTime.text = currentItem.date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionDetailViewHolder {
        val binding = ItemRecentCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionDetailViewHolder(binding)
    }
    override fun onBindViewHolder(holder: CollectionDetailViewHolder, position: Int) {
        val currentItem = mCoin[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return mCoin.size
    }
}
