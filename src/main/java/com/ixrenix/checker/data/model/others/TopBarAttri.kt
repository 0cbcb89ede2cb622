/*
 * Parcelable set of top bar options, kept from shrinking: an optional header, six boolean flags
 * and a ScreenType.
 */
package com.ixrenix.checker.data.model.others

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A no-argument instance means no header, every flag off and ScreenType.NONE.
 */
@Keep
@Parcelize
data class TopBarAttri (
    val header: String? = null,
    val isDelete: Boolean = false,
    val isRename: Boolean = false,
    val isFavorite: Boolean = false,
    val isSave: Boolean = false,
    val isFromLib: Boolean = false,
    val isShowImgBot: Boolean = false,
    val screenType: ScreenType = ScreenType.NONE
): Parcelable
