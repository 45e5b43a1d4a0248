package com.quanevan.truKMM.utils

import com.quanevan.truKMM.NativeMethods

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object DateTimeUtils {

    val TAG = "DateTimeUtils "
    val POLICIES_DATE_FORMAT = "yyyy-MM-dd"
    val COMMON_DISPLAY_DATE_FORMAT = "dd MMM, yyyy"
    val DOCUMENT_DATE_FORMAT = "dd MMM, yyyy"
    val ISSUE_DATE_FORMAT = "dd/MM/yyyy"
    val YEAR_FORMAT = "yyyy"

    /**
     * The date is taken in UTC, so near midnight it can differ from the device's local date.
     */
    fun getCurrentDate(): LocalDate {
        return Clock.System.now().toLocalDateTime(TimeZone.UTC).date
    }

    /**
     * Null or blank input gives false. Today counts as past because the check uses <=. Input must
     * be ISO yyyy-MM-dd or parse throws.
     */
    fun isDateInPast(dateStr: String?): Boolean {
        println("$TAG ${getCurrentDate()}")
        return if (!dateStr.isNullOrBlank()) {
            val currentDate = getCurrentDate()
            val date: LocalDate = LocalDate.parse(dateStr)
            date <= currentDate
        } else {
            false
        }
    }

    /**
     * A null or empty date falls back to defaultDate; the result is in formatPattern. Any exception
     * from parsing is swallowed, and failureString is returned instead.
     */
    fun parseDateToStringWithFailure(
        date: String?,
        defaultDate: String?,
        formatPattern: String,
        failureString: String
    ): String {
        return try {
            return NativeMethods.formatDate(parseDate(Utils.getText(date, defaultDate)), formatPattern)
        } catch (e: Exception) {
            e.printStackTrace()
            println("error ${e.message}")
            failureString
        }
    }

    fun parseDate(date: String?): String {
        // A null or empty date gives "", which sorts before any date.
        var date = if (date.isNullOrEmpty()) return "" else date
        // keep only the leading yyyy-MM-dd part
        if (date.length > 10) {
            date = date.substring(0, 10)
        }
        // The result is in ISO form. A time suffix such as yyyy-MM-ddTHH:mm is dropped by the cut
        // above.
        val localdate = LocalDate.parse(date)
        return localdate.toString()
    }

    /**
     * A null or empty date, which has nothing to format, and a null or empty native result come
     * back as "".
     */
    fun getDateFormatted(date: String?, format: String): String {
        if (date.isNullOrEmpty()) return ""
        return NativeMethods.formatDate(
            date = date,
            formatPattern = format
        ).let {
            if (it.isNullOrEmpty()) ""
            else it
        }
    }
}
