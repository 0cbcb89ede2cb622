package com.ixrenix.checker.ui.screen.library

import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.ScreenType
import com.ixrenix.checker.data.model.others.TopBarAttri
import com.ixrenix.checker.utils.iron_source.IAdHelperListener

/**
 * Opens the coin's detail once the ad flow ends, however it ended; the header is the one
 * LibraryFragment.onItemView uses when no ad is due.
 */
internal class LibraryItemRewardListener(
    private val coin: Coin,
    private val fragment: LibraryFragment,
) : IAdHelperListener {
    override fun adHelperOnCompleted() {
        val action = LibraryFragmentDirections.actionGlobalCoinDetailFragment(
            coin, TopBarAttri("Detail", isFavorite = true, isFromLib = true, screenType = ScreenType.COIN_LIBRARY)
        )
        fragment.navigation.navigate(action)
    }
}
