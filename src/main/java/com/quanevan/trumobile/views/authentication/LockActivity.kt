/*
 * Lock screen that runs a lockout countdown and sends the user to PIN login when it ends. onCreate
 * injects preferenceUtil, sets the locked flag, reads the "continue" extra and sets up the
 * language. onResume starts a new timer each time, either from the saved seconds or from the full
 * length. onPause saves the remaining seconds and stops the timer. The FAQ and support taps do the
 * same before they leave. Only onFinish clears the lock flag and opens login.
 */
package com.quanevan.trumobile.views.authentication

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.utils.LanguageUtils
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.authentication.finger_pin_authentication.FingerPinActivity
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity
import com.trumobile.lollipin.lib.lockout.PrefUtil
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

class LockActivity : AppCompatActivity() {
    lateinit var timer: CountDownTimer
    /**
     * Countdown length in seconds, read in onResume and multiplied by 1000 for the timer.
     */
    var time: Long = 0
    /**
     * Set only in onFinish, so that onPause does not set the lock flag again after the countdown
     * has cleared it.
     */
    var isTimerFinished = false
    private val IS_My_PIN_CODE_LOCK = "is_my_pinCode_lockout"
    var isContinue = false
    /**
     * Milliseconds left at the last tick, and 0 before the first tick.
     */
    var timeRemaining: Long = 0
    lateinit var prefs: SharedPreferences

    @set:Inject
    var preferenceUtil: PreferenceUtil? = null

    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, LockActivity::class.java))
        }

        /**
         * When isLock is true, the screen resumes from the saved seconds instead of starting the
         * full lock length again.
         */
        fun startMeToContinueTimer(context: Context, isLock: Boolean) {
            val intent = Intent(context, LockActivity::class.java)
            intent.putExtra("continue", isLock)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lock)
        // This must run before any preferenceUtil call below, or the !! calls throw.
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        supportActionBar?.hide()
        // The lock flag is set as soon as the screen opens, and only the timer's onFinish clears
        // it.
        preferenceUtil!!.setIsLocked(true)
        isContinue = intent.getBooleanExtra("continue", false)
        if (preferenceUtil!!.getBoolean(
                PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED, false
            )
        ) {
            findViewById<View>(R.id.switch_language_layout).visibility = View.VISIBLE
            switchLanguage()
        } else {
            // When multi-language is off, the language built from "en" is applied and stored as
            // the current user language.
            val defaultLanguage = Utils.setDefaultLanguage("en")
            LanguageUtils.updateResources(this, defaultLanguage, false)
            preferenceUtil!!.editValue(
                PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE, defaultLanguage
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // timeRemaining is in milliseconds and is saved as whole seconds. For example, 65,400 ms
        // is stored as 65, so the partial second is dropped on resume.
        PrefUtil.setSecondsRemaining(timeRemaining / 1000, this)
        if (!isTimerFinished) preferenceUtil!!.setIsLocked(true)
        // The countdown stops while the screen is away and goes on from the saved seconds when
        // it resumes.
        if (::timer.isInitialized) timer.cancel()
        isContinue = true
    }

    override fun onResume() {
        super.onResume()
        // isContinue comes from the "continue" extra, a FAQ/support tap or an earlier pause. When
        // set, the countdown resumes from the saved seconds. Otherwise it starts at the full timer
        // length.
        time = if (isContinue)
            PrefUtil.getSecondsRemaining(this)
        else
            PrefUtil.getTimerLength(this)

        // A timer of time seconds that ticks every 1000 ms. For example, time 90 gives a 90,000 ms
        // countdown. A new timer is made on every resume.
        timer = object : CountDownTimer(time * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemaining = millisUntilFinished
                // For example, 125,000 ms gives 2 % 60 = 2 minutes and 125 % 60 = 5 seconds, so it
                // shows "02:05". Minutes wrap at 60, so whole hours are not shown.
                val timeTask = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(
                        1
                    )
                )
                findViewById<TextView>(R.id.locked_time).text = String.format(
                    getString(R.string.time_locked), timeTask
                )
            }

            override fun onFinish() {
                isTimerFinished = true
                // Clears the lock before it opens login. finish() then takes the lock screen off
                // the back stack.
                preferenceUtil!!.setIsLocked(false)
                FingerPinActivity.startMeToLogin(
                    this@LockActivity, LanguageUtils.getCurrentLanguage(this@LockActivity)
                )
                finish()
            }
        }.start()

        // isContinue is set, so when the user comes back onResume resumes from the seconds that
        // onPause saved.
        findViewById<TextView>(R.id.tv_show_faq).setOnClickListener {
            isContinue = true
            timer.cancel()
            startFAQ()
        }

        findViewById<TextView>(R.id.tv_contact_support).setOnClickListener {
            isContinue = true
            timer.cancel()
            startContactSupport()
        }
    }

    /**
     * Underlines the label of the current language. A tap on either button saves that language,
     * applies it and closes the activity.
     */
    fun switchLanguage() {
        val switchLanguageLayout = findViewById<View>(R.id.switch_language_layout)
        val enBtn = switchLanguageLayout.findViewById<TextView>(R.id.en_btn)
        val frBtn = switchLanguageLayout.findViewById<TextView>(R.id.fr_btn)
        val englishSpannable = SpannableString(getString(R.string.english))
        // The spans cover characters 0 to 7 and 0 to 8, so the english and french strings must be
        // at least that long, or setSpan throws.
        englishSpannable.setSpan(UnderlineSpan(), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val frenchSpannable = SpannableString(getString(R.string.french))
        frenchSpannable.setSpan(UnderlineSpan(), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val defaultLanguage = Utils.setDefaultLanguage(preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE))
        LanguageUtils.updateResources(this, defaultLanguage, false)
        // Any non-empty language other than "en" underlines the French button. An empty language
        // leaves both labels plain.
        if (defaultLanguage.isNotEmpty()) {
            if (defaultLanguage.equals("en", ignoreCase = true)) {
                enBtn.text = englishSpannable
            } else {
                frBtn.text = frenchSpannable
            }
        }
        enBtn.setOnClickListener {
            preferenceUtil!!.editValue(
                PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE, Locale.ENGLISH.language
            )
            LanguageUtils.updateResources(this, Locale.ENGLISH.language, true)
            enBtn.text = englishSpannable
            frBtn.text = resources.getString(R.string.french)
            // Closing the screen here runs onPause, which saves the remaining seconds and keeps
            // the lock flag set, because the timer has not finished.
            finish()
        }

        frBtn.setOnClickListener {
            preferenceUtil!!.editValue(
                PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE, Locale.FRENCH.language
            )
            LanguageUtils.updateResources(this, Locale.FRENCH.language, true)
            frBtn.text = frenchSpannable
            enBtn.text = resources.getString(R.string.english)
            finish()
        }
    }

    fun startFAQ() {
        AuthenticationActivity.startMeForFaq(this, true)
    }

    fun startContactSupport() {
        UnauthorizedSupportActivity.startMeFromLogin(this)
    }
}
