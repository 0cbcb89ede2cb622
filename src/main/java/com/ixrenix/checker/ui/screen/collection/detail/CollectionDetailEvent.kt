/*
 * Closed set of screen events; none carries data, and as plain classes rather than objects, no two
 * instances are ever equal.
 */
package com.ixrenix.checker.ui.screen.collection.detail

sealed class CollectionDetailEvent {
    class HandleBack : CollectionDetailEvent()
    class HandleDelete : CollectionDetailEvent()
    class HandleRename : CollectionDetailEvent()
    class HandleRenameGeneral : CollectionDetailEvent()
    class HandleAddCoin : CollectionDetailEvent()
    class HandleEditCompleted : CollectionDetailEvent()
}
