/*
 * Payment details read from JSON: the plan code plus the dates and amounts of the next two
 * withdrawals, all kept as strings.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class PaymentInfoModel {

    /**
     * Kept as the raw code; nothing here maps it to a plan name.
     */
    @SerializedName("payment_plan_code")
    private String paymentPlanCode;

    @SerializedName("next_withdrawal_date")
    private String nextWithdrawalDate;

    @SerializedName("next_withdrawal_amount")
    private String nextWithdrawalAmount;

    /**
     * Each withdrawal pairs a date field with an amount field. A missing key leaves its field
     * null.
     */
    @SerializedName("second_withdrawal_date")
    private String secondWithdrawalDate;

    @SerializedName("second_withdrawal_amount")
    private String secondWithdrawalAmount;

    public String getPaymentPlanCode() {
        return paymentPlanCode;
    }

    public String getNextWithdrawalDate() {
        return nextWithdrawalDate;
    }

    public String getNextWithdrawalAmount() {
        return nextWithdrawalAmount;
    }

    public String getSecondWithdrawalDate() {
        return secondWithdrawalDate;
    }

    public String getSecondWithdrawalAmount() {
        return secondWithdrawalAmount;
    }
}
