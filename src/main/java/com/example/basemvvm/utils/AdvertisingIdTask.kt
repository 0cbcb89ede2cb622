/*
 * Fetches the device advertising ID on a background thread and logs it. The ID is null when Play
 * Services is unavailable or the lookup throws, and the result goes only to the log.
 */
package com.example.basemvvm.utils

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class AdvertisingIdTask : AsyncTask<Context, Void, String>() {
    private val TAG: String = "AdvertisingIdTask"

    override fun doInBackground(vararg params: Context): String? {
        // Only the first Context is used; running the task with none throws here, outside the try.
        val context = params[0]
        var advertisingId: String? = null

        try {
            // Kiểm tra xem dịch vụ Google Play Services có sẵn hay không
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            if (googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                // This is a blocking call, which is why it runs in doInBackground rather than on
                // the main thread.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                advertisingId = adInfo.id
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error retrieving Advertising ID", e)
        }

        return advertisingId
    }

    override fun onPostExecute(advertisingId: String?) {
        Log.d(TAG, "Advertising ID: $advertisingId")
    }
}
