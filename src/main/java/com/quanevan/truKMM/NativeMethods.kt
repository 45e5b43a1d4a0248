/*
 * Stateless helpers that parse date strings, reformat them, compare them or split them into day,
 * month and year, and that format money and percentage values for policy data. Most methods build
 * a fresh SimpleDateFormat in the default locale, using either DateTimeUtils.POLICIES_DATE_FORMAT
 * or "yyyy-MM-dd", and then format the result or work on it through a Calendar. Many methods catch
 * parse failures, print them and return a fallback such as "", false, the epoch or today.
 * formatDate, parseDate, getDateComponents, getNextMonth and getLastDayOfMonth let the exception
 * reach the caller.
 */
package com.quanevan.truKMM

import android.text.TextUtils
import android.text.format.DateFormat
import com.quanevan.truKMM.model.policies.PolicyPresentationModel
import com.quanevan.truKMM.utils.DateComponent
import com.quanevan.truKMM.utils.DateTimeUtils
import com.quanevan.truKMM.utils.Utils
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object NativeMethods {

    /**
     * Reads the date with POLICIES_DATE_FORMAT and writes it again with formatPattern; an
     * unparseable date throws ParseException to the caller.
     */
    fun formatDate(date: String, formatPattern: String): String {
        return SimpleDateFormat(
            DateTimeUtils.POLICIES_DATE_FORMAT, Locale.getDefault()
        )
            .parse(date)
            .run {
                SimpleDateFormat(formatPattern, Locale.getDefault())
                    .format(this)
                    .toString()
            }
    }


    /**
     * Both numbers are rounded half-up with grouping and no decimals, so 1234567.5 becomes
     * "1,234,568" in an English locale; both texts and the "$" prefix go to
     * Utils.getTextWithPrefix, and the !! throws if that returns null.
     */
    fun getValueToMoneyFormat(money: Double, defaultMoney: Double): String {
        return try {
            Utils.getTextWithPrefix(
                String.format(Locale.getDefault(), "%,.0f", money),
                String.format(Locale.getDefault(), "%,.0f", defaultMoney), "$"
            )!!
        } catch (error: NumberFormatException) {
            // Here the raw double is concatenated, so a default of 500.0 gives "$500.0", with no
            // grouping.
            error.printStackTrace()
            "$" + defaultMoney
        }
    }

    fun getValueToMoneyFormat(money: String, defaultMoney: String): String {
        return try {
            Utils.getTextWithPrefix(
                String.format(Locale.getDefault(), "%,.0f", money.toDouble()),
                defaultMoney, "$"
            )!!
        } catch (error: NumberFormatException) {
            error.printStackTrace()
            "$" + defaultMoney
        }
    }

    fun getValueToPercentageFormat(value: Double, defaultValue: Double): String {
        // "#.##" keeps at most two decimals and drops trailing zeros; with value 1250.0 the
        // division gives 12.5 and the result is "12.5%".
        val df = DecimalFormat("#.##")
        val resultValue = value / 100
        return try {
            var formatDouble = df.format(resultValue)
            if (TextUtils.isEmpty(formatDouble))
                formatDouble = df.format(defaultValue)
            else formatDouble += "%"
            formatDouble
        } catch (error: NumberFormatException) {
            error.printStackTrace()
            "$defaultValue%"
        }
    }

    /**
     * Blank input and unparseable input both end at the final return of "".
     */
    fun convertStringToDateFormat(dateStr: String): String {
        if (dateStr.trim().isNotEmpty()) {
            val inputFormat =
                SimpleDateFormat(DateTimeUtils.POLICIES_DATE_FORMAT, Locale.getDefault())
            val outputFormat =
                SimpleDateFormat(DateTimeUtils.YEAR_FORMAT, Locale.getDefault())
            try {
                val inputDate = inputFormat.parse(dateStr)
                return outputFormat.format(inputDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    @Throws(ParseException::class)
    fun parseDate(date: String?, defaultDate: String?, pattern: String?): Date {
        // A null result from Utils.getText becomes "", which SimpleDateFormat.parse rejects with
        // ParseException.
        val text: String = Utils.getText(date, defaultDate) ?: ""
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
    }

    /**
     * Both strings are read as whole days; the result is true only when the due date is strictly
     * later, so equal dates, empty strings and parse errors all give false.
     */
    fun isExceededExpirationDate(dueDateStr: String, expirationDateStr: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        if (!TextUtils.isEmpty(dueDateStr) && !TextUtils.isEmpty(expirationDateStr)) {
            try {
                val dueDate: Date = sdf.parse(dueDateStr)
                val expirationDate: Date = sdf.parse(expirationDateStr)
                if (dueDate.after(expirationDate)) return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun isInFutureOrToday(dateToCompare: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        if (!TextUtils.isEmpty(dateToCompare)) {
            try {
                val date: Date = sdf.parse(dateToCompare)
                // The parsed date is midnight, so Date().before(date) is false for today; the
                // string test covers today, but it matches only when POLICIES_DATE_FORMAT renders
                // today exactly as dateToCompare is written.
                return Date().before(date) || dateToCompare == convertDateToStr(Date())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun convertDateToStr(date: Date?): String {
        val sdf = SimpleDateFormat(DateTimeUtils.POLICIES_DATE_FORMAT, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(date)
    }

    /**
     * result starts as the current moment, so if parsing fails the method returns today's date in
     * "yyyy-MM-dd".
     */
    fun calculateDate(secondWithdrawalDate: String): String {
        val result: Calendar = GregorianCalendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val date = sdf.parse(secondWithdrawalDate)
            val day = getDayOfMonth(date)
            val c: Calendar = GregorianCalendar()
            val daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            val month = DateFormat.format("MM", date) as String
            // Day 31, or the 29th of February, clamps to the length of the current month (c is
            // built for now), e.g. 31 becomes 30 in a 30-day month; any other day past the current
            // month's end (29 or 30 in February) clamps too.
            if (day == 31 || day == 29 && month == "02") {
                result[Calendar.DAY_OF_MONTH] = daysInMonth
            } else {
                result[Calendar.DAY_OF_MONTH] = minOf(day, daysInMonth)
            }
            // The check uses the unclamped day: with the 15th as withdrawal day and today the
            // 20th, the day is set to 15 and a month is added, giving the 15th of next month.
            if (getDayOfMonth(Date()) > day) {
                result.add(Calendar.MONTH, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sdf.format(result.time)
    }

    /**
     * Reads the day in the default time zone, the same zone the formatters here parse in.
     */
    private fun getDayOfMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.DAY_OF_MONTH]
    }


    fun sortPoliciesByEffectiveDate(policiesList: MutableList<PolicyPresentationModel>): MutableList<PolicyPresentationModel> {
        val sdf = SimpleDateFormat(DateTimeUtils.POLICIES_DATE_FORMAT, Locale.getDefault())
        // The comparator compares d2 with d1 to sort newest first, in place, and returns the same
        // list; a pair with an unparseable date compares as 0.
        Collections.sort(policiesList) { o1: PolicyPresentationModel, o2: PolicyPresentationModel ->
            try {
                val d2: Date = sdf.parse(o2.policyEffectiveDate)
                val d1: Date = sdf.parse(o1.policyEffectiveDate)
                return@sort d2.compareTo(d1)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            0
        }
        return policiesList;
    }


    fun comparePolicyDate(
        firstPolicyTransactionDateStr: String,
        secondPolicyTransactionDateStr: String
    ): Int {
        // Blank or unparseable strings become the epoch, so they order before any real date after
        // 1970; the result follows Date.compareTo (negative, zero or positive).
        val firstPolicyTransactionDate = convertStringToDate(firstPolicyTransactionDateStr)
        val secondPolicyTransactionDate = convertStringToDate(secondPolicyTransactionDateStr)
        return firstPolicyTransactionDate.compareTo(secondPolicyTransactionDate)
    }


    private fun convertStringToDate(dateStr: String?): Date {
        // The epoch is the fallback for null, blank and unparseable input.
        val defaultDate = Date(0)
        if (dateStr == null || dateStr.trim().isEmpty()) {
            return defaultDate
        }
        val sdf = SimpleDateFormat(DateTimeUtils.POLICIES_DATE_FORMAT, Locale.getDefault())
        return try {
            sdf.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            defaultDate
        }
    }

    fun parseDateToString(
        date: String,
        defaultDate: String,
        pattern: String,
        formatPattern: String,
    ): String {
        // Any failure, including a failed parse of whichever text Utils.getText chose, yields "".
        return try {
            SimpleDateFormat(formatPattern, Locale.getDefault())
                .format(parseDate(date, defaultDate, pattern))
                .toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    fun getDateComponents(dateStr: String): DateComponent {
        val calendar: Calendar = GregorianCalendar.getInstance()
        // Parse errors are not caught here and reach the caller.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateStr)
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        // Calendar months start at 0, so the + 1 yields 1 to 12; DateComponent takes day, month
        // and year in that order.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        return DateComponent(day, month, year)
    }

    fun getNextMonth(dateStr: String): String {
        val calendar: Calendar = GregorianCalendar.getInstance()
        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateStr)
        // The month after dateStr's, as 1 to 12; December gives 1.
        calendar.time = startDate
        calendar.add(Calendar.MONTH, 1)
        val month = calendar[Calendar.MONTH] + 1
        return month.toString()
    }

    /**
     * Returns the length of dateStr's month as text, for example "29" for February of a leap year.
     */
    fun getLastDayOfMonth(dateStr: String): String {
        val c: Calendar = GregorianCalendar()
        c.time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateStr)
        val actualMaximum = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        return actualMaximum.toString()
    }

    fun getTodayDateComponents(): DateComponent {
        // The components come from the current moment in the default time zone.
        val calendar: Calendar = GregorianCalendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        return DateComponent(day, month, year)
    }

    fun getNextMonthAndYear(): DateComponent {
        val calendar: Calendar = GregorianCalendar.getInstance()
        // Adding a month in December rolls the year forward, so the year is read after the add;
        // the day is passed as 0.
        calendar.add(Calendar.MONTH, 1)
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        return DateComponent(0, month, year)
    }
}
