// Stand-in for Firebase's Kotlin entry point (a cloud service, not served here): the receiver that
// the analytics and remoteConfig extensions hang on.
package com.google.firebase.ktx

object Firebase
