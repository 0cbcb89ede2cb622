/*
 * Lists the member screen's stateless actions: two purchase choices, two document links and
 * closing.
 */
package com.ixrenix.checker.ui.screen.member

sealed class MemberEvent {
    object HandleBuyYear : MemberEvent()
    object HandleBuyWeek : MemberEvent()
    object HandleOpenTerm : MemberEvent()
    object HandleOpenPrivacy : MemberEvent()
    object HandleCloseScreen : MemberEvent()
}
