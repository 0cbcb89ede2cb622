/*
 * Immutable pair of strings, title and sub, with no serialization annotations.
 */
package com.ixrenix.checker.data.model.others

data class CoinAttri (
    val title: String,
    val sub: String
)
