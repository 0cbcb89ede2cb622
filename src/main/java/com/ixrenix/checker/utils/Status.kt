/*
 * Resource's three states: success, error with a message, or still loading.
 */
package com.ixrenix.checker.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
