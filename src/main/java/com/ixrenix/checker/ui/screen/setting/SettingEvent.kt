/*
 * The closed set of actions the settings screen can emit, so a when over SettingEvent can cover
 * every case without else.
 */
package com.ixrenix.checker.ui.screen.setting

sealed class SettingEvent {
    object HandleRateApp : SettingEvent()
    object HandleShareApp : SettingEvent()
    object HandleSendFeedback : SettingEvent()

    object HandleOpenTerms : SettingEvent()
    object HandleOpenPrivacy : SettingEvent()

    object HandleGoPremiumUpgrade : SettingEvent()
    object HandleSeeMySubscription : SettingEvent()
}
