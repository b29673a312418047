package com.velvadex.android.activity.appupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.android.R
import com.velvadex.android.versionstatus.MessageManager
import java.util.Locale

/**
 * The screen shown when this app version may no longer be used: the server's message (or the
 * built-in one) and a button to the app's store page.
 */
class AppUpdate : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_update)
        findViewById<TextView>(R.id.app_update_message)!!.text =
            MessageManager.getLocalizedMessage(Locale.getDefault()) ?: getString(R.string.app_update_message)
        findViewById<Button>(R.id.app_update_button)!!.setOnClickListener { openStore() }
    }

    private fun openStore() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
