/*
 * Qualifier annotation, kept at runtime, that tells apart injected bindings that share the same
 * type.
 */
package com.ixrenix.checker.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
