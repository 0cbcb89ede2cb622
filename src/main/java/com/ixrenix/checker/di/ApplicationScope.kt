/*
 * Qualifier that marks the application-wide CoroutineScope binding for injection.
 */
package com.ixrenix.checker.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
