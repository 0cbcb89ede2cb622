/*
 * Sealed set of events that CollectionViewModel sends through its event channel.
 */
package com.ixrenix.checker.ui.screen.collection

sealed class CollectionEvent {
    object HandleGoUpgradePremium: CollectionEvent()
}
