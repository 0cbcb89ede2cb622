/*
 * One-off library screen actions: going to the premium upgrade, or clearing text.
 */
package com.ixrenix.checker.ui.screen.library

sealed class LibraryEvent {
    object HandleGoUpgradePremium : LibraryEvent()
    class HandleClearText : LibraryEvent()
}
