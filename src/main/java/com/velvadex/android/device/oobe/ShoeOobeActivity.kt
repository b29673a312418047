/*
 * Hosts the shoe OOBE pairing flow inside a navigation host and owns the activity-scoped
 * ShoeOobeViewModel that its screens share. While the activity lives, a receiver feeds Bluetooth
 * on/off state changes into that ViewModel; it is registered in onCreate and unregistered in
 * onDestroy. System back never closes the flow directly. Instead it shows a confirmation dialog,
 * and confirming sends a dismissal analytic naming the current screen before clearing the pairing
 * cache and the in-progress flag. The activity then finishes with a result code.
 */
package com.velvadex.android.device.oobe

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.navigation.findNavController
import com.velvadex.android.R
import com.velvadex.android.config.RootActivity
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.troubleshooting.ShoeConnectionTroubleshootingPayload
import com.velvadex.android.device.oobe.util.ShoeOobeAlertDialogUtil
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager

/**
 * Shoe OOBE Activity
 *
 */
class ShoeOobeActivity : RootActivity() {

    /**
     * Activity-scoped, so fragments in the flow share it; it receives Bluetooth states and holds
     * the errorPayload read for analytics.
     */
    val shoeOobeViewModel: ShoeOobeViewModel by viewModels()

    /**
     * Built on the first back press and kept, so later presses show the same dialog.
     */
    private var backOobeAlertDialog: AlertDialog? = null

    private var bluetoothStateReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shoobe)
        setupBluetoothStateReceiver()
        val activityContainer = ActivityCompat.requireViewById<View>(this, R.id.activity_shoobe_container)
        setUpWindowInsets(activityContainer)
        // The callback is created enabled, so back presses are always intercepted and the flow
        // ends only through the dialog's confirmation.
        registerOnBackPressedCallback()
    }

    private fun registerOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (backOobeAlertDialog == null) {
                        backOobeAlertDialog =
                            ShoeOobeAlertDialogUtil.createOobeConfirmCancelDialog(
                                this@ShoeOobeActivity,
                                object : ShoeOobeAlertDialogUtil.OobeConfirmCancelCallback {
                                    override fun onConfirmCancel() {
                                        // finish the OOBE experience
                                        sendCancelAnalytic()
                                        // The analytic is sent before cancelling, while the
                                        // navigation destination is still readable; the number
                                        // passed becomes the activity result in cancelAtlasOobe.
                                        cancelAtlasOobe(86)
                                    }
                                }
                            )
                    }
                    backOobeAlertDialog?.show()
                }
            }
        )
    }

    private fun setupBluetoothStateReceiver() {
        // Bluetooth state listener
        val mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    // If the extra is missing, BluetoothAdapter.ERROR is forwarded as the state.
                    val state =
                        intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    shoeOobeViewModel.updateBtState(state)
                }
            }
        }

        // The receiver is registered here and unregistered in onDestroy.
        registerReceiver(
            mReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        // Kept so onDestroy unregisters the same instance.
        bluetoothStateReceiver = mReceiver
    }

    override fun onDestroy() {
        // Null when setup never ran, in which case nothing is unregistered.
        bluetoothStateReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    // Looks up the analytics value for the current OOBE destination; null when it has none
    fun getAnalyticsScreenName(): String? {
        val currentDestinationID =
            findNavController(R.id.nav_host_fragment).currentDestination?.id
        // Only the no-shoe-found screen yields a value; the setup screen and all others give null.
        return when (currentDestinationID) {
            R.id.atlasOobeSetupFragment -> null
            R.id.atlasNoShoeFoundFragment -> {
                // A null payload gives a null screen name.
                val payload =
                    shoeOobeViewModel.errorPayload.value as ShoeConnectionTroubleshootingPayload?
                payload?.analyticsValue
            }
            else -> null
        }
    }

    fun sendCancelAnalytic() {
        val analyticsScreenName = getAnalyticsScreenName()
        // The screen_name entry can be null when the current screen has no analytics value.
        UaDeviceAnalyticsManager.trackEvent(
            "shoe_pairing_dismissed",
            mapOf("screen_name" to analyticsScreenName)
        )
    }

    /**
     * The pairing cache and the in-progress flag are cleared before the result is set and the
     * activity finishes, so no pairing state outlives the cancelled flow.
     */
    internal fun cancelAtlasOobe(resultCode: Int) {
        // clear all oobe pairing cache
        ShoeOobePairingCache.clearAll()
        // clear the OOBE-in-progress flag
        ShoeUiManager.isOobeInProgress = false
        setResult(resultCode)
        finish()
    }
}
