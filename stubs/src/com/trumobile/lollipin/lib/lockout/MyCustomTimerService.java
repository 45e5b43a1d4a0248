// Stand-in for the maker's PIN-lock library (com.trumobile.lollipin, a LolliPin fork no registry serves):
// keeps the lockout countdown running while the lock screen is away, second by second, in PrefUtil.
package com.trumobile.lollipin.lib.lockout;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

public class MyCustomTimerService {

    private final Context context;
    private CountDownTimer timer;

    public MyCustomTimerService(Context context, Activity activity) {
        this.context = context.getApplicationContext();
    }

    /**
     * Called when a locked screen pauses: counts the lockout down from the saved seconds (a full
     * lockout when none are left), saving the seconds remaining on every tick, until it reaches 0.
     */
    public void callPauseTimer() {
        if (timer != null) {
            return;
        }
        long seconds = PrefUtil.getSecondsRemaining(context);
        if (seconds <= 0) {
            seconds = PrefUtil.getTimerLength(context);
        }
        PrefUtil.setSecondsRemaining(seconds, context);
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                PrefUtil.setSecondsRemaining(millisUntilFinished / 1000, context);
            }

            @Override
            public void onFinish() {
                PrefUtil.setSecondsRemaining(0, context);
                timer = null;
            }
        }.start();
    }
}
