/*
 * Checks the formatting and date helpers of NativeMethods and DateTimeUtils on fixed inputs, under
 * Robolectric with a bare Application. Each test calls the helpers directly and compares their
 * text or boolean results. Comparisons involving today build their inputs from LocalDate.now, so
 * they hold on any day.
 */
package com.quanevan.truKMM

import com.quanevan.truKMM.utils.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeMethodsTest {

    @Test
    fun moneyIsRoundedToWholeDollarsWithGroupingAndFallsBackOnBadText() {
        // 1234.5 becomes $1,235, so a half rounds up and thousands are grouped with a comma; the
        // text "2500" is parsed the same way as a number.
        assertEquals("$1,235", NativeMethods.getValueToMoneyFormat(1234.5, 0.0))
        assertEquals("$2,500", NativeMethods.getValueToMoneyFormat("2500", "0"))
        // Text that is not a number comes back behind a dollar sign instead of raising an error.
        assertEquals("\$N/A", NativeMethods.getValueToMoneyFormat("N/A", "N/A"))
    }

    @Test
    fun percentDividesByHundredAndDropsTrailingZeros() {
        // 1234 divided by 100 gives 12.34; 500 gives 5, shown with no decimal part.
        assertEquals("12.34%", NativeMethods.getValueToPercentageFormat(1234.0, 0.0))
        assertEquals("5%", NativeMethods.getValueToPercentageFormat(500.0, 0.0))
    }

    @Test
    fun datesAreReformattedFromIsoAndBadTextGivesEmpty() {
        assertEquals("05/03/2024", NativeMethods.formatDate("2024-03-05", "dd/MM/yyyy"))
        assertEquals("05 Mar, 2024", NativeMethods.parseDateToString("2024-03-05", "", "yyyy-MM-dd", "dd MMM, yyyy"))
        // Text that does not match the input pattern yields an empty string, not an exception.
        assertEquals("", NativeMethods.parseDateToString("soon", "", "yyyy-MM-dd", "dd MMM, yyyy"))
        // Only the year of the ISO date is kept; blank input gives an empty string.
        assertEquals("2018", NativeMethods.convertStringToDateFormat("2018-06-01"))
        assertEquals("", NativeMethods.convertStringToDateFormat(" "))
        // With a null first date the second one is used and its time part ignored; with both null
        // the fallback text is returned.
        assertEquals("05 Mar, 2024", DateTimeUtils.parseDateToStringWithFailure(null, "2024-03-05T10:00:00", "dd MMM, yyyy", "-"))
        assertEquals("-", DateTimeUtils.parseDateToStringWithFailure(null, null, "dd MMM, yyyy", "-"))
    }

    @Test
    fun dueDatesCompareWithTodayAndExpiration() {
        val today = LocalDate.now().toString()
        assertTrue(NativeMethods.isInFutureOrToday(today))
        assertFalse(NativeMethods.isInFutureOrToday(LocalDate.now().minusDays(1).toString()))
        // A date strictly after the expiration counts as exceeded; the same day does not.
        assertTrue(NativeMethods.isExceededExpirationDate("2024-02-01", "2024-01-31"))
        assertFalse(NativeMethods.isExceededExpirationDate("2024-01-31", "2024-01-31"))
        assertTrue(NativeMethods.comparePolicyDate("2024-02-01", "2024-01-31") > 0)
    }

    @Test
    fun nextMonthAndLastDayFollowTheGivenDate() {
        // December rolls over to month 1, not 13; 2024 is a leap year, so February ends on the
        // 29th.
        assertEquals("1", NativeMethods.getNextMonth("2024-12-15"))
        assertEquals("29", NativeMethods.getLastDayOfMonth("2024-02-10"))
    }
}
