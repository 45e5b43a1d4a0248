package com.quanevan.truKMM.model.policies

import com.quanevan.truKMM.NativeMethods
import com.quanevan.truKMM.utils.DateTimeUtils

/**
 * The next amount due and its date (yyyy-MM-dd); both empty when nothing is due.
 */
data class DeservedPayment(
    val amount: String,
    val effectiveDate: String,
) {
    val deservedAmount: String get() = NativeMethods.getValueToMoneyFormat(amount, amount)

    val isDeservedPaymentInfoAvailable: Boolean get() = amount.isNotEmpty() && effectiveDate.isNotEmpty()

    val formattedDeservedDate: String
        get() = NativeMethods.parseDateToString(
            effectiveDate, effectiveDate, DateTimeUtils.POLICIES_DATE_FORMAT, DateTimeUtils.COMMON_DISPLAY_DATE_FORMAT
        )
}
