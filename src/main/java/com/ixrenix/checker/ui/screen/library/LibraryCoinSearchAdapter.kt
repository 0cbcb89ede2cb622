/*
 * Shows coin search results in a RecyclerView. Callers replace the list with setListCoin or change
 * it one coin at a time, and every change redraws the whole list. A tapped row passes its coin to
 * the listener. The view holder is inner so its click handler can read the adapter's list.
 */
package com.ixrenix.checker.ui.screen.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.databinding.ItemCoinSearchBinding

class LibraryCoinSearchAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<LibraryCoinSearchAdapter.LibraryCoinSearchViewHolder>() {

    private val mCoin = ArrayList<Coin>()


    /**
     * A null list is ignored and leaves the current items on screen, while an empty list clears
     * them.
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
     * remove drops only the first element equal to coin, so any duplicates stay.
     */
    fun removeFromList(coin: Coin) {
        mCoin.remove(coin)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LibraryCoinSearchViewHolder {
        val itemBinding = ItemCoinSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LibraryCoinSearchViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: LibraryCoinSearchViewHolder, position: Int) {
        holder.bind(mCoin[position])
    }

    override fun getItemCount() = mCoin.size

    inner class LibraryCoinSearchViewHolder(private val binding: ItemCoinSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
                // out, so a tap at that moment is dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val coin = mCoin[position]
                    listener.onItemView(coin)
                }
            }
        }

        fun bind(coin: Coin) {
            // Only the first image of the list is shown. A null list clears any image Glide left
            // in a recycled row.
            if (coin.getListImage != null) {
                Glide.with(itemView).load(coin.getListImage!![0])
                    .into(binding.ivItemCoinPhoto)
            } else {
                Glide.with(itemView).clear(binding.ivItemCoinPhoto)
            }
            binding.tvItemCoinName.text = coin.name

            binding.tvItemCoinDescription.text = "Description: ${coin.full_desc}"

            // confidence is scaled by 100 and shown to two decimals, so 0.8734 displays as
            // "Accuracy: 87.34%".
            val percentChance = (coin.confidence) * 100
            binding.tvItemCoinTime.text = "Accuracy: ${String.format("%.2f", percentChance)}%"
        }
    }


    interface OnItemClickListener {
        fun onItemView(coin: Coin)
    }

}
