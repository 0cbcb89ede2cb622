/*
 * The detail screen's user actions as events: back, delete, favorite, edit done.
 */
package com.ixrenix.checker.ui.screen.detail

sealed class DetailEvent {
    class HandleBack : DetailEvent()
    class HandleDelete : DetailEvent()
    class HandleFavorite : DetailEvent()
    class HandleEditDone : DetailEvent()
}
