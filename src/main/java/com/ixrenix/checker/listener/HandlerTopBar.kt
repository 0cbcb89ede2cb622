/*
 * Four no-argument callbacks, one per top-bar action, for the implementer to handle.
 */
package com.ixrenix.checker.listener

interface HandlerTopBar
{
    fun handleLeftBtn()
    fun handleFavorite()
    fun handleRename()
    fun handleDelete()
}
