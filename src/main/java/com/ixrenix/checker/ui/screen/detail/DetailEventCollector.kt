/*
 * Turns each detail-screen event from a flow into navigation, deletion or a favorite update on the
 * owning DetailFragment, reading its back flags, binding, view model and coin directly, so
 * collection needs the fragment's view to exist.
 */
package com.ixrenix.checker.ui.screen.detail

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult

import com.bumptech.glide.Glide
import com.ixrenix.checker.R

import kotlinx.coroutines.flow.FlowCollector

internal class DetailEventCollector(private val fragment: DetailFragment) : FlowCollector<DetailEvent> {
  override suspend fun emit(value: DetailEvent) {
      if (value is DetailEvent.HandleBack) {
          // Back target depends on where the detail screen was opened from
          if (fragment.isBackToHome && fragment.isBackToLib) {
              fragment.navigation.navigate(R.id.libraryFragment)
          } else if (!fragment.isBackToHome) {
              // The empty result is set before popping, so a listener on the previous screen for
              // this key receives it.
              fragment.setFragmentResult("backToCollection", Bundle())
              fragment.navigation.popBackStack()
          } else {
              // Only reached when isBackToHome is true and isBackToLib is false.
              fragment.navigation.navigate(R.id.homeFragment)
          }
      } else if (value is DetailEvent.HandleDelete) {
          fragment.handleDelete()
      } else if (value is DetailEvent.HandleFavorite) {
          // The saved icon is shown before addCoinFavorite runs.
          Glide.with(fragment)
              .load(ContextCompat.getDrawable(fragment.binding.root.context, R.mipmap.ic_saved)).into(
                  fragment.binding.header.ibFavorite)
          fragment.mViewModel.addCoinFavorite(fragment.mCoin)
      } else if (value is DetailEvent.HandleEditDone) {
          fragment.navigation.popBackStack()
      }
  }
}
