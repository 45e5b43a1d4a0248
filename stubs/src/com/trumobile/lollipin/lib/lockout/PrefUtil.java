// Stand-in for the maker's PIN-lock library (com.trumobile.lollipin, a LolliPin fork no registry serves):
// the stored state of the PIN lockout countdown.
package com.trumobile.lollipin.lib.lockout;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {

    private static final String PREFS_NAME = "lollipin_lockout";
    private static final String SECONDS_REMAINING = "seconds_remaining";

    /** Length of a lockout, in seconds. */
    private static final long TIMER_LENGTH_SECONDS = 60;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static long getTimerLength(Context context) {
        return TIMER_LENGTH_SECONDS;
    }

    public static long getSecondsRemaining(Context context) {
        return prefs(context).getLong(SECONDS_REMAINING, 0);
    }

    public static void setSecondsRemaining(long seconds, Context context) {
        prefs(context).edit().putLong(SECONDS_REMAINING, seconds).apply();
    }
}
