/*
 * Shows a list of image strings as RecyclerView rows, loading each one into the row's image view
 * with Glide. setListCoinImg replaces the whole internal list and redraws every row. Binding then
 * hands the string at each position straight to Glide.
 */
package com.ixrenix.checker.ui.screen.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrenix.checker.databinding.ItemCoinImageBinding

class CoinImageDetailAdapter : RecyclerView.Adapter<CoinImageDetailAdapter.CoinViewHolder>() {

    private val mListCoinImg = arrayListOf<String>()

    fun setListCoinImg(listCoinImg: List<String>) {
        mListCoinImg.clear()
        mListCoinImg.addAll(listCoinImg)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val binding = ItemCoinImageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CoinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) =
        holder.bind(mListCoinImg[position])

    override fun getItemCount(): Int = mListCoinImg.size

    inner class CoinViewHolder(private val binding: ItemCoinImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currentItem: String) {
            binding.apply {
                // Glide is tied to the row's view, so a pending load for a recycled row is
                // replaced when the row is bound again instead of landing late on the wrong image.
                Glide.with(itemView)
                    .load(currentItem)
                    .into(imgHolder)
            }
        }
    }
}
