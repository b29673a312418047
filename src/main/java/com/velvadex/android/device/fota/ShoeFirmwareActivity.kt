/*
 * Runs an over-the-air firmware update for a shoe and returns a result code to the screen that
 * launched it. onCreate reads the device and version extras, connects, builds a FotaManager and
 * shows the start fragment. Continue asks ShoeUiManager's integration callback for firmware data,
 * which comes back through onFirmwareUpdateDataRetrieved and goes to FotaManager, whose callbacks
 * report steps, percent and the final outcome. fotaState links these steps: 0 on the start screen,
 * 1 while updating, 2 when complete, -1 after a failure; the continue button and back press branch
 * on it.
 */
package com.velvadex.android.device.fota

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import com.velvadex.android.R
import com.velvadex.android.databinding.ActivityAtlasFirmwareBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.fota.fragments.ShoeFirmwareCompleteFragment
import com.velvadex.android.device.fota.fragments.ShoeFirmwareFailedFragment
import com.velvadex.android.device.fota.fragments.ShoeFirmwareInProgressFragment
import com.velvadex.android.device.fota.fragments.ShoeFirmwareUpdateFragment
import com.velvadex.android.device.oobe.ShoeOobeFirmwareRetrievalCallback
import com.velvadex.android.device.oobe.ShoeOobePairingCache
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.qualevel.core.feature.AtlasFeatureSet
import com.ua.belrefen.common.AtlasV2Device
import com.ua.belrefen.common.AtlasV2XDevice
import com.ua.belrefen.fota.version.Version1
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.DeviceReadConfiguration
import com.ua.dalnelia.DeviceReadInformation
import com.ua.dalnelia.DeviceReadSource
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager
import com.ua.dalnelia.ble.BleConnection
import com.ua.dalnelia.ble.feature.fota.FotaManager
import com.ua.dalnelia.ble.feature.fota.FotaManagerCallback
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback
import com.ua.dalnelia.exception.DeviceCallbackException
import java.lang.ref.WeakReference

/**
 * Passed as `this` both to the firmware integration callback, which answers through
 * onFirmwareUpdateDataRetrieved, and to FotaManager.updateFirmware, which drives the step,
 * percentage and finish callbacks below.
 */
class ShoeFirmwareActivity : AppCompatActivity(), FotaManagerCallback, ShoeOobeFirmwareRetrievalCallback {


    private var gearActivityStarted = false
    private lateinit var deviceManager: DeviceManager
    private lateinit var fotaManager: FotaManager

    /**
     * True when the device manager does not remember the device at launch; it adds the OOBE log
     * tag and decides how continue finishes once the update is complete.
     */
    private var isNewDevice = false

    /**
     * Set by deviceManager.connect in onCreate, replaced by the result of fotaManager.reconnect in
     * checkFirmwareAndRetry, and nulled in onDestroy.
     */
    private var connection: DeviceConnection? = null
    private var deviceCallback: DeviceCallback? = null

    private var device: Device? = null
    /**
     * Starts from the launch extra but is overwritten by the revision read from the device on a
     * retry, so later analytics and the path log use the value actually read.
     */
    private var currentFirmwareVersion: String = ""
    /**
     * Only reported in analytics; the update itself works from the firmware list returned by the
     * integration callback.
     */
    private var endingFirmwareVersion: String = ""
    private var hardwareVersion: String = ""
    /**
     * Replaced with "force_fota" in onCreate when the update is required, so the saved state and
     * started analytic carry that value.
     */
    private var entryPoint: String = ""
    private var shoeModel = ""

    private var isRequiredUpdate = false

    private lateinit var binding: ActivityAtlasFirmwareBinding

    /**
     * Result data from the reconnect screen, handed back with RESULT_OK when a remembered device
     * finishes.
     */
    private var firmwareCompleteIntent: Intent? = null

    /**
     * The lateinit field below keeps the fragment strongly reachable, so this reference empties
     * only when onFotaFinished clears it; once cleared, percentage updates and showNewFragment
     * calls that read it do nothing.
     */
    private lateinit var inProgressFragmentRef: WeakReference<ShoeFirmwareInProgressFragment>

    private lateinit var inProgressFragment: ShoeFirmwareInProgressFragment

    /**
     * 0 is set by startFota, 1 once updateFirmware has been called, 2 by startFotaComplete and -1
     * by showFotaFailureScreen.
     */
    private var fotaState = 0

    /**
     * Held between the hardware revision read and the firmware revision read that follows it in
     * handleHardwareRevisionRead.
     */
    private var deviceInfoFeature: DeviceInfoFeature? = null

    /**
     * Non-zero only until the first continue tap, which turns it into a time-on-screen value and
     * zeroes it, so the screen-viewed and started analytics fire once per activity instance.
     */
    private var startTime = 0L

    private lateinit var shoeManager: AtlasShoeManager

    /**
     * Kept as fields so the same callback objects are reused on every retry read.
     */
    private val firmwareReadCallback =
        DeviceInfoFirmwareRevisionCallback { firmwareRevision, information ->
            handleFirmwareRevisionRead(firmwareRevision, information)
        }

    private val hardwareRevisionReadCallback =
        DeviceInfoHardwareRevisionCallback { hardwareRevision, information ->
            handleHardwareRevisionRead(hardwareRevision, information)
        }

    override fun onStart() {
        super.onStart()
        // Raised while the activity is visible and lowered in onStop, so other code reading
        // ShoeUiManager sees an update screen in the foreground.
        ShoeUiManager.isFwUpdateInProgress = true
    }

    override fun onStop() {
        super.onStop()
        ShoeUiManager.isFwUpdateInProgress = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved bundle takes precedence over the launch intent; onSaveInstanceState writes the
        // same keys, so both sources are read the same way below.
        val extras = savedInstanceState ?: intent.extras
        if (extras == null) {
            // Without extras (e.g. after a process restore) there is no device to update, so bail out.
            DeviceLog.warn(
                listOf(LogTags.ATLAS, LogTags.FIRMWARE),
                TAG,
                "ShoeFirmwareActivity launched without extras (likely process restore); finishing."
            )
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // The device is required; every other extra below falls back to an empty string or false
        // when absent.
        val nullableDevice: Device? = extras.getParcelable("firmwareDevice")
        if (nullableDevice == null) {
            DeviceLog.error(
                listOf(LogTags.ATLAS, LogTags.FIRMWARE),
                TAG,
                "Cannot run firmware update on null device; finishing."
            )
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Inflated only after both guards pass, so binding stays uninitialised on the early-finish
        // paths.
        binding = ActivityAtlasFirmwareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        device = nullableDevice
        currentFirmwareVersion = extras.getString("startingFwVersion", "")
        endingFirmwareVersion = extras.getString("endingFwVersion", "")
        hardwareVersion = extras.getString("hardwareVersion", "")
        entryPoint = extras.getString("entryPoint", "")
        isRequiredUpdate = extras.getBoolean("firmwareUpdateRequired", false)
        shoeModel = extras.getString("shoeModel", "")

        binding.atlasOobeFirmwareContinueButton.setOnClickListener { onContinueButtonClicked(it) }
        binding.atlasOobeFirmwareContactSupport.setOnClickListener { onContactSupportClicked(it) }

        // A required update always reports the "force_fota" entry point, whatever the extra held.
        if (isRequiredUpdate) {
            entryPoint = "force_fota"
        }

        // Version1 is passed to the FotaManager builder below as its FOTA version.
        val signerType = Version1()
        startTime = System.currentTimeMillis()
        deviceCallback = FirmwareDeviceCallback()
        // Created once per activity; the continue handler shows this same instance on every
        // attempt through the weak reference.
        inProgressFragment = ShoeFirmwareInProgressFragment()
        inProgressFragmentRef = WeakReference(inProgressFragment)

        deviceManager = ShoeUiManager.deviceManager

        shoeManager = ShoeUiManager.atlasShoeHomeLoader.shoeManager

        // The callback registered here watches the connection for the whole update and fails it on
        // the status code handled in FirmwareDeviceCallback.
        connection = deviceManager.connect(
            device,
            ConnectStrategy.DIRECT_NO_RECONNECT,
            deviceCallback,
            0L
        )

        // Checked after connect, and fixed for the life of the activity.
        isNewDevice = !deviceManager.isRememberedDevice(device)

        fotaManager = FotaManager.Builder()
            .setDeviceManager(deviceManager)
            .setFotaVersion(signerType)
            .build()

        // Only shows the start screen; no firmware is requested until the user presses continue.
        startFota()

        // Registered last, after every field the back handler reads has been set.
        registerOnBackPressedCallback()
    }

    /**
     * Detaches the device callback only when both the connection and the callback still exist,
     * then drops both so later code sees no connection.
     */
    override fun onDestroy() {
        super.onDestroy()
        connection?.let {
            deviceCallback?.let { callback ->
                it.removeCallback(callback)
                connection = null
                deviceCallback = null
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Read back here and written again in onSaveInstanceState.
        currentFragment = savedInstanceState.getInt(ATLAS_CURRENT_FW_FRAGMENT)
    }

    private var currentFragment = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys match those read in onCreate, so a recreated activity rebuilds from this bundle
        // instead of the intent.
        outState.putInt(ATLAS_CURRENT_FW_FRAGMENT, currentFragment)
        outState.putParcelable("firmwareDevice", device)
        outState.putString("startingFwVersion", currentFirmwareVersion)
        outState.putString("endingFwVersion", endingFirmwareVersion)
        outState.putString("hardwareVersion", hardwareVersion)
        outState.putString("entryPoint", entryPoint)
        outState.putBoolean("firmwareUpdateRequired", isRequiredUpdate)
        outState.putString("shoeModel", shoeModel)
    }

    override fun onDeviceFirmwareRequired(isRequired: Boolean, exception: Exception?) {}

    override fun onDeviceFirmwareAvailable(isAvailable: Boolean, exception: Exception?) {}

    /**
     * Reached from beginFirmwareUpdate or retryFirmwareUpdate; an error shows the failure screen,
     * an empty list goes back through the device re-read path, and otherwise the update starts.
     */
    override fun onFirmwareUpdateDataRetrieved(data: ShoeFirmwareUpdateData, e: Exception?) {
        val tags = arrayListOf(LogTags.ATLAS, LogTags.FIRMWARE)
        // New devices also get the OOBE tag so their logs group with the pairing flow.
        if (isNewDevice) tags.add(LogTags.OOBE)

        e?.let { exception ->
            DeviceLog.error(tags, TAG, exception, "error retrieving firmwares")
            showFotaFailureScreen("error retrieving firmwares")
            return
        }

        val firmwareList = data.firmwares
        // An empty list re-reads hardware and firmware revisions from the device and asks again,
        // rather than failing straight away.
        if (firmwareList.isEmpty()) {
            val error = "firmware list was empty for firmware $currentFirmwareVersion"
            DeviceLog.warn(tags, TAG, error)
            checkFirmwareAndRetry(error)
            return
        }

        DeviceLog.info(
            tags,
            TAG,
            getFwPathLogString(data)
        )
        // The retry count is set to zero before every updateFirmware call; further attempts come
        // from the try-again button instead.
        fotaManager.setMaxRetries(0)
        fotaManager.updateFirmware(connection, firmwareList, null, this)
        // In this state the continue button has no branch, and it is hidden anyway while the
        // update runs.
        fotaState = 1
    }

    override fun onStepSuccessful(step: String) {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Firmware step $step successful")
    }
    override fun onStepStarted(step: String) {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Starting $step firmware step")
    }

    /**
     * Only logs and reports analytics; the screen changes when onFotaFinished reports the overall
     * result.
     */
    override fun onStepFailed(step: String, code: Int, description: String) {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Firmware step %s failed with status %d: %s", step, code, description)
        val eventAttributes = ArrayMap<String, Any>()
        eventAttributes["failure_code"] = code
        eventAttributes["failure_description"] = description
        AtlasAnalyticsUtil.trackAnalytics(
            "atlasGeneric",
            "firmware_failure_v2",
            eventAttributes
        )
    }

    override fun onStepFinished(step: String) {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Firmware step $step finished")
    }

    override fun onFotaCanceled() {}

    /**
     * Success goes on to the reconnect screen; failure logs the code and shows the try-again
     * screen.
     */
    override fun onFotaFinished(success: Boolean, resultCode: Int, description: String) {
        if (success) {
            // Cleared so percentage callbacks after success no longer reach the in-progress
            // fragment.
            inProgressFragmentRef.clear()
            startReconnect()
        } else {
            sendFotaFailureLog(resultCode, description)
            showFotaFailureScreen(description)
        }
    }

    /**
     * For required updates each retry reports the starting version, the same event
     * beginFirmwareUpdate sends.
     */
    override fun onFotaRetry(numberOfRetriesRemaining: Int) {
        if (isRequiredUpdate) {
            AtlasAnalyticsUtil.trackAnalytics(
                "atlasGeneric",
                "firmware_notification_modal",
                "start_version",
                currentFirmwareVersion
            )
        }
    }

    /**
     * Ignored once the weak reference has been cleared after success.
     */
    override fun onPercentageComplete(message: String, percentage: Int) {
        inProgressFragmentRef.get()?.onPercentUpdated(percentage)
    }

    /**
     * Called from continue in state 0 or -1; state -1 sends the attempt through the device re-read
     * path instead of asking for data at once.
     */
    private fun beginFirmwareUpdate(firmwareVersion: String, hardwareVersion: String) {
        if (isRequiredUpdate) {
            AtlasAnalyticsUtil.trackAnalytics(
                "atlasGeneric",
                "firmware_notification_modal",
                "start_version",
                firmwareVersion
            )
        }

        // After a failure, the stored versions may be stale, so the hardware and firmware
        // revisions are read again before any firmware is requested.
        if (fotaState == -1) {
            checkFirmwareAndRetry("Update previously failed")
            return
        }

        // The integration callback answers asynchronously through onFirmwareUpdateDataRetrieved
        // with this activity as the target.
        device?.let { nonNullDevice ->
            ShoeUiManager
                .shoeOobeFirmwareIntegrationCallback
                .onRetrieveFirmwareData(
                    nonNullDevice,
                    firmwareVersion,
                    hardwareVersion,
                    this
                )
        } ?: DeviceLog.error(
            listOf(LogTags.ATLAS, LogTags.FIRMWARE),
            TAG,
            "Cannot start firmware update on null device"
        )
    }

    /**
     * Resets fotaState to 0 and shows the start fragment; the manual update button is offered only
     * for AtlasV2Device and AtlasV2XDevice instances.
     */
    private fun startFota() {
        fotaState = 0
        val currentDevice = device
        var shouldShowManualUpdateButton = false
        if (currentDevice is AtlasV2Device || currentDevice is AtlasV2XDevice) {
            shouldShowManualUpdateButton = true
        }

        showNewFragment(
            fragment = ShoeFirmwareUpdateFragment.newInstance(isRequiredUpdate, shouldShowManualUpdateButton)
        )
    }

    /**
     * Reached only from a RESULT_OK from the reconnect screen; state 2 makes continue and back
     * finish the activity.
     */
    private fun startFotaComplete(newFirmwareVersion: String) {
        fotaState = 2
        sendFotaCompleteLog(newFirmwareVersion)
        sendFotaCompleteAnalytic(newFirmwareVersion)

        // The continue button becomes "continue" and is shown, while contact support and the wait
        // text are hidden.
        val privateField = binding.atlasOobeFirmwareContinueButton
        val constantField = binding.atlasOobeFirmwareContactSupport
        val textField = binding.atlasOobeFirmwareWaitText

        privateField.setVisibility(View.VISIBLE)
        privateField.setText(R.string.ua_devices_atlas_oobe_continue)
        constantField.setVisibility(View.GONE)
        textField.setVisibility(View.GONE)

        val fragment = ShoeFirmwareCompleteFragment()
        showNewFragment(fragment = fragment)
    }

    /**
     * Finishes with RESULT_OK and no data, unlike the remembered-device path in onContinueClicked,
     * which attaches firmwareCompleteIntent.
     */
    private fun startGearActivity() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The update's device callback is removed first, so connection changes during reconnect no
     * longer reach FirmwareDeviceCallback.
     */
    private fun startReconnect() {
        connection?.removeCallback(deviceCallback)
        val intent = Intent(this, ShoeReconnectActivity::class.java)
        intent.putExtra("device", device)
        // onActivityResult matches this request code to tell the reconnect result apart.
        startActivityForResult(intent, 1023)
    }

    /**
     * For the reconnect request, cancel finishes with result 86 and OK shows the complete screen;
     * any other request finishes with its own result code, except that a cancel becomes 86.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1023) {
            when (resultCode) {
                RESULT_CANCELED -> {
                    setResult(86)
                    finish()
                }
                RESULT_OK -> {
                    firmwareCompleteIntent = data

                    var version = ""
                    // A missing version extra leaves the version empty; it is still reported and
                    // passed on.
                    data?.getStringExtra("firmwareUpdateVersion")?.let {
                        version = it
                    }

                    if (isRequiredUpdate) {
                        AtlasAnalyticsUtil.trackAnalytics(
                            "atlasGeneric",
                            "firmware_notification_modal",
                            "final_version",
                            version
                        )
                    }
                    startFotaComplete(version)
                }
            }
        } else {
            if (resultCode != RESULT_CANCELED) {
                setResult(resultCode)
                finish()
            } else {
                setResult(86)
                finish()
            }
        }
    }

    private fun showNewFragment(fragment: Fragment?) {
        // A fragment transaction after finish or destroy is skipped and logged; a null fragment,
        // such as a cleared weak reference, is silently ignored.
        if (isFinishing || isDestroyed) {
            DeviceLog.error(listOf(LogTags.GENERAL), TAG, "Cannot show fragment: $fragment")
        } else if (fragment != null) {
            // commitNow applies the replacement right away, so the button changes made after these
            // calls show together with the new fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.atlas_oobe_firmware_frame, fragment).commitNow()
        }
    }

    /**
     * Sets state -1, so the next continue tap goes through checkFirmwareAndRetry, and shows try
     * again plus contact support.
     */
    private fun showFotaFailureScreen(error: String) {
        fotaState = -1
        sendFotaFailureAnalytic(error)
        showNewFragment(ShoeFirmwareFailedFragment())
        binding.atlasOobeFirmwareWaitText.setVisibility(View.GONE)
        binding.atlasOobeFirmwareContinueButton.setText(R.string.ua_devices_atlas_oobe_try_again)
        binding.atlasOobeFirmwareContinueButton.setVisibility(View.VISIBLE)
        binding.atlasOobeFirmwareContactSupport.setVisibility(View.VISIBLE)
    }

    private fun onContinueButtonClicked(view: View) {
        onContinueClicked()
    }

    /**
     * State 2 finishes the activity; states 0 and -1 start an attempt; state 1 has no branch, so
     * taps while updating do nothing.
     */
    private fun onContinueClicked() {
        when (fotaState) {
            2 -> {
                if (isNewDevice) {
                    startGearActivity()
                } else {
                    setResult(RESULT_OK, firmwareCompleteIntent)
                    finish()
                }
                return
            }
            -1, 0 -> {
                // startTime is zeroed here, so a second attempt after a failure does not resend
                // the screen-viewed and started analytics.
                if (startTime != 0L) {
                    val timeOnScreen = System.currentTimeMillis() - startTime
                    startTime = 0L
                    sendScreenViewedAnalytic(timeOnScreen)
                    sendFirmwareUpdateStartedAnalytic()
                }
                // Reshows the same in-progress fragment instance on each attempt.
                showNewFragment(inProgressFragmentRef.get())
                binding.atlasOobeFirmwareContactSupport.visibility = View.GONE
                binding.atlasOobeFirmwareContinueButton.visibility = View.GONE
                binding.atlasOobeFirmwareWaitText.visibility = View.VISIBLE
                (connection as BleConnection).setConnectStrategy(ConnectStrategy.DIRECT_NO_RECONNECT)
                beginFirmwareUpdate(currentFirmwareVersion, hardwareVersion)
                return
            }
        }

    }

    /**
     * Finishes with result 100 at any state after reporting the tap.
     */
    private fun onContactSupportClicked(view: View) {
        sendContactSupportAnalytic()
        setResult(100)
        finish()
    }

    /**
     * Ignores back presses until the update is complete; afterwards back
     * finishes the activity with RESULT_OK
     */
    private fun registerOnBackPressedCallback() {
        // Enabled for the whole life of the activity, so in every state other than 2 back is
        // consumed and does nothing.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fotaState == 2) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
    }

    /**
     * Entry to the recovery path: checks the connection, reconnects if it is down, then reads
     * hardware revision, then firmware revision, then decides in retryFirmwareUpdate whether to
     * update again.
     */
    private fun checkFirmwareAndRetry(reason: String) {
        sendRetryAnalytic(reason)
        val tags = arrayListOf(
            LogTags.ATLAS, LogTags.FIRMWARE, LogTags.CONNECTION, LogTags.BLUETOOTH
        )
        if (isNewDevice) tags.add(LogTags.OOBE)

        // The connection must also be an AtlasFeatureSet to reach its device info feature;
        // otherwise the attempt ends on the failure screen.
        val featureSet: AtlasFeatureSet = (connection as? AtlasFeatureSet) ?: run {
            val errorMessage = "fota failure: connection was not AtlasFeatureSet"
            DeviceLog.error(tags, TAG, errorMessage)
            showFotaFailureScreen(errorMessage)
            return
        }

        // When disconnected, the reconnect's callback calls this method again once it reports
        // status 2, so the reads below run only on a connected link.
        if (!(featureSet as DeviceConnection).isConnected) {
            // Reconnect once; OneTimeReconnectCallback retries the check when connected
            DeviceLog.warn(tags, TAG, "attempting to re-establish connection")
            val callback = OneTimeReconnectCallback()
            // The returned connection replaces the current one, so later reads and updates use the
            // reconnected link.
            connection = fotaManager.reconnect(60000L, callback)
            return
        }

        deviceInfoFeature = featureSet.deviceInfoFeature

        // Hardware revision is read first; its callback starts the firmware revision read, and
        // that callback starts retryFirmwareUpdate.
        deviceInfoFeature?.let { feature ->
            feature.readHardwareRevision(
                DeviceReadConfiguration(DeviceReadSource.DEVICE),
                hardwareRevisionReadCallback
            )
        } ?: run {
            val errorMessage = "fota failure: device info feature was null"
            DeviceLog.error(tags, TAG, errorMessage)
            showFotaFailureScreen(errorMessage)
        }
    }

    /**
     * A null or empty revision ends on the failure screen; otherwise it becomes the current
     * version, is stored in the pairing cache and drives the availability check.
     */
    private fun handleFirmwareRevisionRead(firmwareRevision: String?, information: DeviceReadInformation?) {
        if (firmwareRevision == null || firmwareRevision.isEmpty()) {
            val error = "fota failure: firmware read returned invalid firmware $firmwareRevision"
            DeviceLog.error(listOf(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH), TAG, error)
            showFotaFailureScreen(error)
            return
        }

        currentFirmwareVersion = firmwareRevision
        ShoeOobePairingCache.setFirmwareVersion(firmwareRevision)
        retryFirmwareUpdate()
    }

    /**
     * Mirrors the firmware handler: a null or empty value fails, otherwise it is stored here and
     * in the pairing cache before the firmware revision read starts.
     */
    private fun handleHardwareRevisionRead(hardwareRevision: String?, information: DeviceReadInformation?) {
        if (hardwareRevision.isNullOrEmpty()) {
            val error =
                "fota failure: hardware revision read returned invalid hardware $hardwareRevision"
            DeviceLog.error(listOf(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH), TAG, error)
            showFotaFailureScreen(error)
            return
        }
        this.hardwareVersion = hardwareRevision
        ShoeOobePairingCache.setHardwareVersion(hardwareRevision)
        deviceInfoFeature?.readFirmwareRevision(DeviceReadConfiguration(DeviceReadSource.DEVICE), firmwareReadCallback)
    }

    /**
     * Asks the integration callback whether the freshly read versions still need an update; if so
     * firmware data is requested again, otherwise the flow proceeds as a finished update.
     */
    private fun retryFirmwareUpdate() {
        try {
            device?.let { nonNullDevice ->
                val isUpdateAvailable = ShoeUiManager.shoeOobeFirmwareIntegrationCallback
                    .onIsDeviceFirmwareUpdateAvailable(nonNullDevice, currentFirmwareVersion, hardwareVersion)
                val tags = arrayListOf(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.CONNECTION, LogTags.BLUETOOTH)
                if (isUpdateAvailable) {
                    DeviceLog.info(
                        tags, TAG, "firmware read: %s", currentFirmwareVersion
                    )
                    ShoeUiManager.shoeOobeFirmwareIntegrationCallback
                        .onRetrieveFirmwareData(nonNullDevice, currentFirmwareVersion, hardwareVersion, this)
                } else {
                    // With nothing left to install, this takes the same reconnect path a
                    // successful update takes.
                    onFotaFinished(true, 0, "Success")
                }
            } ?: run {
                DeviceLog.error(
                    listOf(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH),
                    TAG,
                    "Cannot check firmware levels for null device"
                )
            }
        } catch (e: Exception) {
            // Any exception from the availability check or the data request ends on the failure
            // screen.
            val errorMessage = "fota failure: error checking update available"
            DeviceLog.error(listOf(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH), TAG, e, errorMessage)
            showFotaFailureScreen(errorMessage)
        }
    }

    /**
     * Registered only by the reconnect in checkFirmwareAndRetry; it removes itself after the first
     * exception or after status 0 or 2, and other statuses leave it registered.
     */
    inner class OneTimeReconnectCallback : DeviceCallback {
        override fun onStatusChanged(
            connection: DeviceConnection?,
            status: Int,
            exception: DeviceCallbackException?
        ) {
            val tags = arrayListOf(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.CONNECTION)
            if (isNewDevice) {
                tags.add(LogTags.OOBE)
            }
            DeviceLog.info(
                tags,
                OneTimeReconnectCallback::class.java.simpleName,
                "onStatusChanged -> state: %s",
                status
            )
            // An exception fails the attempt before the status is looked at.
            exception?.let {
                DeviceLog.error(tags, TAG, it, "failed reconnect attempt")
                showFotaFailureScreen("failed reconnect attempt")
                connection?.removeCallback(this)
                return
            }

            when (status) {
                // Status 0 ends the attempt on the failure screen.
                0 -> {
                    showFotaFailureScreen("Device Disconnected or Timed Out")
                    connection?.removeCallback(this)
                }
                // Status 2 reruns the check on the now-connected link, then hands the connection
                // back to the update's device callback.
                2 -> {
                    checkFirmwareAndRetry("Devive previously disconnected")
                    connection?.removeCallback(this)
                    connection?.addCallback(deviceCallback)
                }
            }
        }

        override fun onFeaturesDiscovered(
            connection: DeviceConnection,
            exception: DeviceCallbackException?
        ) {
        }
    }

    /** Watches the connection while the update runs and fails the update on a connection timeout */
    inner class FirmwareDeviceCallback : DeviceCallback {
        /**
         * Only an exception with status code 77 changes anything: the callback detaches and the
         * failure screen is shown; other statuses are just logged.
         */
        override fun onStatusChanged(
            connection: DeviceConnection?,
            status: Int,
            exception: DeviceCallbackException?
        ) {
            val tags = arrayListOf(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.CONNECTION)

            if (isNewDevice) {
                tags.add(LogTags.OOBE)
            }

            DeviceLog.info(tags, TAG, "onStatusChanged for address ${connection?.device?.address} -> Status: $status")

            exception?.let {
                when (it.statusCode) {
                    77 -> {
                        connection?.removeCallback(this)
                        showFotaFailureScreen("Connection Timed Out")
                    }
                }
            }
        }

        override fun onFeaturesDiscovered(
            connection: DeviceConnection,
            exception: DeviceCallbackException?
        ) {
        }
    }

    /**
     * Builds the path from the current version through each name in order, e.g. current "1.2" with
     * names ["1.3", "1.4"] gives "1.2 -> 1.3 -> 1.4", and labels it Fallback or Server from
     * data.isFallback.
     */
    private fun getFwPathLogString(data: ShoeFirmwareUpdateData): String {

        val pathString = StringBuilder()
        pathString.append(currentFirmwareVersion)
        for (firmware in data.firmwareNames) {
            pathString.append(" -> ")
            pathString.append(firmware)
        }
        val firmwareUpdateSource = if (data.isFallback) "Fallback" else "Server"
        return getString(
            R.string.firmware_update_path,
            device?.name,
            pathString.toString(),
            firmwareUpdateSource
        )
    }

    /**
     * timeOnScreen is the milliseconds between onCreate and the first continue tap.
     */
    private fun sendScreenViewedAnalytic(timeOnScreen: Long) {
        val eventAttributes = HashMap<String, Any>()
        eventAttributes["time_on_screen"] = timeOnScreen
        eventAttributes["screen_name"] = "firmware_update_start"
        UaDeviceAnalyticsManager.trackEvent("screen_viewed", eventAttributes)
    }

    /**
     * Reports the launch-time versions; the device address goes in only when a device is set.
     */
    private fun sendFirmwareUpdateStartedAnalytic() {
        val eventAttributes = HashMap<String, Any>()
        eventAttributes["entry_point"] = entryPoint
        eventAttributes["screen_name"] = "firmware_update_start"
        eventAttributes["firmware_start_version"] = currentFirmwareVersion
        eventAttributes["firmware_finish_version"] = endingFirmwareVersion
        device?.let { eventAttributes["bda"] = it.address }
        eventAttributes["shoe_model"] = shoeModel

        UaDeviceAnalyticsManager.trackEvent("firmware_update_started", eventAttributes)
    }

    /**
     * Sent on every path into the failure screen, with the text that path passed in.
     */
    private fun sendFotaFailureAnalytic(error: String) {
        val eventAttributes = HashMap<String, Any>()
        eventAttributes["firmware_start_version"] = currentFirmwareVersion
        eventAttributes["firmware_finish_version"] = endingFirmwareVersion
        eventAttributes["error_reason"] = error
        device?.let { eventAttributes["bda"] = it.address }
        eventAttributes["shoe_model"] = shoeModel

        UaDeviceAnalyticsManager.trackEvent("firmware_update_failed", eventAttributes)
    }

    /**
     * Called only for a failure that FotaManager itself reports through onFotaFinished; other
     * failures are logged where they happen.
     */
    private fun sendFotaFailureLog(resultCode: Int, description: String?) {
        val tags = arrayListOf(LogTags.ATLAS, LogTags.FIRMWARE)
        if (isNewDevice) tags.add(LogTags.OOBE)

        DeviceLog.error(
            tags,
            TAG,
            getString(R.string.firmware_update_fail,
                device?.name,
                resultCode,
                description,
                currentFirmwareVersion)
        )
    }

    private fun sendFotaCompleteLog(newFirmwareVersion: String) {
        val tags = arrayListOf(LogTags.ATLAS, LogTags.FIRMWARE)
        if (isNewDevice) tags.add(LogTags.OOBE)

        DeviceLog.info(
            tags,
            TAG,
            getString(
                R.string.firmware_update_success,
                device?.name,
                newFirmwareVersion
            )
        )
    }

    /**
     * The finish version is the one the reconnect screen returned, not the launch extra.
     */
    private fun sendFotaCompleteAnalytic(newFirmwareVersion: String) {
        val eventAttributes = HashMap<String, Any?>()
        eventAttributes["firmware_start_version"] = currentFirmwareVersion
        eventAttributes["firmware_finish_version"] = newFirmwareVersion
        device?.let { eventAttributes["bda"] = it.address }
        eventAttributes["shoe_model"] = shoeModel
        UaDeviceAnalyticsManager.trackEvent("firmware_update_completed", eventAttributes)
    }

    /**
     * Sent each time checkFirmwareAndRetry runs, including the second call after a reconnect.
     */
    private fun sendRetryAnalytic(error: String) {
        val eventAttributes = HashMap<String, Any?>()
        eventAttributes["firmware_start_version"] = currentFirmwareVersion
        eventAttributes["firmware_finish_version"] = endingFirmwareVersion
        eventAttributes["error_reason"] = error

        UaDeviceAnalyticsManager.trackEvent("firmware_update_retried", eventAttributes)
    }

    private fun sendContactSupportAnalytic() {
        val eventAttributes = HashMap<String, Any?>()
        eventAttributes["screen_name"] = "firmware_update_error"

        UaDeviceAnalyticsManager.trackEvent("contact_support_tapped", eventAttributes)
    }

    companion object {
        private val TAG = ShoeFirmwareActivity::class.java.simpleName
        /**
         * Bundle key for currentFragment in save and restore.
         */
        private const val ATLAS_CURRENT_FW_FRAGMENT = "AtlasCurrentFwFragment"
    }

}
