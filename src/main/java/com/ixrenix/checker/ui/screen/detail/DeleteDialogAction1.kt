package com.ixrenix.checker.ui.screen.detail

/**
 * No-op callback; invoking it has no effect beyond returning Unit.
 */
internal object DeleteDialogAction1 : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
