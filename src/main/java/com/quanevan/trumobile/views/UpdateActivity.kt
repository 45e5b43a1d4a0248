package com.quanevan.trumobile.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.quanevan.trumobile.R

/**
 * Shown when the server says this version must be updated: a message and a button to the store.
 */
class UpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)
        findViewById<Button>(R.id.update_btn).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
    }

    companion object {
        @JvmStatic
        fun startMe(context: Context) {
            context.startActivity(Intent(context, UpdateActivity::class.java))
        }
    }
}
