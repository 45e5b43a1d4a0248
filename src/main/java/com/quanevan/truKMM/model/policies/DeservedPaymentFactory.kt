package com.quanevan.truKMM.model.policies

import com.quanevan.truKMM.NativeMethods

/**
 * Works out the next amount due and its date from a policy's payment info.
 */
class DeservedPaymentFactory {

    /**
     * Monthly plans only: the next withdrawal while it is today or later, else the second one;
     * once both have passed, the second amount on its day of month rolled forward. Any other plan,
     * or a date after expirationDate, gives an empty payment.
     */
    fun createDeservedPayment(paymentInfo: PaymentInfoModel, expirationDate: String): DeservedPayment {
        var paymentAmount = ""
        var paymentDate = ""
        if (paymentInfo.paymentPlanCode == MONTHLY_PLAN) {
            val nextDate = paymentInfo.nextWithdrawalDate ?: ""
            val secondDate = paymentInfo.secondWithdrawalDate
            if (NativeMethods.isInFutureOrToday(nextDate)) {
                paymentAmount = paymentInfo.nextWithdrawalAmount ?: ""
                paymentDate = nextDate
            } else if (secondDate != null && secondDate != NO_DATE) {
                paymentAmount = paymentInfo.secondWithdrawalAmount ?: ""
                paymentDate = if (NativeMethods.isInFutureOrToday(secondDate)) secondDate
                else NativeMethods.calculateDate(secondDate)
            }
        }
        if (NativeMethods.isExceededExpirationDate(paymentDate, expirationDate)) {
            paymentAmount = ""
            paymentDate = ""
        }
        return DeservedPayment(paymentAmount, paymentDate)
    }

    companion object {
        private const val MONTHLY_PLAN = "MO"
        private const val NO_DATE = "0000-00-00"
    }
}
