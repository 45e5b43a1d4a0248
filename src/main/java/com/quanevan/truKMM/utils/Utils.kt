/*
 * Shared helpers: English and French label tables, small string fallbacks, login JSON parsing,
 * building a withdrawal date string from date components, and picking one of two policies by
 * transaction date. The date helpers get comparisons and next-month values from NativeMethods. The
 * only side effect is in comparePolicyDate, which may mutate its first argument.
 */
package com.quanevan.truKMM.utils

import com.example.example.LoginResponse
import com.quanevan.truKMM.NativeMethods
import com.quanevan.truKMM.model.policies.DeservedPayment
import com.quanevan.truKMM.model.policies.PolicyModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object Utils {

        /**
         * The keys match those of frenchStrings one to one, nine in each.
         */
        val englishStrings = mapOf(
                "watercraft_item_year_built" to "Year Built",
                "watercraft_item_value" to "Item Value",
                "watercraft_item_trailer_type" to "Trailer Type",
                "watercraft_item_make" to "Make Description",
                "watercraft_item_primary_use" to "Primary Use",
                "identification_serial_number" to "Identification Serial Number",
                "method_of_payment_detail_header" to "Payment Method",
                "next_withdrawal_amount_detail_header" to "Next payment amount",
                "due_date" to "Due On"

        )

        val frenchStrings = mapOf(
                "watercraft_item_year_built" to "Année de construction",
                "watercraft_item_value" to "Valeur",
                "watercraft_item_trailer_type" to "Type de Remorque",
                "watercraft_item_make" to "Faire une description",
                "watercraft_item_primary_use" to "Utilisation principale",
                "identification_serial_number" to "Numéro de série d\"'\"identification",
                "method_of_payment_detail_header" to "Fréquence de paiement",
                "next_withdrawal_amount_detail_header" to "Montant du prochain paiement",
                "due_date" to "Dû le"

        )

    /**
     * Returns the first argument longer than two characters and skips nulls and short values. For
     * example, ("ab", null, "abc") gives "abc", and no match gives "".
     */
    fun getFromMultipleTexts(vararg texts: String?): String {
        for (text: String? in texts) {
            if (text != null && text.isNotEmpty() && text.length > 2)
                return text
        }
        return ""
    }

    /**
     * Each word gets a leading space, so "home_owner" becomes " Home Owner". Only a null value
     * yields "No Data", because an empty string splits into one empty word and returns " ".
     */
    fun removeUnderscoresAndCapitalize(value: String?): String {
        var result = ""
        value?.replace("_", " ")?.split(" ")?.forEach {
            result += " ${it.capitalize()}"
        }
        return result.ifEmpty { "No Data" }
    }

    /**
     * The prefix is added only to non-empty text. Otherwise defaultText is returned unchanged,
     * even when it is null.
     */
    fun getTextWithPrefix(text: String, defaultText: String?, prefix: String): String? {
        return if (text.isNotEmpty()) prefix + text else defaultText
    }

    /**
     * Null and empty text both fall back to defaultText.
     */
    fun getText(text: String?, defaultText: String?): String? {
        return text.orEmpty().ifEmpty { defaultText }
    }


    fun getUserResponse(jsonString: String): LoginResponse {
        // Built on each call. Setting ignoreUnknownKeys lets extra JSON fields be skipped, while
        // malformed JSON or missing required fields still make decoding throw.
        val fmt = Json { ignoreUnknownKeys = true }
        val user: LoginResponse = fmt.decodeFromString(jsonString)
        return user
    }

    /**
     * Returns year-month-day joined by hyphens, with no zero padding. The day is the second
     * withdrawal day, unless that day is the 31st or the 29th of month 2, in which case
     * lastMonth_Day is kept. The month and year are today's unless rolled forward below.
     */
    fun calculateDate(
        todayComponents: DateComponent,
        secondWithdrawalDateComponents: DateComponent,
        lastMonth_Day: String,
        nextMoth: String
    ): String {
        var lastMonth_Day_New = lastMonth_Day
        val date = ArrayList<String>()
        try {
            val secondWithdrawalDateDayNew = secondWithdrawalDateComponents.day
            val secondMonthNew = secondWithdrawalDateComponents.month
            var month = todayComponents.month.toString()
            var year = todayComponents.year.toString()

            println("secondMonthNew $secondMonthNew")
            println("secondWithdrawalDateDayNew $secondWithdrawalDateDayNew")
            // Keep the given last day for the 31st and February 29th
            if (!(secondWithdrawalDateDayNew == 31 || secondWithdrawalDateDayNew == 29 && secondMonthNew == 2)) {
                lastMonth_Day_New = "${secondWithdrawalDateDayNew}"
            }
            // A withdrawal day that has already passed this month rolls the result to the next
            // month and year. For example, today 20 with withdrawal day 15 rolls forward, while an
            // equal day stays in the current month.
            if (todayComponents.day > secondWithdrawalDateDayNew) {
                month = NativeMethods.getNextMonthAndYear().month.toString()
                year = NativeMethods.getNextMonthAndYear().year.toString()

            }
            date.add(0, lastMonth_Day_New)
            date.add(1, month)
            date.add(2, year)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // For example, day "15", month "4" and year "Y" give "Y-4-15".
        return date[2] + "-" + date[1] + "-" + date[0]
    }

    /**
     * Left-pads short values with a zero, so "7" becomes "07", "12" stays "12", and "" becomes
     * "0".
     */
    private fun digit(value: String): String {
        return if (2 > value.length) "0$value" else value
    }

    /**
     * A positive result from NativeMethods.comparePolicyDate picks firstModel and a negative one
     * picks secondModel, both unchanged. Every other case marks firstModel's payment as
     * unavailable and returns it. That covers a null transaction date and a tie whose withdrawal
     * dates are missing or differ.
     */
    fun comparePolicyDate(firstModel: PolicyModel, secondModel: PolicyModel): PolicyModel {

        val firstNextWDate: String? = firstModel.paymentInfoModel.nextWithdrawalDate
        val firstSecondWDate: String? = firstModel.paymentInfoModel.secondWithdrawalDate
        val secondNextWDate: String? = secondModel.paymentInfoModel.nextWithdrawalDate
        val secondSecondWDate: String? = secondModel.paymentInfoModel.secondWithdrawalDate

        // Check if transaction date is not null for both models
        if (firstModel.transactionDate != null && secondModel.transactionDate != null) {
            // Compare transaction dates
            val comparisonResult =
                NativeMethods.comparePolicyDate(firstModel.transactionDate ?: "", secondModel.transactionDate ?: "")
            when {
                comparisonResult > 0 -> return firstModel
                comparisonResult < 0 -> return secondModel
                else -> {
                    // If transaction dates are the same, compare withdrawal dates
                    if (firstNextWDate != null && secondNextWDate != null
                        && firstSecondWDate != null && secondSecondWDate != null
                    ) {
                        // Only an exact match of both withdrawal date pairs returns firstModel
                        // untouched. Any difference falls through to the N/A marking.
                        if (firstNextWDate == secondNextWDate
                            && firstSecondWDate == secondSecondWDate
                        ) {
                            // Return one of the models if both have same transaction date and withdrawal dates
                            return firstModel
                        }
                    }
                }
            }
        }

        // Otherwise mark the deserved payment of firstModel as not available and return firstModel
        val deservedPayment = DeservedPayment(
            amount = "N/A",
            effectiveDate = ""
        )
        // The caller's firstModel object itself is changed here, not a copy.
        firstModel.paymentInfoModel.deservedPayment = deservedPayment
        return firstModel
    }



    /**
     * Returns the string unchanged and maps null to "". An empty input is returned as "" too.
     */
    fun checkIfStringIsEmpty(myString: String?): String {
        return myString?.let {
            if (it.isNotEmpty()) it else ""
        } ?: ""
    }


}
