package com.ixrenix.checker.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateConverter {

    /**
     * Formats epoch milliseconds with the given pattern, in the device's locale and time zone.
     */
    fun getDate(milliSeconds: Long, dateFormat: String): String {
        return SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date(milliSeconds))
    }
}
