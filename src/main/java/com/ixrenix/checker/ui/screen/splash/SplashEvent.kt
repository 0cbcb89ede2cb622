/*
 * Declares an empty sealed base type for splash screen events.
 */
package com.ixrenix.checker.ui.screen.splash

sealed class SplashEvent {}
