package com.quanevan.trumobile.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.quanevan.trumobile.models.DeservedPayment;
import com.quanevan.trumobile.models.PaymentInfoModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Works out the next amount and date due from a payment info record.
 */
public class DeservedPaymentFactory {

    private static final String DATA_FORMAT = "yyyy-MM-dd";
    private static final String MONTHLY_PLAN = "MO";
    public static final String YEARLY_PLAN = "AN";

    /**
     * Factory method to create a {@link DeservedPayment} which represents the next future amount to be paid and it's payment date
     *
     * @param paymentInfoModel The payment info that will be parsed to find the payment amount and date
     * @param expirationDate   The formatted (yyyy-MM-dd) expiration date of the policy, in case this value is not null, then we will make sure that the payment date is not after expiration date
     * @return {@link DeservedPayment}
     */
    public DeservedPayment createDeservedPayment(PaymentInfoModel paymentInfoModel, String expirationDate) {
        // Empty strings mean "nothing due". Any plan code other than MONTHLY_PLAN, YEARLY_PLAN
        // included, returns both empty. A null plan code throws NullPointerException, because
        // switching on a null String does.
        String paymentAmount = "";
        String paymentDate = "";
        switch (paymentInfoModel.getPaymentPlanCode()) {
            case MONTHLY_PLAN:
                if (isInFutureOrToday(paymentInfoModel.getNextWithdrawalDate())) {
                    paymentAmount = paymentInfoModel.getNextWithdrawalAmount();
                    paymentDate = paymentInfoModel.getNextWithdrawalDate();
                }

                // A second withdrawal date of "0000-00-00" counts as absent, the same as null.
                if (paymentInfoModel.getSecondWithdrawalDate() != null &&
                        !paymentInfoModel.getSecondWithdrawalDate().equals("0000-00-00")) {
                    // The next withdrawal has passed but the second is still ahead, so the second
                    // one is used.
                    if (!isInFutureOrToday(paymentInfoModel.getNextWithdrawalDate()) &&
                            isInFutureOrToday(paymentInfoModel.getSecondWithdrawalDate())) {
                        paymentAmount = paymentInfoModel.getSecondWithdrawalAmount();
                        paymentDate = paymentInfoModel.getSecondWithdrawalDate();
                    }
                    // Both dates have passed. The second amount is kept and its day of month is
                    // rolled forward by calculateDate.
                    if (!isInFutureOrToday(paymentInfoModel.getNextWithdrawalDate()) &&
                            !isInFutureOrToday(paymentInfoModel.getSecondWithdrawalDate())) {
                        paymentAmount = paymentInfoModel.getSecondWithdrawalAmount();
                        paymentDate = calculateDate(paymentInfoModel.getSecondWithdrawalDate());
                    }
                }
                break;
        }
        // A null expirationDate skips this check. A date after expiration clears both fields, so
        // nothing is shown.
        if (expirationDate != null && isExceededExpirationDate(paymentDate, expirationDate)) {
            paymentAmount = "";
            paymentDate = "";
        }
        return new DeservedPayment(paymentAmount, paymentDate);
    }

    /**
     * Helper function that compares first parameter date with second parameter, and then return true it's after second parameter, otherwise false
     *
     * @return return true if date is after expiration date, otherwise return false
     */
    private boolean isExceededExpirationDate(String date, String expirationDate) {
        // An empty or unparseable date counts as not past expiration.
        SimpleDateFormat format = new SimpleDateFormat(DATA_FORMAT, Locale.getDefault());
        if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(expirationDate)) {
            try {
                Date firstDate = format.parse(date);
                Date secondDate = format.parse(expirationDate);
                return firstDate.after(secondDate);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Helper function that checks if the param date is today or in the future{@link Date}
     *
     * @return true if date is today or in the future, otherwise false
     */
    private boolean isInFutureOrToday(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat(DATA_FORMAT, Locale.getDefault());
        if (!TextUtils.isEmpty(dateStr)) {
            try {
                Date date = format.parse(dateStr);
                // Parsing yyyy-MM-dd gives midnight, so before() is false for today's date; the
                // string match is what lets today count.
                return (new Date()).before(date) || dateStr.equals(DateTimeUtils.convertDateToStr(new Date()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Helper function to calculate next month payment date, based on param date
     *
     * @param dateStr The date
     * @return Full next payment date
     */
    private String calculateDate(String dateStr) {
        // Starts from the current date, so the result always falls in the current or the next
        // month. If parsing fails, today's date is returned.
        Calendar calendar = GregorianCalendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(DATA_FORMAT, Locale.getDefault());
        try {
            Date date = format.parse(dateStr);
            int day = getDayOfMonth(date);
            Date cDate = new Date();
            // Calendar instance to get maximum day in current month
            GregorianCalendar cCalendar = new GregorianCalendar();
            // lastDate holds last date of current month
            int lastDate = cCalendar.getActualMaximum(Calendar.DATE);
            String monthStr = (String) DateFormat.format("MM", date);
            // Day 31, the 29th when the source month is February, and any day past the current
            // month's end map to the last day of the current month. For example, the 31st in a
            // 30-day month gives the 30th, and the 30th in February gives the 28th or 29th.
            if (day != 31) {
                if (!(day == 29 & monthStr.equals("02")))
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, lastDate));
                else
                    calendar.set(Calendar.DAY_OF_MONTH, lastDate);
            } else
                calendar.set(Calendar.DAY_OF_MONTH, lastDate);
            // Compares today against the original day, not the clamped one. Example: source day
            // 15, today the 20th gives the 15th of next month; today the 10th gives the 15th of
            // this month.
            if (getDayOfMonth(cDate) > day)
                calendar.add(Calendar.MONTH, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format.format(calendar.getTime());
    }

    /**
     * Helper function to get the day of month for a specific {@link Date}
     *
     * @param date The date
     * @return day of month
     */
    private int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

}
