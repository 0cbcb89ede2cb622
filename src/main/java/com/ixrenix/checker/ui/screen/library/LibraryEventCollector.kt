package com.ixrenix.checker.ui.screen.library

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each library event to a navigation or fragment action.
 */
internal class LibraryEventCollector(private val fragment: LibraryFragment) : FlowCollector<LibraryEvent> {
    override suspend fun emit(value: LibraryEvent) {
        if (value is LibraryEvent.HandleGoUpgradePremium) {
            fragment.navigation.navigate(LibraryFragmentDirections.actionGlobalMemberFragment())
        } else if (value is LibraryEvent.HandleClearText) {
            fragment.binding.edtSearch.setText("")
            // Restores the grid at once instead of after the search debounce.
            fragment.checkVisible("")
        }
    }
}
