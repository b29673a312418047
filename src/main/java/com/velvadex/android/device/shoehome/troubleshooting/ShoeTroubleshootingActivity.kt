/*
 * Hosts the troubleshooting fragment for one shoe, identified by a device address taken from saved
 * state or from the launch extras. The shoe data looked up for that address drives three things: a
 * connection attempt on each resume, a connect strategy applied on exit, and the address returned
 * to the caller. There are three exit paths: back press, the fragment's exit request and the
 * return from Bluetooth settings. Each one goes through setResultPayload and then finish.
 */
package com.velvadex.android.device.shoehome.troubleshooting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.velvadex.android.R
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.DeviceLog

import unnamed.RuntimeThrower

class ShoeTroubleshootingActivity: AppCompatActivity(), ShoeTroubleshootingFragment.AtlasTroubleshootingListener {

    companion object {
        const val ATLAS_TROUBLESHOOTING_RC = 4001
        private const val BLUETOOTH_SETTINGS_RC = 4002
        private const val CONNECTION_TIMEOUT = 30000L
    }

    private val TAG = ShoeTroubleshootingActivity::class.java.simpleName
    /**
     * This strategy is applied to the shoe in setResultPayload, just before the activity returns.
     */
    private val DIRECT_WITH_SINGLE_RECONNECT = ConnectStrategy(1, 1)

    private val atlasShoeManager: AtlasShoeManager = ShoeUiManager.atlasShoeHomeLoader.shoeManager
    private var shoeData: AtlasShoeData? = null

    private fun registerOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setResultPayload()
                    // Handle exit in scope of the Activity
                    finish()
                }
            }
        )
    }

    /**
     * Every exit path calls this before finish. The result is always RESULT_OK. The intent carries
     * the device address only when shoeData was found; otherwise the result has no data.
     */
    private fun setResultPayload(){
        var resultIntent: Intent? = null
        shoeData?.let {
            atlasShoeManager.updateConnectStrategy(it, DIRECT_WITH_SINGLE_RECONNECT)
            resultIntent = Intent().apply {
                putExtra(ShoeTroubleshootingFragment.DEVICE_ADDRESS, it.deviceAddress)
            }
        }
        setResult(Activity.RESULT_OK, resultIntent)
    }

    override fun launchBluetoothSettings() {
        Intent().apply {
            action = Settings.ACTION_BLUETOOTH_SETTINGS
        }.also {
            // If no activity handles the Bluetooth settings action, nothing is launched and the
            // troubleshooting screen stays open.
            if (it.resolveActivity(packageManager) != null) {
                startActivityForResult(it, BLUETOOTH_SETTINGS_RC)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code coming back from Bluetooth settings ends troubleshooting.
        if (requestCode == BLUETOOTH_SETTINGS_RC) {
            setResultPayload()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atlas_troubleshooting)

        // A restored bundle takes precedence over the launch extras. If both are missing, the
        // failure is raised through RuntimeThrower and the return stops the rest of setup.
        val extras = savedInstanceState ?: intent.extras ?: let {
            RuntimeThrower.throwRuntime("missing args")
            return
        }

        // The saved bundle holds the address only when shoeData was non-null at save time, so the
        // launch extras act as the fallback.
        val deviceAddress = extras.getString(ShoeTroubleshootingFragment.DEVICE_ADDRESS)
            ?: intent.extras?.getString(ShoeTroubleshootingFragment.DEVICE_ADDRESS) ?: let {
            RuntimeThrower.throwRuntime("missing device address")
            return
        }

        // A null lookup is tolerated. The fragment still shows, but there is no connection
        // attempt, no strategy update and no address in the result.
        shoeData = atlasShoeManager.getAtlasShoe(deviceAddress)
        if (shoeData == null) {
            DeviceLog.warn(listOf(LogTags.VALIDATION), TAG, "shoe data for $deviceAddress was null")
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.atlas_troubleshooting_root, ShoeTroubleshootingFragment.newInstance(deviceAddress))
            .commit()

        registerOnBackPressedCallback()
    }

    /**
     * Routes the fragment's exit request through the dispatcher, so the callback registered in
     * onCreate sets the result and finishes.
     */
    override fun onExitTroubleshooting() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        shoeData?.let {
            // Starts a connection attempt each time the screen resumes. The fragment learns of
            // success through its own connection-state observer.
            atlasShoeManager.connectShoe(it, CONNECTION_TIMEOUT, ConnectStrategy.DIRECT_WITH_INDIRECT_RECONNECT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        shoeData?.let {
            outState.putString(ShoeTroubleshootingFragment.DEVICE_ADDRESS, it.deviceAddress)
        }
    }
}
