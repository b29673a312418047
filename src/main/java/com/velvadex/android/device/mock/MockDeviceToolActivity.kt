/*
 * An activity for editing the stored mock environment configuration of one mocked device,
 * identified by an address passed in the launching Intent. onCreate reads that address, creates
 * the MockDevice and the presenter, and wires the form views. onResume asks the presenter for the
 * saved configuration, and onLoad fills the form from the returned spec. On commit,
 * updateConfigurationSpec clears the shared configurationSpec and rebuilds it through a chain of
 * create*Spec steps, each adding parameters and configuration type names. If every step passes, it
 * fetches a FOTA version list, then saves through the presenter and finishes. Delete asks for
 * confirmation before the presenter removes the configuration.
 */
package com.velvadex.android.device.mock

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.android.R
import com.velvadex.android.databinding.ActivityAtlasMockedDeviceToolBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.versioning.ShoeVersion
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.fota.AtlasMockFotaManager
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationType
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.mock.EnvironmentConfigurationSpec
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.ui.mock.MockedDeviceToolView
import com.ua.uasample.sample.feature.mock.helpers.KilometerCalculationTextWatcher
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

/**
 * Serves as the presenter's view for AtlasEnvironmentConfigurationSpec, receiving loaded specs
 * through onLoad and deletions through onMockDeviceDeleted.
 */
class MockDeviceToolActivity : AppCompatActivity(), MockedDeviceToolView<AtlasEnvironmentConfigurationSpec> {
    /**
     * Views bound in onCreate; reading any lateinit field before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAtlasMockedDeviceToolBinding
    lateinit var startingFirmwareRadioGroup: RadioGroup
    lateinit var fotaErrorInjectionRadioGroup: RadioGroup
    lateinit var freeformStartingFirmwareVersionView: EditText
    lateinit var lifetimeStepsView: EditText
    lateinit var workoutStepsView: EditText
    lateinit var tetheredWorkoutDistanceMilesView: EditText
    lateinit var totalWorkoutDistanceMilesView: EditText

    /**
     * Created in onCreate and used for loading, saving and deleting through its nullable
     * reference.
     */
    private var presenter: MockDeviceToolPresenter? = null

    /**
     * Starts as the address-only device from the Intent, and is replaced with a
     * nickname-plus-address device while building the pairing spec if a nickname is entered.
     */
    private var mockDevice: MockDevice? = null
    /**
     * Radio button id of the preset firmware option that was checked before the freeform override
     * took over, so that clearing the freeform text can check it again.
     */
    private var prevChosenFirmwareVersionOption: Int? = null

    /**
     * The one spec that is loaded, rebuilt and saved; onLoad replaces it, and every save clears it
     * first.
     */
    var configurationSpec: AtlasEnvironmentConfigurationSpec = AtlasEnvironmentConfigurationSpec()

    // region Initialization

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtlasMockedDeviceToolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity cannot work without the address extra that getIntent puts in, so a launch
        // without extras fails at once.
        if (intent.extras == null) throw RuntimeException(TAG + ": missing bundle extras")
        // The extras exist at this point but may lack the MOCK_DEVICE key or hold a non-string
        // value; either case throws.
        val deviceAddress = intent?.extras?.getString(MOCK_DEVICE) ?: throw RuntimeException(TAG + ": missing device string")
        mockDevice = MockDevice(deviceAddress)

        // Passes this activity as the view so the presenter can call back onLoad and
        // onMockDeviceDeleted.
        this.presenter = MockDeviceToolPresenter(
            this,
            ShoeUiManager.atlasMockController
        )

        // Firmware RadioGroup fields
        startingFirmwareRadioGroup = binding.atlasMockFotaStartingFirmwareRadioGroup
        fotaErrorInjectionRadioGroup = binding.atlasMockFotaErrorInjectionRadioGroup
        freeformStartingFirmwareVersionView = binding.atlasMockFotaStartingFirmwareFreeformVersionValue

        // Workout Stats EditTexts
        lifetimeStepsView = binding.atlasMockLifetimeStepsValue
        workoutStepsView = binding.atlasMockWorkoutStepsValue
        tetheredWorkoutDistanceMilesView = binding.atlasMockTetheredWorkoutDistanceMiValue
        totalWorkoutDistanceMilesView = binding.atlasMockTotalWorkoutDistanceMiValue

        // EditTextListeners
        totalWorkoutDistanceMilesView.addTextChangedListener(KilometerCalculationTextWatcher(binding.atlasMockTotalWorkoutDistanceKmValue))
        tetheredWorkoutDistanceMilesView.addTextChangedListener(KilometerCalculationTextWatcher(binding.atlasMockTetheredWorkoutDistanceKmValue))
        // Typing a freeform firmware version disables the preset buttons and checks the override;
        // clearing it brings the previous preset back.
        freeformStartingFirmwareVersionView.addTextChangedListener(FreeformFwVersionTextWatcher())
        // Switching bootloader mode on writes the "1.9" version into the freeform field, and that
        // text change then runs the freeform watcher.
        binding.atlasMockDeviceBootloaderModeSwitch.setOnCheckedChangeListener { _, isBootloaderMode -> updateBootloaderMode(isBootloaderMode) }

        // Buttons
        binding.atlasMockCommitButton.setOnClickListener { attemptToSaveMockedDevice() }
        // Deletion only happens after the confirmation dialog in onRequestDeleteMockDevice.
        binding.atlasMockDeleteButton.setOnClickListener { onRequestDeleteMockDevice() }
    }

    /**
     * Runs on every return to the foreground, so the load request repeats whenever the activity
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        // The address is the one set in onCreate; a loaded spec comes back through onLoad.
        presenter?.loadConfiguration(mockDevice?.mockAddress)
    }

    /**
     * The form is filled from the incoming spec before it becomes the current configurationSpec.
     */
    override fun onLoad(configurationSpec: AtlasEnvironmentConfigurationSpec) {
        showSpec(configurationSpec)
        this.configurationSpec = configurationSpec
    }

    override fun onMockDeviceDeleted() {
        finish()
    }

    /**
     * A spec without parameters leaves the form untouched. With no configuration types, the
     * pairing radio buttons and the workout switch keep their current state.
     */
    private fun showSpec(spec: EnvironmentConfigurationSpec) {
        val parameters = spec.parameters ?: return

        // updatePairingSelection reads only the parameters, so it gives the same result each time
        // round the loop; updateWorkoutSwitch depends on each type.
        for (configType in spec.configurationTypes) {
            updatePairingSelection(parameters)
            updateWorkoutSwitch(configType)
        }

        populateScanningFieldsFromSpec(parameters)
        populateWorkoutFieldsFromSpec(parameters)
        populateLifetimeStepsFromSpec(parameters)
        populatePodVersionFromSpec(parameters)
        populateStartingFirmwareVersionFromSpec(parameters)
        populateFotaErrorInjectionFromSpec(parameters)
        populateBootloaderModeFromSpec(parameters)
    }

    /**
     * Mirrors how the pairing step saves its data. A negative scanDelay, such as the -1 saved for
     * Do Not Advertise, selects that option. Otherwise a testMode of 153 selects Auto-Detect, and
     * anything else, including a missing testMode, selects manual pairing.
     */
    private fun updatePairingSelection(parameters: Map<String, Serializable>) {
        val scanDelay = MockAtlasUtil.getLongFromParam(parameters, "scanDelay")
        when {
            scanDelay < 0 -> binding.advertisingMethodDoNotAdvertise.isChecked = true
            MockAtlasUtil.getIntFromParam(parameters, "testMode") == AUTO_DETECT_TEST_MODE -> binding.advertisingMethodAutoDetect.isChecked = true
            else -> binding.advertisingMethodManualPairingAutoConnect.isChecked = true
        }
    }

    /**
     * Only ever turns the switch on; a spec without WORKOUT_DOWNLOAD leaves it as it was.
     */
    private fun updateWorkoutSwitch(configType: String) {
        if (AtlasEnvironmentConfigurationType.WORKOUT_DOWNLOAD.typeName == configType) {
            binding.atlasMockUntetheredWorkoutSwitch.isChecked = true
        }
    }

    /**
     * atlasVersion 2 checks V2 and 3 checks V2x; any other value leaves the version radio group
     * unchanged.
     */
    private fun populatePodVersionFromSpec(parameters: Map<String, Serializable>) {
        when (MockAtlasUtil.getIntFromParam(parameters, "atlasVersion")) {
            V2_VERSION_VALUE -> {
                binding.atlasV2Version.isChecked = true
            }
            V2X_VERSION_VALUE -> {
                binding.atlasV2xVersion.isChecked = true
            }
        }
    }

    private fun populateStartingFirmwareVersionFromSpec(parameters: Map<String, Serializable>) {
        // Stops here when the key is missing or holds a non-String value, leaving the firmware
        // controls as they are.
        val startingFirmwareVersion = parameters["startFirmwareVersion"] as? String ?: return

        var isFreeformEntry = true
        when (startingFirmwareVersion) {
            FW_0_2_26_VALUE -> {
                isFreeformEntry = false
                binding.startingFirmware0226.isChecked = true
            }
            FW_2_0_0_F0_VALUE -> {
                isFreeformEntry = false
                binding.startingFirmware200F0.isChecked = true
            }
            FW_2_1_0_B16_VALUE -> {
                isFreeformEntry = false
                binding.startingFirmware210B16.isChecked = true
            }
            FW_2_1_0_F2 -> {
                isFreeformEntry = false
                binding.startingFirmware210F2.isChecked = true
            }
        }
        // Only the four listed presets restore a radio button. Any other saved version is shown as
        // freeform text.
        if (isFreeformEntry) {
            freeformStartingFirmwareVersionView.setText(startingFirmwareVersion, TextView.BufferType.EDITABLE)
        } else {
            // Setting the text runs FreeformFwVersionTextWatcher as well, which calls
            // onUpdatedFreeformFirmwareVersion with the same flag this method passes below.
            freeformStartingFirmwareVersionView.setText("", TextView.BufferType.EDITABLE)
        }
        onUpdatedFreeformFirmwareVersion(isFreeformEntry)
    }

    /**
     * Each value is written into its field only when non-zero, so a stored 0 or a missing key
     * leaves the field's current text. Whole numbers go into the miles fields unchanged.
     */
    private fun populateWorkoutFieldsFromSpec(parameters: Map<String, Serializable>) {
        val workoutDistanceKmString = MockAtlasUtil.getIntFromParam(parameters, "workoutDistance")
        if (workoutDistanceKmString != 0) totalWorkoutDistanceMilesView.setText(workoutDistanceKmString.toString())

        val endingWorkoutDistanceKm = MockAtlasUtil.getIntFromParam(parameters, "endingWorkoutDistance")
        if (endingWorkoutDistanceKm != 0) tetheredWorkoutDistanceMilesView.setText(endingWorkoutDistanceKm.toString())

        val workoutSteps = MockAtlasUtil.getIntFromParam(parameters, "workoutSteps")
        if (workoutSteps != 0) workoutStepsView.setText(workoutSteps.toString())
    }

    private fun populateLifetimeStepsFromSpec(parameters: Map<String, Serializable>) {
        val lifetimeSteps = MockAtlasUtil.getIntFromParam(parameters, "lifetimeSteps")
        if (lifetimeSteps != 0) lifetimeStepsView.setText(lifetimeSteps.toString())
    }

    private fun populateScanningFieldsFromSpec(parameters: Map<String, Serializable>) {
        // The nickname comes from mockDevice rather than from the spec parameters.
        mockDevice?.mockNickname?.let { binding.atlasMockDeviceNicknameValue.setText(it) }

        val modelNumString = MockAtlasUtil.getIntFromParam(parameters, "modelNum")
        if (modelNumString != 0) binding.atlasMockDeviceModelValue.setText(modelNumString.toString())

        // The color code is narrowed to Short before display, so only values that fit in 16 bits
        // show unchanged.
        val colorCode = MockAtlasUtil.getIntFromParam(parameters, "colorCode").toShort()
        if (colorCode != 0.toShort()) binding.atlasMockDeviceColorValue.setText(colorCode.toString())

        // scanDelay is stored in milliseconds and shown in whole seconds: 5000 shows as 5, while
        // the 300 ms default becomes 0 and leaves the field empty.
        val scanDelay = MockAtlasUtil.getLongFromParam(parameters, "scanDelay") / 1000
        if (scanDelay >= 1) binding.atlasMockAdvertisingDelayValue.setText(scanDelay.toString())

        val rssiString = MockAtlasUtil.getIntFromParam(parameters, "rssi")
        // RSSI is saved as a negative number and shown without its sign, so a stored -60 displays
        // as 60; createDevicePairingSpec adds the minus back.
        if (rssiString != 0) binding.atlasMockPairingRssiValue.setText(abs(rssiString).toString())
    }

    private fun populateFotaErrorInjectionFromSpec(parameters: Map<String, Serializable>) {
        // Matching uses equality against Int literals, so only Int values 0 to 3 select a specific
        // option; a missing key or any other value selects no errors.
        when (parameters["fotaErrorInjection"] ?: 0) {
            0 -> binding.errorInjectionNoErrors.isChecked = true
            1 -> binding.errorInjectionAutoSleepThenWake.isChecked = true
            2 -> binding.errorInjectionOutOfRangeThenInRange.isChecked = true
            3 -> binding.errorInjectionOtpAllocationError.isChecked = true
            else -> binding.errorInjectionNoErrors.isChecked = true
        }
    }

    private fun populateBootloaderModeFromSpec(parameters: Map<String, Serializable>) {
        val startingFirmwareVersion = parameters["startFirmwareVersion"] as? String
        // The switch is on exactly when the saved starting firmware is "1.9"; setting it here also
        // fires the listener from onCreate.
        binding.atlasMockDeviceBootloaderModeSwitch.isChecked = "1.9" == startingFirmwareVersion
    }

    // endregion

    private fun updateBootloaderMode(isBootloaderMode: Boolean) {
        // Turning the mode on forces freeform version "1.9" and the override option.
        if (isBootloaderMode) {
            binding.atlasMockFotaStartingFirmwareFreeformVersionValue.setText("1.9")
            binding.startingFirmwareFreeformOverride.isChecked = true
        } else if ("1.9" == binding.atlasMockFotaStartingFirmwareFreeformVersionValue.text.toString()) {
            binding.atlasMockFotaStartingFirmwareFreeformVersionValue.setText(null)
            binding.startingFirmwareFreeformOverride.isChecked = false
        }
    }

    private fun updateConfigurationSpec(success: () -> Unit, failure: () -> Unit) {
        // The spec is rebuilt from scratch on each save, so nothing from an earlier load or a
        // failed attempt is carried over.
        configurationSpec.clearSpec()

        // The && chain stops at the first step that returns false. In that case only the steps
        // before it have added to configurationSpec, and the failing step has already shown its
        // own toast.
        var isValid = createDevicePairingSpec()
        isValid = isValid && createStartingFirmwareVersionSpec()
        isValid = isValid && createFotaErrorInjectionSpec()
        isValid = isValid && createLifetimeStatsSpec()
        isValid = isValid && createUntetheredWorkoutSpec(binding.atlasMockUntetheredWorkoutSwitch.isChecked)

        if (isValid) {
            // Additionally defines a FOTA version update list for this configuration's starting firmware version
            fetchMockFotaVersionsAndUpdateConfigurationSpec(success)
        } else {
            // On failure nothing is saved and the activity stays open.
            failure()
        }
    }

    //region Device Pairing

    private fun createDevicePairingSpec(): Boolean {
        // A fresh map for this step; its parameters are merged into configurationSpec only once
        // every check below has passed.
        val spec = HashMap<String?, Serializable?>()
        val deviceNickname = binding.atlasMockDeviceNicknameValue.text.toString().trim()
        val deviceModelNumberString = binding.atlasMockDeviceModelValue.text.toString().trim()
        val deviceColorCodeString = binding.atlasMockDeviceColorValue.text.toString().trim()
        val deviceRssiString = binding.atlasMockPairingRssiValue.text.toString().trim()
        val podVersion = getPodVersion()
        // An empty string is used when the device has no address.
        val deviceAddress = mockDevice?.mockAddress ?: ""
        spec["deviceAddress"] = deviceAddress

        // The entered nickname replaces mockDevice, which is the object later passed to
        // saveConfiguration.
        if (deviceNickname.isNotEmpty()) {
            mockDevice = MockDevice(deviceNickname, deviceAddress)
            // The advertised name is derived from the address, pod version and starting firmware,
            // not from the nickname. With no firmware option checked, the lookup shows its own
            // toast and passes null.
            spec["deviceName"] = MockAtlasUtil.getDeviceAdvertisementName(deviceAddress, podVersion, getStartingFirmwareVersion())
        }
        if (deviceModelNumberString.isNotEmpty()) {
            // A value that does not parse as Int only shows a toast and is left out; the step
            // still succeeds.
            storeIntParamIntoSpec(spec, "modelNum", deviceModelNumberString)
        }
        if (deviceColorCodeString.isNotEmpty()) {
            storeIntParamIntoSpec(spec, "colorCode", deviceColorCodeString)
        }
        if (deviceRssiString.isNotEmpty()) {
            // The entered positive strength is negated before parsing: "60" is stored as -60. An
            // entry that already starts with "-" becomes "--60", fails to parse and is left out.
            storeIntParamIntoSpec(spec, "rssi", "-$deviceRssiString")
        }
        // getPodVersion has already shown a long toast when no version is checked, so the user
        // sees two messages before the step fails.
        if (podVersion == -1) {
            Toast.makeText(this, "Select Atlas Version", Toast.LENGTH_SHORT).show()
            return false
        } else {
            spec["atlasVersion"] = podVersion
        }

        val pairingMethod = getPairingMethod() ?: run {
            Toast.makeText(this, "Select pairing method", Toast.LENGTH_SHORT).show()
            return false
        }

        // Do Not Advertise stores only scanDelay (-1) with no testMode; the other methods store
        // both.
        if (DO_NOT_ADVERTISE != pairingMethod) {
            val testMode = getTestModeFromPairingMethod(pairingMethod)
            val scanDelay = getScanDelayFromPairingMethod(pairingMethod)
            spec["testMode"] = testMode
            spec["scanDelay"] = scanDelay
        } else {
            spec["scanDelay"] = getScanDelayFromPairingMethod(pairingMethod)
        }

        // The OOBE type and the pairing parameters are added only after both required choices are
        // present.
        configurationSpec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.OOBE.typeName)
        configurationSpec.addSpecParameters(spec)

        return true
    }

    /**
     * Only Auto-Detect maps to test mode 153; the other methods use 0.
     */
    private fun getTestModeFromPairingMethod(pairingMethod: String): Int {
        return when(pairingMethod) {
            AUTO_DETECT -> AUTO_DETECT_TEST_MODE
            else -> DEFAULT_TEST_MODE
        }
    }

    /**
     * The delay field is in seconds and the result in milliseconds: 5 becomes 5000. An empty,
     * non-numeric, zero or negative entry falls back to 300 ms.
     */
    private fun getScanDelayFromPairingMethod(pairingMethod: String): Long {
        if (DO_NOT_ADVERTISE == pairingMethod) {
            return NEVER_ADVERTISE_DELAY
        }
        val scanDelay = binding.atlasMockAdvertisingDelayValue.text.toString().toLongOrNull() ?: 0L
        return if (scanDelay > 0) scanDelay * 1000 else 300L
    }

    //endregion

    // region FOTA Spec

    private fun onUpdatedFreeformFirmwareVersion(useCustomFirmwareVersion: Boolean) {
        // The 2.1.0-f2 button is disabled here too, like the other presets.
        binding.startingFirmware0226.isEnabled = !useCustomFirmwareVersion
        binding.startingFirmware200F0.isEnabled = !useCustomFirmwareVersion
        binding.startingFirmware210B16.isEnabled = !useCustomFirmwareVersion
        binding.startingFirmware210F2.isEnabled = !useCustomFirmwareVersion
        // The preset that was checked before the switch is remembered, skipping the override
        // button itself so that repeated calls keep the earlier preset. If nothing was checked,
        // the id is -1, findViewById later finds no view, and the safe call skips it.
        if (useCustomFirmwareVersion) {
            val currentFwOption = startingFirmwareRadioGroup.checkedRadioButtonId
            if (currentFwOption != R.id.starting_firmware_freeform_override) {
                prevChosenFirmwareVersionOption = currentFwOption
            }
            binding.startingFirmwareFreeformOverride.isChecked = true
        } else if (prevChosenFirmwareVersionOption != null) {
            val prevChosenRadioButton = findViewById<RadioButton>(prevChosenFirmwareVersionOption!!)
            prevChosenRadioButton?.isChecked = true
        }
    }

    /**
     * Fails only when no firmware option is checked. With the override checked, the trimmed
     * freeform text is used as it is.
     */
    fun createStartingFirmwareVersionSpec(): Boolean {
        val spec = HashMap<String?, Serializable?>()
        val startingFirmwareVersion = getStartingFirmwareVersion()
        if (startingFirmwareVersion != null) {
            spec["startFirmwareVersion"] = startingFirmwareVersion
            configurationSpec.addSpecParameters(spec)
            configurationSpec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.FIRMWARE_HAPPY_PATH.typeName)
            return true
        } else {
            Toast.makeText(this, "Select firmware version", Toast.LENGTH_SHORT).show()
            return false
        }
    }

    /**
     * Unmatched or unchecked buttons keep the default of 0, so this step always succeeds. The
     * numbers match those read back in populateFotaErrorInjectionFromSpec.
     */
    fun createFotaErrorInjectionSpec(): Boolean {
        val spec = HashMap<String?, Serializable?>()
        var fotaErrorInjection = 0
        when (fotaErrorInjectionRadioGroup.checkedRadioButtonId) {
            R.id.error_injection_no_errors -> fotaErrorInjection = 0
            R.id.error_injection_auto_sleep_then_wake -> fotaErrorInjection = 1
            R.id.error_injection_out_of_range_then_in_range -> fotaErrorInjection = 2
            R.id.error_injection_otp_allocation_error -> fotaErrorInjection = 3
        }
        spec["fotaErrorInjection"] = fotaErrorInjection
        configurationSpec.addSpecParameters(spec)
        return true
    }

    /**
     * Reads the values the earlier steps stored, falling back to model 3000004, a placeholder
     * firmware string or pod version 0 when they are missing or of another type.
     */
    fun fetchMockFotaVersionsAndUpdateConfigurationSpec(completion: () -> Unit) {
        val modelNumber = configurationSpec.parameters["modelNum"] as? Int ?: 3000004
        val startingFirmwareVersion = configurationSpec.parameters["startFirmwareVersion"] as? String ?: "Unknown FW Version"
        val podVersionInt = configurationSpec.parameters["atlasVersion"] as? Int ?: 0
        // The stored atlasVersion is used as an ordinal into ShoeVersion.values(), so a saved 2
        // picks the constant at index 2.
        val podVersion = ShoeVersion.values()[podVersionInt]
        // Takes the last entry of that version's hardware revisions.
        val hwVersion = podVersion.getHwRevisions()[podVersion.getHwRevisions().size - 1] // Assume the latest HW Revision if defined in configuration is used
        ShoeUiManager.atlasMockFotaManager.fetchMockFotaVersionList(startingFirmwareVersion, hwVersion, modelNumber, object: AtlasMockFotaManager.FetchMockFotaVersionListCallback {
            override fun onCompletion(fwVersionUpdateList: List<String?>?) {
                // Saving waits for this callback, because completion is the success lambda from
                // attemptToSaveMockedDevice and it runs only after the list is stored.
                createFotaUpdateVersionConfigurationSpec(fwVersionUpdateList, startingFirmwareVersion)
                completion()
            }
        })
    }

    fun createFotaUpdateVersionConfigurationSpec(fwVersionUpdateList: List<String?>?, startingFirmwareVersion: String) {
        // A null or empty list removes the key and writes a log entry, so the saved spec has no
        // update list.
        if (fwVersionUpdateList.isNullOrEmpty()) {
            configurationSpec.parameters.remove("fotaVersionUpdateList")
            DeviceLog.info(listOf(LogTags.GENERAL), TAG, "Empty FOTA List for firmware version: $startingFirmwareVersion")
        } else {
            // The cast needs the callback's list to be a java.util.ArrayList at runtime; that type
            // is Serializable and fits the parameter map.
            configurationSpec.parameters["fotaVersionUpdateList"] = fwVersionUpdateList as ArrayList<String?>
        }
    }

    // endregion

    // region Workout Spec
    /**
     * @return A boolean specifying whether the spec is valid for the configuration chosen, will be true.
     * Without command configuration, returns true
     */
    fun createUntetheredWorkoutSpec(commandConfigured: Boolean): Boolean {
        // When the untethered workout switch is off, nothing is added and the step still succeeds.
        if (commandConfigured) {
            // 24 hours prior to now, notes workout start
            val startTime = ((System.currentTimeMillis() / 1000L).toInt() - 60 * 60 * 24).toString() + ""

            // The start time string is parsed back to Int. For example, a current time of
            // 1,700,000,000 seconds stores startTime 1,699,913,600.
            val spec = HashMap<String?, Serializable?>()
            storeIntParamIntoSpec(spec, "startTime", startTime)
            configurationSpec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.WORKOUT_DOWNLOAD.typeName)
            configurationSpec.addSpecParameters(spec)
        }

        return true
    }

    // endregion

    // region Lifetime Stats Spec

    fun createLifetimeStatsSpec(): Boolean {
        val spec = HashMap<String?, Serializable?>()
        val workoutDisanceKmString = totalWorkoutDistanceMilesView.text.toString().trim()
        val endingWorkoutDistanceString = tetheredWorkoutDistanceMilesView.text.toString().trim()
        val lifetimeStepsString = lifetimeStepsView.text.toString().trim()
        val workoutStepsString = workoutStepsView.text.toString().trim()

        // Plain lifetime stats is the default. The type switches to tethered only when the
        // tethered distance is filled in and differs as text from the total: total "10" with
        // tethered "12" stores endingWorkoutDistance 12 as tethered, while "10" and "10" store
        // only workoutDistance.
        var enviromentType: String = AtlasEnvironmentConfigurationType.LIFETIME_STATS.typeName
        if (workoutDisanceKmString.isNotEmpty()) {
            storeIntParamIntoSpec(spec, "workoutDistance", workoutDisanceKmString)
        }
        if (endingWorkoutDistanceString.isNotEmpty() && endingWorkoutDistanceString != workoutDisanceKmString) {
            storeIntParamIntoSpec(spec, "endingWorkoutDistance", endingWorkoutDistanceString)
            enviromentType = AtlasEnvironmentConfigurationType.TETHERED_LIFETIME_STATS.typeName
        }
        if (lifetimeStepsString.isNotEmpty()) {
            storeIntParamIntoSpec(spec, "lifetimeSteps", lifetimeStepsString)
        }
        if (workoutStepsString.isNotEmpty()) {
            storeIntParamIntoSpec(spec, "workoutSteps", workoutStepsString)
        }

        // Exactly one lifetime stats type is added on each save, even when every field is empty,
        // so this step always succeeds.
        configurationSpec.addEnvironmentConfigurationType(enviromentType)
        configurationSpec.addSpecParameters(spec)
        return true
    }

    // endregion


    // region Helpers

    private fun getPodVersion(): Int {
        // Returns 2 or 3 for the checked button, or -1 with a toast when none is checked;
        // createDevicePairingSpec treats -1 as failure.
        return when (binding.atlasMockVersionRadioGroup.checkedRadioButtonId) {
            R.id.atlas_v2_version -> V2_VERSION_VALUE
            R.id.atlas_v2x_version -> V2X_VERSION_VALUE
            else -> {
                Toast.makeText(baseContext, "Please choose a Pod Version", Toast.LENGTH_LONG).show()
                UNKNOWN_VERSION_VALUE
            }
        }
    }

    /**
     * Null means no pairing method is checked; the caller then fails the pairing step.
     */
    private fun getPairingMethod(): String? {
        return when (binding.atlasMockAdvertisingMethodRadioGroup.checkedRadioButtonId) {
            R.id.advertising_method_do_not_advertise -> DO_NOT_ADVERTISE
            R.id.advertising_method_auto_detect -> AUTO_DETECT
            R.id.advertising_method_manual_pairing_auto_connect -> MANUAL_PAIRING_AUTO_CONNECT
            else -> {
                Toast.makeText(baseContext, "Please choose a Pairing Method", Toast.LENGTH_LONG).show()
                null
            }
        }
    }

    /**
     * Called by both the pairing and firmware steps, so with no option checked this toast can
     * appear once for each caller.
     */
    private fun getStartingFirmwareVersion(): String? {
        return when (startingFirmwareRadioGroup.checkedRadioButtonId) {
            R.id.starting_firmware_0_2_26 -> FW_0_2_26_VALUE
            R.id.starting_firmware_2_0_0_f0 -> FW_2_0_0_F0_VALUE
            R.id.starting_firmware_2_1_0_b16 -> FW_2_1_0_B16_VALUE
            R.id.starting_firmware_2_1_0_f2 -> FW_2_1_0_F2
            R.id.starting_firmware_freeform_override -> freeformStartingFirmwareVersionView.text.toString().trim()
            else -> {
                Toast.makeText(baseContext, "Please choose a Starting Firmware Version", Toast.LENGTH_LONG).show()
                null
            }
        }
    }

    /**
     * Invalid input leaves the key out of the map instead of failing: "12a" for modelNum shows
     * "Format error for modelNum" and stores nothing.
     */
    private fun storeIntParamIntoSpec(spec: MutableMap<String?, Serializable?>, specKey: String, specValueString: String) {
        try {
            spec[specKey] = Integer.parseInt(specValueString)
        } catch (e: NumberFormatException) {
            Toast.makeText(this, "Format error for $specKey", Toast.LENGTH_SHORT).show()
        }
    }

    private fun logSaveFailure() {
        // A new exception is attached so that the log entry carries a stack trace.
        DeviceLog.error(listOf(LogTags.GENERAL), TAG, "Failed to save mocked device. Invalid parameters.", RuntimeException("Failed to save mocked device"))
    }

    /**
     * Only the positive button deletes; Cancel does nothing and the dialog closes.
     */
    private fun onRequestDeleteMockDevice() {
        val alertDialogBuilder = AlertDialog.Builder(this)
            .setTitle("All configuration for this mocked device will be lost!")
            .setPositiveButton("OK") { _: DialogInterface?, _: Int -> deleteMockDevice() }
            .setNegativeButton("Cancel") { _: DialogInterface?, _: Int -> }
        alertDialogBuilder.create().show()
    }

    /**
     * Without an address nothing is deleted. The activity closes only when the presenter calls
     * onMockDeviceDeleted.
     */
    private fun deleteMockDevice() {
        mockDevice?.mockAddress?.let { mockDeviceAddress ->
            presenter?.deleteConfiguration(mockDeviceAddress)
        }
    }

    private fun attemptToSaveMockedDevice() {
        updateConfigurationSpec(success = { saveMockedDevice() }, failure = { logSaveFailure() })
    }

    private fun saveMockedDevice() {
        // The activity finishes straight after asking the presenter to save; a device without a
        // nickname shows "null" in the toast text.
        presenter?.saveConfiguration(mockDevice, configurationSpec)
        Toast.makeText(baseContext, "Configuration saved for " + mockDevice?.mockNickname, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Keeps the freeform firmware field trimmed and keeps the override radio button in step with
     * whether the field has text.
     */
    inner class FreeformFwVersionTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Calling setText inside the watcher runs the watcher again; the trimmed text no
            // longer starts with a space, so the recursion stops.
            if (s.startsWith(" ")) {
                freeformStartingFirmwareVersionView.setText(s.trim())
            }
        }

        override fun afterTextChanged(s: Editable) {
            val trimmedString = s.toString().trim()
            // After trimming, the cursor is moved to the end of the text, since setText would
            // otherwise place it at the start.
            if (s.toString() != trimmedString) {
                freeformStartingFirmwareVersionView.setText(trimmedString)
                freeformStartingFirmwareVersionView.setSelection(trimmedString.length)
            }
            // An empty field restores the preset buttons and the previous preset; any text selects
            // the override.
            if (trimmedString.length == 0) {
                onUpdatedFreeformFirmwareVersion(false)
            } else {
                onUpdatedFreeformFirmwareVersion(true)
            }
        }
    }

    // endregion

    companion object {
        private const val AUTO_DETECT = "Auto-Detect"
        private const val AUTO_DETECT_TEST_MODE = 153
        private const val DEFAULT_TEST_MODE = 0
        private const val DO_NOT_ADVERTISE = "Do Not Advertise"
        /**
         * The presets must match saved values exactly, including spacing, for
         * populateStartingFirmwareVersionFromSpec to check a preset rather than filling the
         * freeform field.
         */
        const val FW_0_2_26_VALUE = "0.2.26 (Jul  5 2017)"
        const val FW_2_0_0_F0_VALUE = "2.0.0-f0"
        const val FW_2_1_0_B16_VALUE = "2.1.0-b16-IRAM"
        const val FW_2_1_0_F2 = "2.1.0-f2"
        private const val MANUAL_PAIRING_AUTO_CONNECT = "Manual Pairing / Auto-Connect"
        /**
         * The extra key written by getIntent and required by onCreate.
         */
        private const val MOCK_DEVICE = "mockDeviceAddress"
        /**
         * Saved as scanDelay for Do Not Advertise; updatePairingSelection treats any negative
         * delay as this option.
         */
        private const val NEVER_ADVERTISE_DELAY = -1L
        private const val UNKNOWN_VERSION_VALUE = -1
        /**
         * Version numbers saved as atlasVersion, which are also used as ShoeVersion ordinals when
         * fetching FOTA versions.
         */
        private const val V2X_VERSION_VALUE = 3
        private const val V2_VERSION_VALUE = 2

        private val TAG = MockDeviceToolActivity::class.java.simpleName

        @JvmStatic
        fun getIntent(context: Context, mockDeviceAddress: String): Intent {
            return Intent(context, MockDeviceToolActivity::class.java).apply { putExtra(MOCK_DEVICE, mockDeviceAddress) }
        }
    }
}
