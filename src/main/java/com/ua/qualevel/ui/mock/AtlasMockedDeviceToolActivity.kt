/*
 * Screen for editing the stored environment configuration of one mocked device and saving or
 * deleting it. onCreate takes the device string from the intent, builds the presenter and binds
 * the views and listeners. Each onResume asks the presenter to load the configuration; onLoad puts
 * it into the form and keeps it as configurationSpec. On commit, configurationSpec is cleared,
 * refilled by a chain of create*Spec builders that stops at the first failure, then extended with
 * an asynchronously fetched FOTA version list before the presenter saves it. The starting firmware
 * radio group and the freeform version field stay in step through the freeform text watcher,
 * onUpdatedFreeformFirmwareVersion and prevChosenFirmwareVersionOption.
 */
package com.ua.qualevel.ui.mock

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import com.ua.qualevel.core.fota.AtlasMockFotaManager
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationType
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.qualevel.ui.AtlasUiManager
import com.ua.qualevel.ui.R
import com.ua.qualevel.ui.mock.helpers.KilometerCalculationTextWatcher
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.mock.EnvironmentConfigurationSpec
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.ui.mock.MockedDeviceToolView
import com.velvadex.core.logging.tags.LogTags

import java.io.Serializable
import java.util.Collections

import kotlin.jvm.JvmStatic

/**
 * Atlas Mocked Device Tool. Allows configuration of mocked Atlas devices.
 */
class AtlasMockedDeviceToolActivity : AppCompatActivity(), MockedDeviceToolView<AtlasEnvironmentConfigurationSpec> {

    /**
     * Holds the four preset firmware buttons plus the freeform override button; read by the
     * startingFirmwareVersion getter and by onUpdatedFreeformFirmwareVersion.
     */
    @VisibleForTesting
    lateinit var startingFirmwareRadioGroup: RadioGroup
    /**
     * Non-empty text here puts the form in freeform mode: the FreeformFwVersionTextWatcher
     * disables the presets and checks the override button.
     */
    @VisibleForTesting
    lateinit var freeformStartingFirmwareVersionView: EditText
    /**
     * The checked button is turned into an int from 0 to 3 by createFotaErrorInjectionSpec and
     * back again by populateFotaErrorInjectionFromSpec.
     */
    @VisibleForTesting
    lateinit var fotaErrorInjectionRadioGroup: RadioGroup
    @VisibleForTesting
    lateinit var lifetimeStepsView: EditText
    @VisibleForTesting
    lateinit var workoutStepsView: EditText
    /**
     * Holds a distance in miles; in onCreate a KilometerCalculationTextWatcher is attached that
     * writes into the matching kilometre TextView.
     */
    @VisibleForTesting
    lateinit var tetheredWorkoutDistanceMilesView: EditText
    @VisibleForTesting
    lateinit var totalWorkoutDistanceMilesView: EditText
    /**
     * Built in onCreate from the extras string; createDevicePairingSpec replaces it when a
     * nickname is entered, so the saved device carries the new nickname.
     */
    private var mockDevice: MockDevice? = null
    /**
     * Stays null if onCreate throws before creating it; every call goes through ?. so a null
     * presenter turns those calls into no-ops.
     */
    private var presenter: AtlasMockedDeviceToolPresenter? = null

    /**
     * setContentView must run before any findViewById. The activity throws if the extras, or the
     * string under MOCK_DEVICE, are missing, so it has to be started with an intent from
     * getIntent.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atlas_mocked_device_tool)
        if (intent.extras == null) {
            throw RuntimeException("$TAG: missing bundle extras")
        }

        val extras: Bundle? = intent.extras
        val bundleString = intent?.extras?.getString(MOCK_DEVICE)
        if (intent != null && extras != null && bundleString != null) {
            mockDevice = MockDevice(bundleString)
            // The presenter is given this activity as its view, together with the mock controller
            // from AtlasUiManager.
            presenter = AtlasMockedDeviceToolPresenter(this, AtlasUiManager.getAtlasMockController())
            startingFirmwareRadioGroup = findViewById(R.id.atlas_mock_fota_starting_firmware_radio_group)
            fotaErrorInjectionRadioGroup = findViewById(R.id.atlas_mock_fota_error_injection_radio_group)
            freeformStartingFirmwareVersionView = findViewById(R.id.atlas_mock_fota_starting_firmware_freeform_version_value)
            lifetimeStepsView = findViewById<View>(R.id.atlas_mock_lifetime_steps_value) as EditText
            workoutStepsView = findViewById<View>(R.id.atlas_mock_workout_steps_value) as EditText
            tetheredWorkoutDistanceMilesView = findViewById<View>(R.id.atlas_mock_tethered_workout_distance_mi_value) as EditText
            totalWorkoutDistanceMilesView = findViewById<View>(R.id.atlas_mock_total_workout_distance_mi_value) as EditText
            // Both mile fields drive a kilometre label, so populateWorkoutFieldsFromSpec also
            // refreshes those labels when it sets the mile text.
            totalWorkoutDistanceMilesView.addTextChangedListener(KilometerCalculationTextWatcher.create(findViewById<View>(R.id.atlas_mock_total_workout_distance_km_value) as TextView))
            tetheredWorkoutDistanceMilesView.addTextChangedListener(KilometerCalculationTextWatcher.create(findViewById<View>(R.id.atlas_mock_tethered_workout_distance_km_value) as TextView))
            // Attached after the fields are bound, because the watcher writes back into
            // freeformStartingFirmwareVersionView.
            freeformStartingFirmwareVersionView.addTextChangedListener(FreeformFwVersionTextWatcher())
            (findViewById<View>(R.id.atlas_mock_device_bootloader_mode_switch) as SwitchCompat).setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> updateBootloaderMode(isChecked) }
            (findViewById<View>(R.id.atlas_mock_commit_button) as Button).setOnClickListener { attemptToSaveMockedDevice() }
            (findViewById<View>(R.id.atlas_mock_delete_button) as Button).setOnClickListener { onRequestDeleteMockDevice() }
        } else {
            throw RuntimeException("$TAG: missing device string")
        }
    }

    /**
     * Runs on every resume, so stored values are written into the form again each time the
     * activity returns to the foreground; if mockDevice is null the address passed is null.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadConfiguration(mockDevice?.mockAddress)
    }

    /**
     * The form is filled first, then the loaded spec becomes the builder that
     * updateConfigurationSpec clears and refills on save.
     */
    override fun onLoad(environmentalSpec: AtlasEnvironmentConfigurationSpec) {
        showSpec(environmentalSpec)
        configurationSpec = environmentalSpec
    }

    override fun onMockDeviceDeleted() {
        finish()
    }

    /**
     * Nothing is shown when parameters are null. updatePairingSelection runs once per
     * configuration type with the same map, so repeated runs agree, and with no types the pairing
     * buttons stay as they were. The bootloader step runs last, so any change its switch listener
     * makes to the freeform field comes after the firmware fields have been filled.
     */
    private fun showSpec(spec: EnvironmentConfigurationSpec) {
        // Show the environmental configuration
        val params = spec.parameters
        if (params != null) {
            for (type in spec.configurationTypes) {
                updatePairingSelection(spec.parameters)
                updateWorkoutSwitch(type)
            }
            populateScanningFieldsFromSpec(params)
            populateWorkoutFieldsFromSpec(params)
            populateLifetimeStepsFromSpec(params)
            populatePodVersionFromSpec(params)
            populateStartingFirmwareVersionFromSpec(params)
            populateFotaErrorInjectionFromSpec(params)
            populateBootloaderModeFromSpec(params)
        }
    }

    /**
     * A negative scanDelay (NEVER_ADVERTISE_DELAY is saved for that choice) selects
     * do-not-advertise. Otherwise testMode equal to AUTO_DETECT_TEST_MODE selects auto-detect, and
     * any other value selects manual pairing; for example, scanDelay 300 with testMode 0 gives
     * manual pairing.
     */
    private fun updatePairingSelection(params: Map<String, Serializable>) {
        val doNotAdvertise = MockAtlasUtil.getLongFromParam(params, "scanDelay") < 0L
        if (doNotAdvertise) {
            (findViewById<View>(R.id.advertising_method_do_not_advertise) as RadioButton).isChecked = true
        } else if (MockAtlasUtil.getIntFromParam(params, "testMode") == AUTO_DETECT_TEST_MODE) {
            (findViewById<View>(R.id.advertising_method_auto_detect) as RadioButton).isChecked = true
        } else {
            (findViewById<View>(R.id.advertising_method_manual_pairing_auto_connect) as RadioButton).isChecked = true
        }
    }

    /**
     * Can only check the switch, never uncheck it.
     */
    private fun updateWorkoutSwitch(typeName: String) {
        if (AtlasEnvironmentConfigurationType.WORKOUT_DOWNLOAD.typeName == typeName) {
            (findViewById<View>(R.id.atlas_mock_untethered_workout_switch) as Switch).isChecked = true
        }
    }

    /**
     * Called from the bootloader switch listener. Turning the switch on writes "1.9" into the
     * freeform field, which through the watcher disables the presets. Turning it off clears the
     * field only if it still reads "1.9", so a version typed by the user is kept; an emptied field
     * lets the watcher restore the earlier preset.
     */
    private fun updateBootloaderMode(isEnabled: Boolean) {
        if (isEnabled) {
            (findViewById<View>(R.id.atlas_mock_fota_starting_firmware_freeform_version_value) as EditText).setText("1.9")
            (findViewById<View>(R.id.starting_firmware_freeform_override) as RadioButton).isChecked = true
        } else {
            val currentText = (findViewById<View>(R.id.atlas_mock_fota_starting_firmware_freeform_version_value) as EditText).text.toString()
            if (currentText == "1.9") {
                (findViewById<View>(R.id.atlas_mock_fota_starting_firmware_freeform_version_value) as EditText).setText(null as CharSequence?)
                (findViewById<View>(R.id.starting_firmware_freeform_override) as RadioButton).isChecked = false
            }
        }
    }

    /**
     * For each numeric field a value of 0 leaves the field untouched instead of showing "0".
     */
    private fun populateScanningFieldsFromSpec(params: Map<String, Serializable>) {
        // nickname
        val nickname = mockDevice?.mockNickname
        if (nickname != null) {
            (findViewById<View>(R.id.atlas_mock_device_nickname_value) as EditText).setText(nickname.toString())
        }

        // model number
        val modelNum = MockAtlasUtil.getIntFromParam(params, "modelNum")
        if (modelNum != 0) {
            (findViewById<View>(R.id.atlas_mock_device_model_value) as EditText).setText(modelNum.toString())
        }

        // color code
        val colorCode = MockAtlasUtil.getIntFromParam(params, "colorCode").toShort()
        if (colorCode.toInt() != 0) {
            (findViewById<View>(R.id.atlas_mock_device_color_value) as EditText).setText(colorCode.toString())
        }

        // advertising delay
        val scanDelaySeconds = MockAtlasUtil.getLongFromParam(params, "scanDelay") / 1000
        if (scanDelaySeconds >= 1) {
            (findViewById<View>(R.id.atlas_mock_advertising_delay_value) as EditText).setText(scanDelaySeconds.toString())
        }

        // rssi
        val rssi = MockAtlasUtil.getIntFromParam(params, "rssi")
        // Saved as a negative number (createDevicePairingSpec prefixes "-"), so the absolute value
        // is shown: -70 shows "70".
        if (rssi != 0) {
            (findViewById<View>(R.id.atlas_mock_pairing_rssi_value) as EditText).setText(Math.abs(rssi).toString())
        }
    }

    /**
     * Setting the mile fields here also fires their kilometre watchers.
     */
    private fun populateWorkoutFieldsFromSpec(params: Map<String, Serializable>) {
        // total workout distance
        val workoutDistance = MockAtlasUtil.getIntFromParam(params, "workoutDistance")
        if (workoutDistance != 0) {
            totalWorkoutDistanceMilesView.setText(workoutDistance.toString())
        }

        // tethered workout distance
        val distance = MockAtlasUtil.getIntFromParam(params, "endingWorkoutDistance")
        if (distance != 0) {
            tetheredWorkoutDistanceMilesView.setText(distance.toString())
        }

        // workout steps
        val workoutSteps = MockAtlasUtil.getIntFromParam(params, "workoutSteps")
        if (workoutSteps != 0) {
            workoutStepsView.setText(workoutSteps.toString())
        }
    }

    private fun populateLifetimeStepsFromSpec(params: Map<String, Serializable>) {
        val lifetimeSteps = MockAtlasUtil.getIntFromParam(params, "lifetimeSteps")
        if (lifetimeSteps != 0) {
            lifetimeStepsView.setText(lifetimeSteps.toString())
        }
    }

    /**
     * Only V2_VERSION_VALUE and V2X_VERSION_VALUE select a button; any other value leaves the
     * version group as it was.
     */
    private fun populatePodVersionFromSpec(params: Map<String, Serializable>) {
        val podVersion = MockAtlasUtil.getIntFromParam(params, "atlasVersion")
        when (podVersion) {
            V2_VERSION_VALUE -> {
                (findViewById<View>(R.id.atlas_v2_version) as RadioButton).isChecked = true
            }
            V2X_VERSION_VALUE -> {
                (findViewById<View>(R.id.atlas_v2x_version) as RadioButton).isChecked = true
            }
            else -> {
            }
        }
    }

    private fun populateStartingFirmwareVersionFromSpec(params: Map<String, Serializable>) {
        // A missing or non-String value reads as null and leaves the firmware controls untouched.
        val startingFwVersion: String? = params["startFirmwareVersion"] as? String
        if (startingFwVersion != null) {
            // A saved version that matches no preset constant is shown as freeform text.
            val freeformMode: Boolean = when (startingFwVersion) {
                FW_0_2_26_VALUE -> {
                    (findViewById<View>(R.id.starting_firmware_0_2_26) as RadioButton).isChecked = true
                    false
                }
                FW_2_0_0_F0_VALUE -> {
                    (findViewById<View>(R.id.starting_firmware_2_0_0_f0) as RadioButton).isChecked = true
                    false
                }
                FW_2_1_0_B16_VALUE -> {
                    (findViewById<View>(R.id.starting_firmware_2_1_0_b16) as RadioButton).isChecked = true
                    false
                }
                FW_2_1_0_F2 -> {
                    (findViewById<View>(R.id.starting_firmware_2_1_0_f2) as RadioButton).isChecked = true
                    false
                }
                else -> {
                    true
                }
            }
            // Setting this text also fires the freeform watcher; the explicit call after it
            // applies the matching mode in both cases.
            if (freeformMode) {
                (freeformStartingFirmwareVersionView as TextView).setText(startingFwVersion, TextView.BufferType.EDITABLE)
            } else {
                (freeformStartingFirmwareVersionView as TextView).setText("", TextView.BufferType.EDITABLE)
            }
            onUpdatedFreeformFirmwareVersion(freeformMode)
        }
    }

    /**
     * Checked exactly when the saved starting version is "1.9"; a change in checked state fires
     * updateBootloaderMode.
     */
    private fun populateBootloaderModeFromSpec(params: Map<String, Serializable>) {
        val startingFwVersion: String? = params["startFirmwareVersion"] as? String
        (findViewById<View>(R.id.atlas_mock_device_bootloader_mode_switch) as SwitchCompat).isChecked = startingFwVersion == "1.9"
    }

    /**
     * The last preset button id that was checked before freeform mode took over, so that it can be
     * checked again once the freeform text is emptied.
     */
    private var prevChosenFirmwareVersionOption: Int? = null

    /**
     * In freeform mode the four presets are disabled and the override button is checked. When
     * leaving it, the preset remembered in prevChosenFirmwareVersionOption is checked again.
     */
    private fun onUpdatedFreeformFirmwareVersion(isFreeformVersionEnabled: Boolean) {
        (findViewById<View>(R.id.starting_firmware_0_2_26) as RadioButton).isEnabled = !isFreeformVersionEnabled
        (findViewById<View>(R.id.starting_firmware_2_0_0_f0) as RadioButton).isEnabled = !isFreeformVersionEnabled
        (findViewById<View>(R.id.starting_firmware_2_1_0_b16) as RadioButton).isEnabled = !isFreeformVersionEnabled
        (findViewById<View>(R.id.starting_firmware_2_1_0_f2) as RadioButton).isEnabled = !isFreeformVersionEnabled
        if (isFreeformVersionEnabled) {
            val currentFirmwareVersionOption = startingFirmwareRadioGroup.checkedRadioButtonId
            // Recording the override button itself would make it the button restored when freeform
            // mode ends, so it is skipped.
            if (currentFirmwareVersionOption != R.id.starting_firmware_freeform_override) {
                prevChosenFirmwareVersionOption = currentFirmwareVersionOption
            }
            (findViewById<View>(R.id.starting_firmware_freeform_override) as RadioButton).isChecked = true
        } else {
            if (prevChosenFirmwareVersionOption != null) {
                val firmwareVersionOption = findViewById<RadioButton>(prevChosenFirmwareVersionOption!!)
                if (firmwareVersionOption != null) {
                    firmwareVersionOption.isChecked = true
                }
            }
        }
    }

    /**
     * The stored value is compared with the Int literals 0 to 3; a missing key is treated as 0,
     * and any other value also falls back to no errors.
     */
    private fun populateFotaErrorInjectionFromSpec(params: Map<String, Serializable>) {
        val fotaErrorInjection = params["fotaErrorInjection"] ?: 0
        if (fotaErrorInjection == 0) {
            (findViewById<View>(R.id.error_injection_no_errors) as RadioButton).isChecked = true
        } else if (fotaErrorInjection == 1) {
            (findViewById<View>(R.id.error_injection_auto_sleep_then_wake) as RadioButton).isChecked = true
        } else if (fotaErrorInjection == 2) {
            (findViewById<View>(R.id.error_injection_out_of_range_then_in_range) as RadioButton).isChecked = true
        } else if (fotaErrorInjection == 3) {
            (findViewById<View>(R.id.error_injection_otp_allocation_error) as RadioButton).isChecked = true
        } else {
            (findViewById<View>(R.id.error_injection_no_errors) as RadioButton).isChecked = true
        }
    }

    /**
     * Keeps the freeform field free of surrounding spaces and switches freeform mode on or off
     * from whether any text remains.
     */
    inner class FreeformFwVersionTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // setText inside the callback fires the watcher again with the trimmed text, so the
            // return ends this pass.
            if (s.startsWith(" ")) {
                freeformStartingFirmwareVersionView.setText(s.trim())
                return
            }
        }

        /**
         * Writing the trimmed text back fires the watcher again; on that pass the text equals its
         * trimmed form, so no further rewrite happens. The cursor goes to the end because setText
         * would otherwise reset it.
         */
        override fun afterTextChanged(s: Editable) {
            val trimmed: String = s.toString().trim()
            if (s.toString() != trimmed) {
                freeformStartingFirmwareVersionView.setText(trimmed)
                freeformStartingFirmwareVersionView.setSelection(trimmed.length)
            }
            // Empty text ends freeform mode and brings back the earlier preset; any text starts
            // it.
            if (trimmed.isNotEmpty()) {
                onUpdatedFreeformFirmwareVersion(true)
            } else {
                onUpdatedFreeformFirmwareVersion(false)
            }
        }
    }

    /**
     * Saving runs only as the success callback, after the spec has been rebuilt and the FOTA list
     * has been fetched; on failure the logger object is invoked.
     */
    private fun attemptToSaveMockedDevice() {
        val saveMockedDeviceSuccess: () -> Unit = {
            saveMockedDevice()
        }
        updateConfigurationSpec(saveMockedDeviceSuccess, AtlasMockedDeviceToolActivitySaveFailureLogger)
    }

    /**
     * Saves mockDevice, which may be the renamed instance made by createDevicePairingSpec, then
     * shows a toast and closes the screen.
     */
    private fun saveMockedDevice() {
        presenter?.saveConfiguration(mockDevice, configurationSpec)
        Toast.makeText(baseContext, "Configuration saved for ${mockDevice?.mockNickname}", Toast.LENGTH_SHORT).show()
        finish()
    }

    // Configuration spec builder
    @VisibleForTesting
    var configurationSpec: AtlasEnvironmentConfigurationSpec = AtlasEnvironmentConfigurationSpec()

    /**
     * The && chain stops at the first builder that returns false, leaving a partly filled spec and
     * skipping the fetch. Only pairing and starting firmware can fail; the other builders always
     * return true.
     */
    private fun updateConfigurationSpec(onUpdateConfigSuccess: () -> Unit, onUpdateConfigFailure: () -> Unit) {
        // Clear out the existing environment config spec.
        configurationSpec.clearSpec()

        // Create and fill out various types of environment configurations
        val configsCreated = (createDevicePairingSpec() &&
                createStartingFirmwareVersionSpec() &&
                createFotaErrorInjectionSpec() &&
                createLifetimeStatsSpec() &&
                createUntetheredWorkoutSpec((findViewById<View>(R.id.atlas_mock_untethered_workout_switch) as Switch).isChecked))

        if (configsCreated) {
            // The FOTA manager needs to fetch the fota versions and add them to the configuration spec.
            fetchMockFotaVersionsAndUpdateConfigurationSpec(onUpdateConfigSuccess)
        } else {
            // Execute the callback indicating that we didn't update the spec.
            onUpdateConfigFailure.invoke()
        }
    }

    /**
     * Fails only when no pod version or no pairing method is chosen. Numbers that cannot be parsed
     * show a toast and are left out, but the method still continues. Everything collected before a
     * failure is discarded, because addSpecParameters runs only at the end.
     */
    private fun createDevicePairingSpec(): Boolean {
        // Create our pairing spec
        val paramsMap: MutableMap<String, Serializable> = HashMap()

        // Get the values from the UI
        val nickname = (findViewById<View>(R.id.atlas_mock_device_nickname_value) as EditText).text.toString().trim()
        val modelNum = (findViewById<View>(R.id.atlas_mock_device_model_value) as EditText).text.toString().trim()
        val colorCode = (findViewById<View>(R.id.atlas_mock_device_color_value) as EditText).text.toString().trim()
        val rssi = (findViewById<View>(R.id.atlas_mock_pairing_rssi_value) as EditText).text.toString().trim()

        // Get the values from the radio button choices
        val version = podVersion
        // Get the device's mock address
        val deviceAddress = mockDevice?.mockAddress ?: ""
        paramsMap["deviceAddress"] = deviceAddress

        // If there is a nickname, store it in the parameters map
        if (nickname.isNotEmpty()) {
            // Create a device with an updated nickname. This needs to be uploaded instead of the old one
            mockDevice = MockDevice(nickname, deviceAddress)
            // Reads the startingFirmwareVersion getter, which shows its own toast and yields null
            // when no firmware button is checked.
            val deviceName = MockAtlasUtil.getDeviceAdvertisementName(deviceAddress, version, startingFirmwareVersion)
            paramsMap["deviceName"] = deviceName
        }

        // Get the model number and color code.
        if (modelNum.isNotEmpty()) {
            storeIntParamIntoSpec(paramsMap, "modelNum", modelNum)
        }
        if (colorCode.isNotEmpty()) {
            storeIntParamIntoSpec(paramsMap, "colorCode", colorCode)
        }
        // Get the RSSI
        if (rssi.isNotEmpty()) {
            // The field holds a positive magnitude and the stored value is its negative: "70" is
            // stored as -70.
            storeIntParamIntoSpec(paramsMap, "rssi", "-$rssi")
        }

        // We don't need to step forward if the pod type hasn't been selected
        if (version == -1) {
            // The podVersion getter has already shown its own toast, so the user sees two messages
            // here.
            Toast.makeText(this, "Select Atlas Version", Toast.LENGTH_SHORT).show()
            return false
        }
        paramsMap["atlasVersion"] = version

        // Ensure the pairing method is selected
        val pairingMethod = pairingMethod
        if (pairingMethod == null) {
            Toast.makeText(this, "Select pairing method", Toast.LENGTH_SHORT).show()
            return false
        } else {
            // Store the pairing mode and delay
            if (DO_NOT_ADVERTISE != pairingMethod) {
                // Auto-detect maps to AUTO_DETECT_TEST_MODE and manual pairing to
                // DEFAULT_TEST_MODE; the delay comes from the seconds field converted to
                // milliseconds.
                val testMode = getTestModeFromPairingMethod(pairingMethod)
                val scanDelay = getScanDelayFromPairingMethod(pairingMethod)
                paramsMap["testMode"] = testMode
                paramsMap["scanDelay"] = scanDelay
            } else {
                // When not advertising, only the scan delay is stored
                paramsMap["scanDelay"] = getScanDelayFromPairingMethod(pairingMethod)
            }
        }
        // Added only after every check has passed, so a failed attempt adds neither the OOBE type
        // nor its parameters.
        configurationSpec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.OOBE.typeName)
        configurationSpec.addSpecParameters(paramsMap)
        return true
    }

    /**
     * Returns false with a toast when no firmware button is checked; in freeform mode the trimmed
     * field text is stored as the version.
     */
    @VisibleForTesting
    fun createStartingFirmwareVersionSpec(): Boolean {
        // Create the starting firmware version spec
        val paramsMap: MutableMap<String, Serializable> = HashMap()

        // Add the starting firmware version
        val startingFirmwareVersion = startingFirmwareVersion ?: run {
            Toast.makeText(this, "Select firmware version", Toast.LENGTH_SHORT).show()
            return false
        }
        paramsMap["startFirmwareVersion"] = startingFirmwareVersion
        configurationSpec.addSpecParameters(paramsMap)

        // Add the environment config type
        configurationSpec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.FIRMWARE_HAPPY_PATH.typeName)
        return true
    }

    /**
     * Never fails: an unchecked group maps to 0, the same value as no errors.
     */
    @VisibleForTesting
    fun createFotaErrorInjectionSpec(): Boolean {
        val paramsMap: MutableMap<String, Serializable> = HashMap()

        // add fota error injection
        val errorInjectionOption: Int = when (fotaErrorInjectionRadioGroup.checkedRadioButtonId) {
            R.id.error_injection_no_errors -> 0
            R.id.error_injection_auto_sleep_then_wake -> 1
            R.id.error_injection_out_of_range_then_in_range -> 2
            R.id.error_injection_otp_allocation_error -> 3
            else -> 0
        }
        paramsMap["fotaErrorInjection"] = errorInjectionOption
        configurationSpec.addSpecParameters(paramsMap)
        return true
    }

    /**
     * Reads back the values stored by the earlier builders and falls back to fixed defaults when
     * they are missing. The caller's completion runs only inside the fetch callback, after the
     * version list has been written into the spec.
     */
    @VisibleForTesting
    fun fetchMockFotaVersionsAndUpdateConfigurationSpec(onCompletion: () -> Unit) {
        // Try to get the model from the params
        val modelNum = configurationSpec.parameters["modelNum"] as? Int ?: 3000004
        // Try to get the starting firmware from the params
        val startingFwVersion = configurationSpec.parameters["startFirmwareVersion"] as? String ?: "Unknown FW Version"
        // Get the starting hardware badge
        val podVersion = configurationSpec.parameters["atlasVersion"] as? Int ?: 0
        // The pod version is used as an index into AtlasDeviceVersion.values(), so 2 selects the
        // third constant; its last hardware revision is passed as the badge.
        val hwRevisions = AtlasDeviceVersion.values()[podVersion].hwRevisions
        val hwBadge = hwRevisions[hwRevisions.size - 1]

        AtlasUiManager.getAtlasMockFotaManager().fetchMockFotaVersionList(startingFwVersion, hwBadge, modelNum,
                object : AtlasMockFotaManager.FetchMockFotaVersionListCallback {
                    override fun onCompletion(fotaUniqueVersionList: List<String>?) {
                        createFotaUpdateVersionConfigurationSpec(fotaUniqueVersionList, startingFwVersion)
                        onCompletion.invoke()
                    }

                })
    }

    @VisibleForTesting
    fun createFotaUpdateVersionConfigurationSpec(list: List<String>?, startingFirmwareVersion: String) {
        // A null list counts as empty. A non-empty list is stored as an ArrayList so the value is
        // Serializable; otherwise the key is removed so an earlier list does not remain.
        if (list?.isNotEmpty() == true) {
            configurationSpec.parameters["fotaVersionUpdateList"] = list as ArrayList<String>
        } else {
            configurationSpec.parameters.remove("fotaVersionUpdateList")
            DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG,
                    "Empty FOTA List for firmware version: $startingFirmwareVersion")
        }
    }

    /**
     * Never fails. The type is LIFETIME_STATS unless a tethered distance is given that differs
     * from the total as trimmed text: total "10" with tethered "12" stores endingWorkoutDistance
     * 12 under TETHERED_LIFETIME_STATS, while tethered "10" is not stored.
     */
    @VisibleForTesting
    fun createLifetimeStatsSpec(): Boolean {
        val paramsMap: MutableMap<String, Serializable> = HashMap()

        // Get the values from the UI
        val workoutDistance = totalWorkoutDistanceMilesView.text.toString().trim()
        val endingWorkoutDistance = tetheredWorkoutDistanceMilesView.text.toString().trim()
        val lifetimeSteps = lifetimeStepsView.text.toString().trim()
        val workoutSteps = workoutStepsView.text.toString().trim()
        var lifetimeTypeName = AtlasEnvironmentConfigurationType.LIFETIME_STATS.typeName
        if (workoutDistance.isNotEmpty()) {
            storeIntParamIntoSpec(paramsMap, "workoutDistance", workoutDistance)
        }
        if (endingWorkoutDistance.isNotEmpty() && endingWorkoutDistance != workoutDistance) {
            storeIntParamIntoSpec(paramsMap, "endingWorkoutDistance", endingWorkoutDistance)
            lifetimeTypeName = AtlasEnvironmentConfigurationType.TETHERED_LIFETIME_STATS.typeName
        }
        if (lifetimeSteps.isNotEmpty()) {
            storeIntParamIntoSpec(paramsMap, "lifetimeSteps", lifetimeSteps)
        }
        if (workoutSteps.isNotEmpty()) {
            storeIntParamIntoSpec(paramsMap, "workoutSteps", workoutSteps)
        }
        configurationSpec.addEnvironmentConfigurationType(lifetimeTypeName)
        configurationSpec.addSpecParameters(paramsMap)
        return true
    }

    /**
     * When the switch is off nothing is added, and the result is still true.
     */
    @VisibleForTesting
    fun createUntetheredWorkoutSpec(isChecked: Boolean): Boolean {
        if (isChecked) {
            // Start time is expressed in seconds since UNIX epoch
            val paramsMap: MutableMap<String, Serializable> = HashMap()

            // Create a fake timestamp in seconds
            val startTime = (System.currentTimeMillis() / 1000).toInt()
            val newStartTime = startTime - 86400 // 1 day ago
            storeIntParamIntoSpec(paramsMap, "startTime",
                    newStartTime.toString())
            configurationSpec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.WORKOUT_DOWNLOAD.typeName)
            configurationSpec.addSpecParameters(paramsMap)
        }
        return true
    }

    /**
     * A parse failure shows a toast and leaves the key out of the map; the caller goes on as if
     * the field were blank.
     */
    private fun storeIntParamIntoSpec(spec: MutableMap<String, Serializable>, param: String, field: String) {
        try {
            spec[param] = field.toInt()
        } catch (nfe: NumberFormatException) {
            Toast.makeText(this, "Format error for $param", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the OK button deletes; Cancel is handled by
     * AtlasMockedDeviceToolActivityDeleteCancelListener.
     */
    private fun onRequestDeleteMockDevice() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle("All configuration for this mocked device will be lost!")
        dialogBuilder.setPositiveButton("OK") { _: DialogInterface?, _: Int -> deleteMockDevice() }
        dialogBuilder.setNegativeButton("Cancel", AtlasMockedDeviceToolActivityDeleteCancelListener)
        dialogBuilder.create().show()
    }

    /**
     * Without an address nothing happens. The screen is closed later by onMockDeviceDeleted, not
     * here.
     */
    private fun deleteMockDevice() {
        val deviceAddress = mockDevice?.mockAddress
        if (deviceAddress != null) {
            presenter?.deleteConfiguration(deviceAddress)
        }
    }

    /**
     * Returns 2 or 3, the same values as V2_VERSION_VALUE and V2X_VERSION_VALUE that
     * populatePodVersionFromSpec maps back, or -1 with a toast. Each read queries the UI again, so
     * callers read it once.
     */
    private val podVersion: Int
        get() {
            val idCheckedRadioButton = (findViewById<View>(R.id.atlas_mock_version_radio_group) as RadioGroup).checkedRadioButtonId
            val version: Int

            when (idCheckedRadioButton) {
                R.id.atlas_v2_version -> version = 2
                R.id.atlas_v2x_version -> version = 3
                else -> {
                    version = -1
                    Toast.makeText(baseContext, "Please choose a Pod Version", Toast.LENGTH_LONG).show()
                }
            }
            return version
        }

    /**
     * Maps the checked button to one of the three pairing strings, or to null with a toast when
     * none is checked.
     */
    private val pairingMethod: String?
        get() {
            var pairingMethod: String? = null
            val idCheckedRadioButton = (findViewById<View>(R.id.atlas_mock_advertising_method_radio_group) as RadioGroup).checkedRadioButtonId

            when (idCheckedRadioButton) {
                R.id.advertising_method_do_not_advertise -> pairingMethod = DO_NOT_ADVERTISE
                R.id.advertising_method_auto_detect -> pairingMethod = AUTO_DETECT
                R.id.advertising_method_manual_pairing_auto_connect -> pairingMethod = MANUAL_PAIRING_AUTO_CONNECT
                else -> {
                    Toast.makeText(baseContext, "Please choose a Pairing Method", Toast.LENGTH_LONG).show()
                }
            }
            return pairingMethod
        }

    /**
     * The preset strings equal the FW_* constants, so a saved version maps back to its button when
     * loaded; freeform text is returned trimmed.
     */
    private val startingFirmwareVersion: String?
        get() {
            return when (startingFirmwareRadioGroup.checkedRadioButtonId) {
                R.id.starting_firmware_0_2_26 -> "0.2.26 (Jul  5 2017)"
                R.id.starting_firmware_2_0_0_f0 -> "2.0.0-f0"
                R.id.starting_firmware_2_1_0_b16 -> "2.1.0-b16-IRAM"
                R.id.starting_firmware_2_1_0_f2 -> "2.1.0-f2"
                R.id.starting_firmware_freeform_override -> freeformStartingFirmwareVersionView.text.toString().trim()
                else -> {
                    Toast.makeText(baseContext, "Please choose a Starting Firmware Version", Toast.LENGTH_LONG).show()
                    return null
                }
            }
        }

    private fun getTestModeFromPairingMethod(pairingMethodString: String): Int =
            if (AUTO_DETECT == pairingMethodString) AUTO_DETECT_TEST_MODE else DEFAULT_TEST_MODE

    /**
     * The field is in seconds and is stored in milliseconds: "5" gives 5000. A blank, zero,
     * negative or non-numeric entry gives 300.
     */
    private fun getScanDelayFromPairingMethod(pairingMethodString: String): Long =
            if (DO_NOT_ADVERTISE == pairingMethodString) NEVER_ADVERTISE_DELAY
            else {
                val scanDelay = (findViewById<View>(R.id.atlas_mock_advertising_delay_value) as EditText).text.toString().toLongOrNull()
                if (scanDelay != null && scanDelay > 0) scanDelay * 1000 else 300L
            }

    /**
     * The FW_* values must match the getter strings exactly; a stored version that matches none of
     * them is loaded as freeform text.
     */
    companion object {
        @VisibleForTesting
        internal const val FW_0_2_26_VALUE = "0.2.26 (Jul  5 2017)"

        @VisibleForTesting
        internal const val FW_2_0_0_F0_VALUE = "2.0.0-f0"

        @VisibleForTesting
        internal const val FW_2_1_0_B16_VALUE = "2.1.0-b16-IRAM"

        @VisibleForTesting
        internal const val FW_2_1_0_F2 = "2.1.0-f2"

        private val TAG = AtlasMockedDeviceToolActivity::class.java.simpleName
        /**
         * Extras key written by getIntent and read in onCreate.
         */
        private const val MOCK_DEVICE = "mockDeviceAddress"
        private const val UNKNOWN_VERSION_VALUE = -1
        private const val V2_VERSION_VALUE = 2
        private const val V2X_VERSION_VALUE = 3
        private const val DEFAULT_TEST_MODE = 0
        private const val AUTO_DETECT_TEST_MODE = 153
        private const val NEVER_ADVERTISE_DELAY = -1L
        private const val AUTO_DETECT = "Auto-Detect"
        private const val MANUAL_PAIRING_AUTO_CONNECT = "Manual Pairing / Auto-Connect"
        private const val DO_NOT_ADVERTISE = "Do Not Advertise"
        /**
         * The device string is passed unchanged to MockDevice(String) in onCreate.
         */
        @JvmStatic
        fun getIntent(context: Context, device: String): Intent {
            val mockedDeviceToolIntent = Intent(context, AtlasMockedDeviceToolActivity::class.java)
            mockedDeviceToolIntent.putExtra(MOCK_DEVICE, device)
            return mockedDeviceToolIntent
        }
    }
}
