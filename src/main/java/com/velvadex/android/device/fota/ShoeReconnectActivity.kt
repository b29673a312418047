package com.velvadex.android.device.fota

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.android.R
import com.velvadex.android.databinding.ActivityAtlasDeviceReconnectBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.ShoeOobePairingCache
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.feature.AtlasFeatureSet
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceReadConfiguration
import com.ua.dalnelia.DeviceReadSource
import com.ua.dalnelia.exception.DeviceCallbackException

/**
 * Waits for a shoe to come back after a firmware update has rebooted it: reconnects, reads the
 * firmware the shoe now runs and hands it back to ShoeFirmwareActivity (RESULT_OK with
 * ShoeUiManager.FIRMWARE_UPDATE). When the shoe does not come back in time the screen offers to try
 * again; cancel (or back) ends it with RESULT_CANCELED.
 */
class ShoeReconnectActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAtlasDeviceReconnectBinding

    private lateinit var device: Device

    private var connection: DeviceConnection? = null

    private val reconnectCallback = ReconnectCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchedDevice: Device? = intent.getParcelableExtra(EXTRA_DEVICE)
        if (launchedDevice == null) {
            DeviceLog.error(listOf(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Cannot reconnect to a null device; finishing.")
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        device = launchedDevice

        binding = ActivityAtlasDeviceReconnectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.atlasOobeFwReconnectCancel.setOnClickListener { cancel() }
        binding.atlasOobeFwReconnectBottomButton.setText(R.string.ua_devices_atlas_oobe_try_again)
        binding.atlasOobeFwReconnectBottomButton.setOnClickListener { reconnect() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancel()
            }
        })

        reconnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        connection?.removeCallback(reconnectCallback)
        connection = null
    }

    /**
     * The SDK retries the link itself until the timeout; the timeout reaches the callback as a
     * failure.
     */
    private fun reconnect() {
        showWaiting()
        connection?.removeCallback(reconnectCallback)
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.CONNECTION), TAG, "Reconnecting to ${device.address}")
        connection = ShoeUiManager.deviceManager.connect(
            device,
            ConnectStrategy.DIRECT_WITH_RECONNECT,
            reconnectCallback,
            RECONNECT_TIMEOUT_MS
        )
    }

    private fun showWaiting() {
        binding.atlasOobeFwReconnectTitle.setText(R.string.ua_devices_atlas_fota_reconnect_title)
        binding.atlasOobeFwReconnectSubtitle.setText(R.string.ua_devices_atlas_fota_reconnect_description)
        binding.countdownRing.visibility = View.VISIBLE
        binding.atlasOobeFwReconnectBottomButton.visibility = View.GONE
    }

    private fun showFailure(reason: String) {
        DeviceLog.error(listOf(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.CONNECTION), TAG, "Reconnect failed: $reason")
        if (isFinishing || isDestroyed) {
            return
        }
        binding.atlasOobeFwReconnectTitle.setText(R.string.ua_devices_atlas_fota_reconnect_failed_title)
        binding.atlasOobeFwReconnectSubtitle.setText(R.string.ua_devices_atlas_fota_reconnect_failed_description)
        binding.countdownRing.visibility = View.GONE
        binding.atlasOobeFwReconnectBottomButton.visibility = View.VISIBLE
    }

    /**
     * The shoe is back: its firmware revision is read from the shoe itself, not from the cache.
     */
    private fun readFirmware(deviceConnection: DeviceConnection) {
        val deviceInfoFeature = (deviceConnection as? AtlasFeatureSet)?.deviceInfoFeature
        if (deviceInfoFeature == null) {
            runOnUiThread { showFailure("no device info feature") }
            return
        }
        deviceInfoFeature.readFirmwareRevision(DeviceReadConfiguration(DeviceReadSource.DEVICE)) { firmwareRevision, _ ->
            runOnUiThread {
                if (firmwareRevision.isNullOrEmpty()) {
                    showFailure("firmware read returned $firmwareRevision")
                } else {
                    finishWithFirmware(firmwareRevision)
                }
            }
        }
    }

    private fun finishWithFirmware(firmwareVersion: String) {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Shoe back on firmware $firmwareVersion")
        ShoeOobePairingCache.setFirmwareVersion(firmwareVersion)
        connection?.removeCallback(reconnectCallback)
        setResult(RESULT_OK, Intent().putExtra(ShoeUiManager.FIRMWARE_UPDATE, firmwareVersion))
        finish()
    }

    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Status 0 (disconnected, or the timeout ran out) or an error fails this attempt; the firmware
     * is read once the connected shoe's features are discovered.
     */
    inner class ReconnectCallback : DeviceCallback {
        override fun onStatusChanged(deviceConnection: DeviceConnection?, statusCode: Int, e: DeviceCallbackException?) {
            DeviceLog.info(listOf(LogTags.ATLAS, LogTags.CONNECTION), TAG, "onStatusChanged -> state: %s", statusCode)
            if (e != null) {
                runOnUiThread { showFailure("error ${e.statusCode}") }
            } else if (statusCode == 0) {
                runOnUiThread { showFailure("disconnected") }
            }
        }

        override fun onFeaturesDiscovered(deviceConnection: DeviceConnection, e: DeviceCallbackException?) {
            if (e != null) {
                runOnUiThread { showFailure("feature discovery failed: ${e.statusCode}") }
            } else {
                readFirmware(deviceConnection)
            }
        }
    }

    companion object {
        private val TAG = ShoeReconnectActivity::class.java.simpleName
        const val EXTRA_DEVICE = "device"
        private const val RECONNECT_TIMEOUT_MS = 60000L
    }
}
