package com.ixrenix.checker.data.local.datastore

private const val TAG = "PreferencesManager"
private const val USER_PREFERENCES_NAME = "user_preferences"
