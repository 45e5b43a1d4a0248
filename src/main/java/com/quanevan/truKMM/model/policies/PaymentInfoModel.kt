package com.quanevan.truKMM.model.policies

import com.quanevan.truKMM.model.coverge.DetailPresentationModel
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.truKMM.utils.Utils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A policy's payment plan ("MO" monthly, "AN" annual) and its withdrawals; a second withdrawal
 * date of "0000-00-00" means none.
 */
@Serializable
class PaymentInfoModel(
    @SerialName("payment_plan_code")
    val paymentPlanCode: String? = null,
    @SerialName("next_withdrawal_date")
    val nextWithdrawalDate: String? = null,
    @SerialName("next_withdrawal_amount")
    val nextWithdrawalAmount: String? = null,
    @SerialName("second_withdrawal_date")
    val secondWithdrawalDate: String? = null,
    @SerialName("second_withdrawal_amount")
    val secondWithdrawalAmount: String? = null,
) {
    @Transient
    var deservedPayment: DeservedPayment? = null

    /**
     * The payment rows of the unit details: the plan, then the next amount and its date, or
     * noPaymentMsg when nothing is due.
     */
    fun getDetailsInfoList(noPaymentMsg: String): List<DetailPresentationModel> {
        val strings = if (ApiConfig.LANGUAGE.equals("en", true)) Utils.englishStrings else Utils.frenchStrings
        val list = mutableListOf(DetailPresentationModel(strings["method_of_payment_detail_header"], paymentPlanCode ?: ""))
        val payment = deservedPayment
        if (payment != null && payment.isDeservedPaymentInfoAvailable) {
            list.add(DetailPresentationModel(strings["next_withdrawal_amount_detail_header"], payment.deservedAmount))
            list.add(DetailPresentationModel(strings["due_date"], payment.formattedDeservedDate))
        } else {
            list.add(DetailPresentationModel(strings["next_withdrawal_amount_detail_header"], noPaymentMsg))
        }
        return list
    }
}
