package com.velvadex.android.permissions.healthconnect

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.health.connect.client.HealthConnectClient

/**
 * Opens Health Connect: its store page (to install or update it) or its own settings screen.
 */
object HealthConnectPermissionHelper {

    private const val HEALTH_CONNECT_PACKAGE = "com.google.android.apps.healthdata"

    fun openHealthConnectInPlayStore(context: Context) {
        val uri = Uri.parse("market://details?id=$HEALTH_CONNECT_PACKAGE&url=healthconnect%3A%2F%2Fonboarding")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage("com.android.vending"))
    }

    fun openHealthConnectApp(context: Context) {
        context.startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))
    }
}
