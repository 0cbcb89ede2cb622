/*
 * Declares MyCollectionEvent as a sealed class that has no subclasses.
 */
package com.ixrenix.checker.ui.screen.collection.mycollections

sealed class MyCollectionEvent {
}
