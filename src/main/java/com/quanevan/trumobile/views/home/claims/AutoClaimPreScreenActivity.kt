/*
 * Reads the claim type id and title that startMe put on the intent, and themes the toolbar and
 * Start button with the inherited primary colour. On Start it hands both values to the claim form
 * and closes itself; Up also just finishes.
 */
package com.quanevan.trumobile.views.home.claims

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ActivityAutoClaimPreScreenBinding
import com.quanevan.trumobile.views.bases.BaseBindingActivity
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel
import com.quanevan.trumobile.views.home.FormActivity

/**
 * What to gather before filing an auto claim. Start opens the claim form of the chosen type; Cancel closes.
 */
class AutoClaimPreScreenActivity :
    BaseBindingActivity<BaseNetworkingViewModel, ActivityAutoClaimPreScreenBinding>() {

    private var claimTypeId: String? = null
    private var currentTitle: String? = null

    override fun getActivityLayoutResource(): Int = R.layout.activity_auto_claim_pre_screen

    override fun getFragmentPlaceHolder(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null if the activity was started without startMe; the value is passed to the
        // form unchanged.
        claimTypeId = intent.getStringExtra(CLAIM_TYPE_ID)
        currentTitle = intent.getStringExtra(FormActivity.CURRENT_TITLE)
        setSupportActionBar(binding.preAutoClaimToolbar)
        binding.preAutoClaimToolbar.setBackgroundColor(primaryColors)
        // The !! holds because setSupportActionBar ran just above.
        supportActionBar!!.title = currentTitle
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.startBtn.setBackgroundColor(primaryColors)
    }

    fun startChange() {
        FormActivity.startForClaims(this, claimTypeId, currentTitle)
        // Finishing right after starting the form means Back from the form skips this screen.
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val CLAIM_TYPE_ID = "claim_type_id"

        @JvmStatic
        fun startMe(context: Context, id: String, currentTitle: String?) {
            context.startActivity(Intent(context, AutoClaimPreScreenActivity::class.java).apply {
                putExtra(CLAIM_TYPE_ID, id)
                // The title goes under FormActivity's key, so onCreate reads it back with that
                // same key.
                putExtra(FormActivity.CURRENT_TITLE, currentTitle)
            })
        }
    }
}
