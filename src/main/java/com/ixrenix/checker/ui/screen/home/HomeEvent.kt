/*
 * One-shot home screen actions that HomeViewModel sends through its event channel.
 */
package com.ixrenix.checker.ui.screen.home

sealed class HomeEvent {
    object HandleOpenCamera : HomeEvent()
    object HandleGoUpgradePremium : HomeEvent()
}
