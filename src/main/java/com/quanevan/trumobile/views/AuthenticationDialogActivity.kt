/*
 * Gives the user two ways out: logMeOut hands over to the sign-in screen in its signed-out mode
 * and closes, while exitDialogActivity only closes. startMe adds NEW_TASK, so even a caller
 * without an activity of its own can open it.
 */
package com.quanevan.trumobile.views

import android.content.Context
import android.content.Intent
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ActivityAuthenticationDialogBinding
import com.quanevan.trumobile.views.authentication.AuthenticationActivity
import com.quanevan.trumobile.views.bases.BaseBindingActivity
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Dialog shown when the session has expired: log in again, or close.
 */
class AuthenticationDialogActivity : BaseBindingActivity<BaseNetworkingViewModel, ActivityAuthenticationDialogBinding>() {

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
        // Touches outside do not close it, so the user has to pick one of the two actions.
        setFinishOnTouchOutside(false)
    }

    override fun getActivityLayoutResource(): Int = R.layout.activity_authentication_dialog

    override fun getFragmentPlaceHolder(): Int = 0

    /**
     * Opens sign-in with LOGOUT_KEY, which signs the user out there before a new sign-in.
     */
    fun logMeOut() {
        AuthenticationActivity.startMeSignedOut(this)
        finish()
    }

    fun exitDialogActivity() {
        finish()
    }

    companion object {
        @JvmStatic
        fun startMe(context: Context) {
            // NEW_TASK lets a non-activity context, such as the application, start it.
            context.startActivity(Intent(context, AuthenticationDialogActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
