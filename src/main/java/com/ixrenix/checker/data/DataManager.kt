/*
 * Combines the preference and network contracts into one type for callers.
 */
package com.ixrenix.checker.data

import com.ixrenix.checker.data.local.datastore.PreferencesHelper
import com.ixrenix.checker.data.remote.ApiHelper

interface DataManager : PreferencesHelper, ApiHelper
