/*
 * Shows favorite coins in a RecyclerView, one image and name per row, and reports row taps through
 * OnItemClickListener. Binding and click handling both read the adapter's own list, which
 * setListCoinFavorite replaces wholesale.
 */
package com.ixrenix.checker.ui.screen.collection.myfavorite

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.databinding.ItemCoinFavoriteBinding

class MyFavoriteAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<MyFavoriteAdapter.MyFavoriteViewHolder>(){
    private val mCoin = ArrayList<Coin>()

    @SuppressLint("NotifyDataSetChanged")
    fun setListCoinFavorite(list: List<Coin>){
        mCoin.clear()
        mCoin.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFavoriteViewHolder {
        val binding = ItemCoinFavoriteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyFavoriteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyFavoriteViewHolder, position: Int) {
        val currentItem = mCoin[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int = mCoin.size

    /**
     * Inner so that the click handler can read the adapter's mCoin.
     */
    inner class MyFavoriteViewHolder(private val binding: ItemCoinFavoriteBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder, not on every bind, and looks up the coin
            // at tap time, so a recycled holder reports its current row.
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION occurs while a row is being removed or laid out again, and taps in
                // that state are ignored.
                if (position != RecyclerView.NO_POSITION){
                    val coin = mCoin[position]
                    listener.onItemView(coin)
                }
            }
        }

        fun bind(currentItem: Coin){

            // Only the first image is loaded; a null list clears the photo.
            currentItem.getListImage?.let { listImage ->
                Glide.with(itemView)
                    .load(listImage[0])
                    .into(binding.ivCoin)
            } ?: Glide.with(itemView).clear(binding.ivCoin)

            binding.tvCoin.text = currentItem.name
        }
    }

    interface OnItemClickListener{
        fun onItemView(coin: Coin)
    }
}
