/*
 * Lists Coin records as clickable RecyclerView rows with a photo, name, description and confidence
 * percentage, and reports taps to the OnItemClickListener passed in at construction. The mCoin
 * list feeds both binding and click lookup. setListCoin replaces it, while addToList and
 * removeFromList change one entry, and each of them redraws every row.
 */
package com.ixrenix.checker.ui.screen.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.databinding.ItemCoinOtherBinding

class CoinOtherDetailAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<CoinOtherDetailAdapter.CoinOtherViewHolder>() {

    private val mCoin: ArrayList<Coin> = arrayListOf()

    /**
     * A null list is ignored and the current rows stay; an empty list clears them.
     */
    fun setListCoin(list: List<Coin>?) {
        list?.let {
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
     * Removes only the first element equal to coin and does nothing if none matches.
     */
    fun removeFromList(coin: Coin) {
        mCoin.remove(coin)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinOtherViewHolder {
        val binding = ItemCoinOtherBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CoinOtherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoinOtherViewHolder, position: Int) =
        holder.bind(mCoin[position])

    override fun getItemCount(): Int = mCoin.size

    inner class CoinOtherViewHolder(private val binding: ItemCoinOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured in bind, so it reflects
                // any adds or removals since binding; NO_POSITION shows up while the row is being
                // removed.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val coin = mCoin[position]
                    listener.onItemView(coin)
                }
            }
        }

        fun bind(coin: Coin) {
            binding.apply {
                // When there is no image list, the row's earlier Glide image is cleared so a
                // recycled row doesn't keep another coin's photo; otherwise the first entry is
                // loaded.
                coin.getListImage?.let {
                    Glide.with(itemView)
                        .load(it[0])
                        .into(ivItemCoinPhoto)
                } ?: Glide.with(itemView).clear(ivItemCoinPhoto)
                tvItemCoinName.text = coin.name
                tvItemCoinDescription.text = "Description: ${coin.full_desc}"
                // toInt truncates toward zero, so a confidence of 87.9 shows as 87%.
                tvItemCoinTime.text = "${coin.confidence.toInt()}%"
            }
        }
    }

    interface OnItemClickListener {
        fun onItemView(coin: Coin)
    }

}
