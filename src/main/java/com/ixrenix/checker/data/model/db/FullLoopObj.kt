/*
 * Gson-mapped pair of integers, start and loop, defaulting to 3 and 6.
 */
package com.ixrenix.checker.data.model.db

import com.google.gson.annotations.SerializedName

data class FullLoopObj (

    @SerializedName("start")
    var start: Int = 3,

    @SerializedName("loop")
    var loop: Int = 6
)
