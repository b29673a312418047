/*
 * Shows the paired shoe's image, model and color from ShoeOobePairingCache, and lets the user
 * continue with shoe onboarding or back out of it. The "fromAutoDetect" extra is copied from the
 * host activity's intent in onAttach and steers the screen. Value 1 swaps the X for a dismiss
 * button and changes the analytics screen names. Value 2 swaps in connected-state texts and skips
 * the Bluetooth-off observer. Continue sends an analytic and then either launches the firmware
 * activity, whose result returns through the launcher registered in onCreate, or navigates to gear
 * creation. A confirmed dismiss sends an analytic, disconnects the shoe, clears the cache and
 * finishes the activity.
 */
package com.velvadex.android.device.oobe

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeFoundBinding
import com.velvadex.android.device.ShoeImageUtil
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.util.ShoeOobeAlertDialogUtil
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectManager
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager

/**
 * In this Fragment, the user is presented with the information of the shoe they just paired
 * with and afforded the options to press the continue button or press the X in the top right
 * of the header.
 */

class ShoeOobeFoundFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    private var _binding: FragmentShoeFoundBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so every fragment in the flow that uses activityViewModels
     * shares this instance and its Bluetooth state.
     */
    private val shoeOobeViewModel by activityViewModels<ShoeOobeViewModel>()

    /**
     * Initialized in onCreate, so startFirmwareActivity must not run before then or the lateinit
     * access throws.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Created anew in each onCreateView from ShoeUiManager.deviceManager, and resetAndDisconnect
     * reads it, so a view must have been created first.
     */
    internal lateinit var autoDetectManager: AtlasAutoDetectManager

    /**
     * Built on the first dismiss tap and reused for later taps, so a second tap re-shows the same
     * dialog instead of stacking a new one.
     */
    private var cancelOobeShoeFoundAlertDialog: AlertDialog? = null

    /**
     * Captured from the host activity's intent in onAttach; null when the intent has no extras,
     * which every reader treats as not coming from auto-detect.
     */
    var extras: Bundle? = null

    /**
     * Top right X in the header was pressed, go back.
     */
    private fun onCancelButtonClicked(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onDismissButtonClicked(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Confirmed cancel will finish activity.
     */
    private fun cancelOobeShoeFound() {
        // The analytic is sent first because resetAndDisconnect clears the cache that supplies the
        // shoe model.
        sendDismissAnalytic()
        // Result 86 is set before finish so the launching activity receives it; onFirmwareResult
        // relays the same value when the firmware activity returns it.
        requireActivity().setResult(86)
        resetAndDisconnect()
        requireActivity().finish()
    }

    private fun onBluetoothStateChanged(state: Int?) {
        // Only STATE_OFF opens the error screen; a null value and other states, such as turning
        // on, are ignored.
        if (state == BluetoothAdapter.STATE_OFF) {
            findNavController().navigate(R.id.action_global_shoobeBluetoothErrorFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentShoeFoundBinding.inflate(inflater, container, false)

        val deviceManager = ShoeUiManager.deviceManager
        autoDetectManager = AtlasAutoDetectManager(deviceManager)

        // These read ShoeOobePairingCache, so the cache must already hold the paired shoe when the
        // view is built.
        setupShoeImage()
        setupShoeColor()
        setupShoeModel()

        binding.atlasFoundCancelButton.setOnClickListener(this::onCancelButtonClicked)
        binding.atlasContinueButton.setOnClickListener(this::onContinueButtonClicked)
        setUpDismissButton()

        setupInstructionText()

        setupConnectShoesLabel()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here so the extras are available before onCreateView uses them to pick texts and
        // button visibility.
        extras = activity?.intent?.extras
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the fragment starts, as the Activity Result API requires;
        // results arrive in onFirmwareResult.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onFirmwareResult
        )
    }

    private fun onFirmwareResult(result: ActivityResult) {
        result.resultCode.also {
            // RESULT_OK continues to gear creation. Codes 86 and 100 are passed on to the
            // launching activity, which then finishes. Any other code, such as a cancel, leaves
            // the user on this screen.
            when (it) {
                Activity.RESULT_OK -> {
                    startGearActivity()
                }
                86, 100 -> {
                    requireActivity().setResult(result.resultCode)
                    requireActivity().finish()
                }
            }
        }
        // Runs for every result, including the ones that finished the activity, whenever the key
        // is present, whatever its value.
        if (extras?.containsKey("fromAutoDetect") == true) {
            ShoeUiManager.isOobeInProgress = false
        }
    }

    private fun onContinueButtonClicked(view: View) {
        onContinueClicked()
    }

    fun onContinueClicked() {
        sendConnectionAnalytic()
        // When the cache reports available firmware, gear creation is reached only after the
        // firmware activity returns RESULT_OK.
        if (ShoeOobePairingCache.hasFwAvailable()) {
            startFirmwareActivity()
        } else {
            startGearActivity()
        }
    }

    fun onDismissClicked(view: View) {
        cancelOobeShoeFoundAlertDialog = cancelOobeShoeFoundAlertDialog ?: run {
            var fragmentContext = requireContext()
            ShoeOobeAlertDialogUtil.createOobeConfirmCancelDialog(
                fragmentContext,
                object : ShoeOobeAlertDialogUtil.OobeConfirmCancelCallback {
                    override fun onConfirmCancel() {
                        cancelOobeShoeFound()
                    }
                }
            )
        }
        cancelOobeShoeFoundAlertDialog?.show()
    }

    /**
     * Returns true if the Atlas Shoe OOBE is being triggered from registration.
     * @return boolean value of true if coming from registration, false otherwise.
     */
    private val isFromRegistration: Boolean
        get() {
            val intentExtras = extras
            // getInt returns 0 when the key is missing, so only an explicit 1 counts as
            // registration; the value 2 used elsewhere does not.
            return (intentExtras != null && (intentExtras.getInt("fromAutoDetect", 0) == 1))
        }

    private fun resetAndDisconnect() {
        val device = ShoeOobePairingCache.getDevice()
        val deviceManager = ShoeUiManager.deviceManager
        val connection = deviceManager.fetchKnownConnection(device)
        val intentExtras = extras
        // Auto-detect launches (key present, any value) with a BleDevice hand cleanup to
        // autoDetectManager and clear the in-progress flag. Otherwise a known connection, if one
        // exists, is disconnected and then closed.
        if (intentExtras != null && intentExtras.containsKey("fromAutoDetect") && device is BleDevice) {
            autoDetectManager.resetAndDisconnectDevice(device)
            ShoeUiManager.isOobeInProgress = false
        } else if (connection != null) {
            connection.disconnect()
            connection.close()
        }
        // Runs on both branches, and also when there is no connection, so the next pairing starts
        // from an empty cache.
        ShoeOobePairingCache.clearAll()
    }

    private fun sendConnectionAnalytic() {
        val data: MutableMap<String, Any?> = HashMap()
        val scanData = ShoeOobePairingCache.getAtlasScanData()
        if (scanData != null) {
            data["shoe_model"] = scanData.model
        }
        // Firmware
        data["firmware_version"] = ShoeOobePairingCache.getFirmwareVersion() ?: ""
        data["screen_name"] =
            if (isFromRegistration) "reg_shoe_found" else "shoe_pairing_found"
        // device address
        val device = ShoeOobePairingCache.getDevice()
        val hwAddress = device?.address ?: "null"
        data["bda"] = hwAddress
        // Battery level
        val batteryMeasurement = ShoeOobePairingCache.getBatteryMeasurement()
        if (batteryMeasurement != null) {
            data["battery_level"] = batteryMeasurement.batteryLevel
        }
        AtlasAnalyticsUtil.trackAnalytics(
            "atlasGeneric",
            "new_shoe_connected",
            data
        )
    }

    private fun sendDismissAnalytic() {
        // Both analytics key screen_name on isFromRegistration, so the connect and dismiss events
        // report the same screen for a given launch.
        val data: MutableMap<String, Any?> = HashMap(2)

        // screen name
        data["screen_name"] =
            if (isFromRegistration) "reg_shoe_found" else "shoe_pairing_found"
        val scanData = ShoeOobePairingCache.getAtlasScanData()
        if (scanData != null) {
            data["shoe_model"] = scanData.model
        }
        UaDeviceAnalyticsManager.trackEvent("incorrect_shoe_connected", data)
    }

    /**
     * set up the dismiss button.
     */
    private fun setUpDismissButton() {
        binding.atlasDismissButton.setOnClickListener(this::onDismissClicked)
        // Only registration launches (fromAutoDetect == 1) swap the X for the dismiss button;
        // other launches keep the layout's defaults.
        if (isFromRegistration) {
            // set the dismiss button visible
            binding.atlasDismissButton.visibility = View.VISIBLE
            // set the cancel / X button gone
            binding.atlasFoundCancelButton.visibility = View.GONE
        }
    }

    /**
     * set connect shoes label to show ready if coming from auto detect.
     */
    private fun setupConnectShoesLabel() {
        val intentExtras = extras
        if (intentExtras != null && intentExtras.containsKey("fromAutoDetect")) {
            // Only the value 2 changes the title; a missing key or any other value keeps the
            // layout's text.
            if (extras?.getInt("fromAutoDetect") == 2) {
                binding.connectShoesLabel.setText(R.string.ua_devices_atlas_oobe_carousel_shoe_connected_title)
            }
        }
    }

    /**
     * set instructional text to show ready if coming from auto detect.
     */
    private fun setupInstructionText() {
        val intentExtras = extras
        if (intentExtras != null && intentExtras.containsKey("fromAutoDetect")) {
            if (extras?.getInt("fromAutoDetect") == 2) {
                binding.connectShoesInstructionText.setText(R.string.ua_devices_atlas_oobe_carousel_shoe_connected_description)
            }
        }
    }

    /**
     * Sets up the Shoe Image with the first model image Url or the default shoe image for
     * the paired shoe.
     */
    private fun setupShoeImage() {
        val imageUrls = ShoeOobePairingCache.getModelImageUrls()
        // Only the first URL is loaded; a null list sends an empty URL along with the placeholder
        // drawable.
        val leftFootUrl = imageUrls?.get(0) ?: ""
        ShoeImageUtil.loadShoeImage(
            requireContext().applicationContext, leftFootUrl,
            binding.shoeImage, R.drawable.shoe_placeholder
        )
    }

    /**
     * Checks to see if the shoe model color option exists.
     */
    private fun setupShoeColor() {
        val modelColor = ShoeOobePairingCache.getModelColor()
        if (modelColor != null) {
            // The color view is shown only when a color exists; otherwise it keeps the visibility
            // the layout gives it.
            binding.shoeColorText.visibility = View.VISIBLE
            binding.shoeColorText.text = modelColor
        }
    }

    /**
     * Checks to see if the shoe model name exists.
     */
    private fun setupShoeModel() {
        val modelName = ShoeOobePairingCache.getModelName()
        if (modelName != null) {
            // A null name leaves the layout's default text in place.
            binding.shoeModelText.text = modelName
        }
    }

    /**
     * Launches the firmware update intent for the paired shoe.
     */
    private fun startFirmwareActivity() {
        val intent = ShoeUiManager.atlasFirmwareIntent
        // The intent comes from ShoeUiManager rather than being built here, so its old extras are
        // cleared and only the values below are sent.
        intent.replaceExtras(Bundle.EMPTY)
        intent.putExtra("firmwareDevice", ShoeOobePairingCache.getDevice())
        intent.putExtra("entryPoint", "shoe_pairing_found")
        intent.putExtra("startingFwVersion", ShoeOobePairingCache.getFirmwareVersion())
        intent.putExtra("endingFwVersion", ShoeOobePairingCache.getEndingFwVersion())
        intent.putExtra("hardwareVersion", ShoeOobePairingCache.getHardwareVersion())
        intent.putExtra(
            "shoeModel",
            ShoeOobePairingCache.getModelName()
        )
        launcher.launch(intent)
    }

    /**
     * Navigate to gear creation.
     */
    private fun startGearActivity() {
        findNavController().navigate(R.id.action_shoeFoundFragment_to_shoobeGearCreationFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With fromAutoDetect equal to 2, the method returns before observing, so Bluetooth
        // turning off does not open the error screen for that launch.
        extras?.let { bundle ->

            if (bundle.getInt("fromAutoDetect") == 2) {
                return@onViewCreated
            }
        }

        // Observing with viewLifecycleOwner stops delivery after the view is destroyed, so
        // navigation is not attempted on a torn-down view.
        shoeOobeViewModel.bluetoothState.observe(viewLifecycleOwner) {
            onBluetoothStateChanged(it)
        }
    }
}
