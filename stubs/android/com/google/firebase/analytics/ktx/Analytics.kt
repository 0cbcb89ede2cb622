// Stand-in for Firebase Analytics' Kotlin entry point (an analytics service, not served here): one
// shared FirebaseAnalytics, as the real property gives.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val analyticsInstance by lazy { FirebaseAnalytics() }

val Firebase.analytics: FirebaseAnalytics
    get() = analyticsInstance
