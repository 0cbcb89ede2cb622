/*
 * Defines the two stateless user actions the main screen can emit.
 */
package com.ixrenix.checker.ui.screen.main

sealed class MainEvent {
    object HandleOpenCamera : MainEvent()
    object HandleOpenMember : MainEvent()
}
