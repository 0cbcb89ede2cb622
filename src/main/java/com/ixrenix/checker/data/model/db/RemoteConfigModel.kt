/*
 * Gson-mapped configuration in which every field has a default, including a nested FullLoopObj.
 */
package com.ixrenix.checker.data.model.db

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson keeps
 * these values for any key missing from the JSON.
 */
data class RemoteConfigModel (
    @SerializedName("fullLoop")
    var fullLoop: FullLoopObj = FullLoopObj(),

    @SerializedName("freeCount")
    var freeCount: Int = 3,

    @SerializedName("enableAd")
    var enableAd: Int = 1,

    @SerializedName("ironAppKey")
    var ironAppKey: String = "YOUR_IRONSOURCE_APP_KEY",

    @SerializedName("ratePoint")
    var ratePoint: Int = 2,

    @SerializedName("enableTutorial")
    var enableTutorial: Int = 1,
)
