/*
 * Kinds of coin screens, plus NONE, which TopBarAttri uses as its default.
 */
package com.ixrenix.checker.data.model.others

enum class ScreenType {
    COIN_FAVORITE,
    COIN_COLLECTION,
    COIN_RECENT,
    COIN_CAMERA,
    COIN_LIBRARY,
    NONE
}
