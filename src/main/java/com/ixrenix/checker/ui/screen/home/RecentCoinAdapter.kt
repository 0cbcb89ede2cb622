/*
 * Shows coins in a RecyclerView, keeping its own copy in mCoin. setListCoin replaces that copy,
 * while addToList and removeFromList change one item at a time, and each change redraws every row
 * through notifyDataSetChanged. Taps on a row or its clear button are resolved to the coin at the
 * holder's current position. That coin is passed to the OnItemClickListener, which decides what
 * viewing or deleting does.
 */
package com.ixrenix.checker.ui.screen.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.databinding.ItemRecentCoinBinding
import com.ixrenix.checker.utils.BitmapUtil

class RecentCoinAdapter

constructor(


   private val listener: RecentCoinAdapter.OnItemClickListener

) : RecyclerView.Adapter<RecentCoinAdapter.RecentCoinViewHolder>() {
    private val mCoin = ArrayList<Coin>()
    // A null list is ignored and keeps the current rows, while an empty list clears them.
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

    fun removeFromList(coin: Coin) {
        // remove drops only the first element equal to coin. A coin that is not in the list leaves
        // it unchanged, but the rows are still redrawn.
        mCoin.remove(coin)
        notifyDataSetChanged()
    }


    inner class RecentCoinViewHolder(private val binding: ItemRecentCoinBinding) :
        RecyclerView.ViewHolder(binding.root)
 {
     init {
         binding.root.setOnClickListener {
             // A tap can arrive while the holder is not bound to an item, and adapterPosition is
             // then NO_POSITION. Indexing mCoin with it would fail, so the tap is dropped.
             val position = adapterPosition
             if(position != RecyclerView.NO_POSITION) {
                 val coin = mCoin[position]
                 listener.onItemView(coin)
             }

         }
         binding.ivItemClear.setOnClickListener {
             val position = adapterPosition
             if(position != RecyclerView.NO_POSITION) {
                 val coin = mCoin[position]
                 listener.onItemDelete(coin)
             }

         }
     }

        fun bind( currentItem : Coin) {
            // A stored bitmap string takes precedence. Otherwise the first entry of getListImage
            // is loaded, and the row's photo is cleared when that is null.
            if(currentItem.bitmapStr.isNullOrEmpty()) {
                currentItem.getListImage?.let { Glide.with(itemView).load(it[0]).
                into(binding.ivItemCoinPhoto) } ?: Glide.with(itemView).clear(binding.ivItemCoinPhoto)
            } else {
            val bitmapLocal = BitmapUtil.convertStringToBitmap(currentItem.bitmapStr)
                Glide.with(itemView).load(bitmapLocal).into(binding.ivItemCoinPhoto) }

        binding.tvItemCoinName.setText(currentItem.name)
        binding.tvItemCoinDescription.setText(currentItem.full_desc)
        binding.tvItemCoinTime.setText(currentItem.date)

    }}

    interface OnItemClickListener {
        fun onItemView( coin: Coin)
        fun onItemDelete( coin: Coin)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentCoinViewHolder {
        val binding = ItemRecentCoinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecentCoinViewHolder(binding)

    }


    override fun onBindViewHolder(holder: RecentCoinViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, which is the size of mCoin, so
        // this index stays in range.
        val currentItem = mCoin[position]
        holder.bind(currentItem)

    }

    override fun getItemCount() = mCoin.size


}
