/*
 * Displays a list of CoinAttri entries as RecyclerView rows, each showing the item's title and its
 * sub text beneath. Callers pass a new list to setListCoinAttr, which replaces the adapter's own
 * list and redraws every row. onBindViewHolder then reads from that list by position.
 */
package com.ixrenix.checker.ui.screen.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.checker.data.model.others.CoinAttri
import com.ixrenix.checker.databinding.ItemCoinAttributeBinding

class CoinAttributeDetailAdapter : RecyclerView.Adapter<CoinAttributeDetailAdapter.CoinAttributeViewHolder>() {

    private val mListCoinAttr: ArrayList<CoinAttri> = arrayListOf()

    /**
     * Copies the elements into the adapter's own list rather than keeping the caller's list, so
     * later changes to the passed list don't show until this is called again; an empty list clears
     * every row.
     */
    fun setListCoinAttr(list: List<CoinAttri>) {
        mListCoinAttr.clear()
        mListCoinAttr.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinAttributeViewHolder {
        val binding = ItemCoinAttributeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CoinAttributeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoinAttributeViewHolder, position: Int) =
        holder.bind(mListCoinAttr[position])

    override fun getItemCount(): Int = mListCoinAttr.size

    inner class CoinAttributeViewHolder(private val binding: ItemCoinAttributeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currentItem: CoinAttri) {
            binding.apply {
                tvTitle.text = currentItem.title
                tvTitleDesc.text = currentItem.sub
            }
        }
    }
}
