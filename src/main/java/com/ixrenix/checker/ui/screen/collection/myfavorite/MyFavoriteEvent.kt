/*
 * Empty sealed base for events of the favorites screen.
 */
package com.ixrenix.checker.ui.screen.collection.myfavorite

sealed class MyFavoriteEvent {
}
