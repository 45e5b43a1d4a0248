/*
 * Checks which withdrawal DeservedPaymentFactory reports as due for a payment plan and an
 * expiration date, and how a DeservedPayment formats itself. Dates are built from today so the
 * cases hold whenever the tests run. The expiration defaults to a year ahead so that it does not
 * affect the monthly cases.
 */
package com.quanevan.truKMM.model.policies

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
class DeservedPaymentFactoryTest {
    private val today = LocalDate.now()
    private val farExpiration = today.plusYears(1).toString()

    /**
     * A monthly plan: a next withdrawal of 100 on the given date, and a second one of 200 on the
     * given date or null.
     */
    private fun monthly(next: LocalDate, second: String?) = PaymentInfoModel(
        "MO", next.toString(), "100", second, "200"
    )

    private fun pay(info: PaymentInfoModel, expiration: String = farExpiration) =
        DeservedPaymentFactory().createDeservedPayment(info, expiration)

    @Test
    fun monthlyPlanTakesTheNextWithdrawalThenTheSecond() {
        // A withdrawal dated today still counts as due, so the first amount is taken.
        assertEquals(DeservedPayment("100", today.toString()), pay(monthly(today, "0000-00-00")))
        val second = today.plusDays(20).toString()
        // Once the first date has passed, the second withdrawal is used if it lies ahead; when
        // neither applies, both fields are empty.
        assertEquals(DeservedPayment("200", second), pay(monthly(today.minusDays(5), second)))
        assertEquals(DeservedPayment("", ""), pay(monthly(today.minusDays(5), "0000-00-00")))
    }

    @Test
    fun passedSecondWithdrawalRollsToItsDayInTheComingMonth() {
        // A second date in the past rolls forward to its day in the coming month. For example, on
        // 15 May a second withdrawal dated 1 March is reported for 1 June; on the 1st itself it is
        // reported for today.
        val second = today.minusMonths(2).withDayOfMonth(1)
        val payment = pay(monthly(today.minusMonths(1), second.toString()))
        assertEquals("200", payment.amount)
        val expected = if (today.dayOfMonth > 1) today.plusMonths(1).withDayOfMonth(1) else today
        assertEquals(expected.toString(), payment.effectiveDate)
    }

    @Test
    fun otherPlansAndDatesAfterExpirationGiveNothingDue() {
        // A plan code other than MO gives nothing due here.
        assertFalse(pay(PaymentInfoModel("AN", today.toString(), "100")).isDeservedPaymentInfoAvailable)
        // A withdrawal three days after the expiration date is not reported.
        assertFalse(pay(monthly(today.plusDays(3), null), today.toString()).isDeservedPaymentInfoAvailable)
    }

    @Test
    fun deservedPaymentIsShownAsMoneyAndDisplayDate() {
        val payment = DeservedPayment("1234.5", "2024-03-05")
        assertTrue(payment.isDeservedPaymentInfoAvailable)
        // The text amount is formatted as money, so 1234.5 becomes $1,235, and the date is shown
        // in its display form.
        assertEquals("$1,235", payment.deservedAmount)
        assertEquals("05 Mar, 2024", payment.formattedDeservedDate)
    }
}
