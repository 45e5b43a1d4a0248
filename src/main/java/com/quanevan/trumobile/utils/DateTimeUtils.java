package com.quanevan.trumobile.utils;

import com.quanevan.truKMM.NativeMethods;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the app; the ones shared with the KMM module use its NativeMethods and
 * DateTimeUtils.
 */
public class DateTimeUtils {

    private static final String DISPLAY_DATE_FORMAT = "dd MMM, yyyy";
    private static final String DISPLAY_TIME_FORMAT = "hh:mm a";

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        return com.quanevan.truKMM.utils.DateTimeUtils.INSTANCE.getCurrentDate().toString();
    }

    /**
     * A server time stamp (ISO-8601 with or without offset, or "yyyy-MM-dd HH:mm:ss") as
     * "date&amp;time" in the device's zone and language, e.g. "01 Mar, 2024&amp;10:15 AM". Text
     * that is not a date comes back as "text&amp;".
     */
    public static String convertStrToDate(String dateStr) {
        LocalDateTime dateTime;
        try {
            dateTime = OffsetDateTime.parse(dateStr).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        } catch (DateTimeParseException e) {
            try {
                dateTime = LocalDateTime.parse(dateStr.trim().replace(' ', 'T'));
            } catch (DateTimeParseException e2) {
                try {
                    dateTime = LocalDate.parse(dateStr.trim()).atStartOfDay();
                } catch (DateTimeParseException e3) {
                    return dateStr + "&";
                }
            }
        }
        Locale locale = Locale.getDefault();
        return DateTimeFormatter.ofPattern(DISPLAY_DATE_FORMAT, locale).format(dateTime) + "&"
                + DateTimeFormatter.ofPattern(DISPLAY_TIME_FORMAT, locale).format(dateTime);
    }

    /**
     * yyyy-MM-dd to its year; "" when blank or not a date.
     */
    public static String convertStringToDateFormat(String dateStr) {
        return NativeMethods.INSTANCE.convertStringToDateFormat(dateStr);
    }

    /**
     * The date as yyyy-MM-dd.
     */
    public static String convertDateToStr(Date date) {
        return NativeMethods.INSTANCE.convertDateToStr(date);
    }
}
