/*
 * Runs the heart rate monitor connect screen, where the user connects, disconnects and forgets a
 * monitor and sets its auto-connect flag. Sensor ids 1 and 349 go through deviceManagerWrapper,
 * with a filtered scan, connect and remembered devices, and every other id goes through
 * hwSensorManager. A connect click first checks the Android 12 Bluetooth permissions. With no
 * saved sensor it builds the device list adapter, then the picker dialog over it, then shows the
 * dialog; with a saved sensor it connects directly and refreshes the view two seconds later. Four
 * flows collected from onViewCreatedSafe are handed this fragment, so their collectors can reach
 * its internal members, and updateViewState turns the current connection state into which of the
 * two layouts is visible.
 */
package com.velvadex.android.activity.device.heartrate

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.device.BtleListAdapter
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.databinding.FragmentHrConnectBinding
import com.velvadex.android.device.BtleFilter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.sensor.HwSensorManager
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.sensor.btle.BtleDescriptor
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.launchAndConsumeNullable
import com.ua.dalnelia.PreScanFilter
import com.ua.dalnelia.ble.spec.ServiceSpec
import com.fennora.baselayer.component.listitem.ListItemSwitch
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.studio.data.DeviceDataEmitter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Heart rate monitor connect screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class HrConnectFragment : Hilt_HrConnectFragment() {

    /**
     * Holds the auto-connect flag per device address; it is read by updateAutoConnectUIState and
     * written by storeAutoConnectState.
     */
    @Inject
    lateinit var hrDeviceStateStorage: HrDeviceStateStorage

    @Inject
    lateinit var sensorDataEmitter: SensorDataEmitter

    @Inject
    lateinit var deviceDataEmitter: DeviceDataEmitter

    /**
     * Connection backend for sensor ids 1 and 349 only: it scans, connects, disconnects and keeps
     * remembered devices.
     */
    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Connection backend for every other sensor id; its saved-sensor and device-list calls are
     * also used on the 1 and 349 paths.
     */
    @Inject
    lateinit var hwSensorManager: HwSensorManager

    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Handler() binds to the Looper of the thread that first reads this lazy; the click handler
     * that first posts to it runs on the main thread.
     */
    private val uiHandler: Handler by lazy {
        Handler()
    }

    /**
     * Built by buildBTLEPicker over btleListAdapter; both fields are set to null together before
     * each new discovery, so a stale picker is never reused.
     */
    internal var btleDialog: AlertDialog? = null
    internal var btleListAdapter: BtleListAdapter? = null

    private var callbackInProgress = false

    /**
     * Recomputed from the managers by every updateViewState call.
     */
    internal var connectionState = HwSensorManager.ConnectionState.DISCONNECTED
    /**
     * Read from the "SensorName" argument; 1 and 349 select the deviceManagerWrapper paths.
     */
    internal var sensorId = 0

    /**
     * Last picker entry that carried a device; disconnect uses its address to find the matching
     * remembered device.
     */
    private var selectedDescriptor: BtleDescriptor? = null

    /**
     * Replaced from sensorId in onActivityCreatedSafe; gives the analytics key and the sensor type
     * used when forgetting devices.
     */
    private var sensorDescription = HwSensorEnum.HEART_RATE
    /**
     * Address of the last picked device, used as the key for the stored auto-connect state; it
     * stays null until a device is picked.
     */
    internal var sensorAddress: String? = null

    /**
     * A single lazy instance, so removeCallbacks in onDestroyView cancels the same object that
     * connectHeartRate posted.
     */
    private val connectionButtonRunnable: MyConnectionButtonRunnable by lazy {
        MyConnectionButtonRunnable()
    }

    private var _binding: FragmentHrConnectBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateViewSafe, when _binding is null.
     */
    internal val binding get() = _binding!!
    private lateinit var bluetoothPermissionLauncher: ActivityResultLauncher<Array<String>>

    // Clicks connect again once, only when every requested permission was granted
    private val bluetoothPermissionCallback = ActivityResultCallback<Map<String, Boolean>> { it: Map<String, Boolean> ->
            for (entry in it.entries) {
                // Entries are checked in map order, and the callback ends at the first denied
                // permission without clicking connect.
                if (!entry.value) {
                    return@ActivityResultCallback
                }
            }
            // callOnClick reruns connectHeartRate, which now passes its permission check. An empty
            // result map gets through the loop and also clicks.
            binding.hrNotConnectedLayout.hrConnectButton.callOnClick()
        }

    /**
     * Posted two seconds after a connect to a saved sensor, so the screen leaves the progress
     * state whether or not a connection event has arrived.
     */
    inner class MyConnectionButtonRunnable : Runnable {
        override fun run() {
            // Once the fragment is detached, the view may be gone and binding would throw.
            if (!isAdded) return
            updateViewState()
            callbackInProgress = false
        }
    }

    //region Lifecycle
    override fun getAnalyticsKey(): String = "sensor_connect_heartrate"

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        hostActivity?.setContentTitle(R.string.sensorNameHeartRateMonitor)
        // Both a missing bundle and a missing key give 0.
        sensorId = arguments?.getInt("SensorName", 0) ?: 0
        // The !! throws when getHwSensorEnum returns null for this id.
        sensorDescription = HwSensorEnum.getHwSensorEnum(sensorId)!!
    }

    /**
     * Refreshes on every resume, so changes made while away, for example in Bluetooth settings,
     * show up.
     */
    override fun onResumeSafe() {
        updateViewState()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHrConnectBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroySafe() {
        super.onDestroySafe()
        // Ends the filtered scan that buildBtleList may have started for ids 1 and 349.
        deviceManagerWrapper.stopDeviceScan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A runnable still pending would otherwise run after _binding is cleared.
        uiHandler.removeCallbacks(connectionButtonRunnable)
        callbackInProgress = false
        _binding = null
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        binding.hrConnectedLayout.autoConnectSwitch.setOnSettingsChangedListener(
            AutoConnectSwitchListener()
        )

        // Registered in onViewCreatedSafe, before the fragment is started, as the AndroidX result
        // API requires.
        bluetoothPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            bluetoothPermissionCallback
        )

        binding.hrConnectedLayout.disconnectButton.setOnClickListener { disconnectHeartRateMonitor() }
        binding.hrConnectedLayout.forgetSensor.setOnClickListener { forgetPairedDevice() }
        binding.hrNotConnectedLayout.hrConnectButton.setOnClickListener { connectHeartRate() }
        binding.hrCancelButton.setOnClickListener { disconnectHeartRateMonitor() }

        // Each consumer receives this coroutine's scope and this fragment.
        lifecycleScope.launch {
            deviceDataEmitter.deviceConnectionFlow.launchAndConsume(
                this,
                HrConnectFragmentConnectionStatusCollector(this@HrConnectFragment)
            )

            sensorDataEmitter.sensorData.launchAndConsume(
                this,
                HrConnectFragmentSensorDataCollector(this@HrConnectFragment)
            )

            sensorDataEmitter.btleDeviceFound.launchAndConsumeNullable(
                this,
                HrConnectFragmentBtleDeviceFoundCollector(this@HrConnectFragment)
            )

            sensorDataEmitter.sensorBTError.launchAndConsume(
                this,
                HrConnectFragmentBluetoothErrorCollector(this@HrConnectFragment)
            )
        }
    }

    //endregion


    /**
     * Build BTLE Device picker
     */
    internal fun buildBTLEPicker() {
        // The click handler reads btleListAdapter again at click time, so a list reset to null
        // after the dialog was built is ignored.
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setTitle(R.string.scanningDevices)
        alertDialogBuilder.setAdapter(btleListAdapter) { _, which ->
            if (btleListAdapter == null) {
                // adapter was null. so we better get out
            } else if (which < btleListAdapter!!.count) {
                // A null item ends the click with no action.
                val descriptor = btleListAdapter!!.getItem(which) as BtleDescriptor? ?: return@setAdapter
                when (descriptor.state) {
                    // The rescan entry comes from buildBtleList. It drops the current list and
                    // dialog and runs discovery again, which builds and shows a new picker.
                    BtleDescriptor.BluetoothState.REFRESH_LIST -> {
                        btleListAdapter = null
                        btleDialog = null

                        startBluetoothDiscovery()
                    }

                    BtleDescriptor.BluetoothState.BLUETOOTH_SETTINGS -> {
                        val settingsIntent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                        startActivityForResult(settingsIntent, 1)
                    }

                    else -> {
                        // A descriptor carrying a device connects through deviceManagerWrapper.
                        // sensorAddress is set before the switch is checked because
                        // AutoConnectSwitchListener stores state under that field.
                        if (descriptor.device != null) {
                            selectedDescriptor = descriptor
                            sensorAddress = descriptor.device?.address
                            binding.hrConnectedLayout.autoConnectSwitch.isChecked = true
                            deviceManagerWrapper.connect(
                                    HwSensorEnum.HEART_RATE,
                                    descriptor.device!!
                                )
                        } else {
                            // A descriptor without a device is handed to hwSensorManager instead.
                            hwSensorManager.connectionAction(sensorId, descriptor)
                        }
                        // Shows the progress state until a later updateViewState call hides it.
                        setButtonEnabled(binding.hrNotConnectedLayout.hrConnectButton, false, R.string.connect)
                        showProgress()
                        callbackInProgress = true
                    }
                }
            } else {
                // the index was out of range. so we better get out
            }
        }
        alertDialogBuilder.setCancelable(true)
        // Cancelling the picker enables the connect button again.
        alertDialogBuilder.setOnCancelListener { dialog ->
            dialog.dismiss()
            setButtonEnabled(binding.hrNotConnectedLayout.hrConnectButton, true, R.string.connect)
        }
        btleDialog = alertDialogBuilder.create()
    }

    /**
     * Build BTLE list to display
     */
    internal fun buildBtleList() {
        // The !! throws if the fragment is not attached to a context.
        btleListAdapter = BtleListAdapter(context!!)
        // This rescan entry is passed to hwSensorManager only on the else branch; ids 1 and 349
        // create it but do not use it.
        val btleDescriptor = BtleDescriptor()
        btleDescriptor.setName(getString(R.string.rescanDevices))
        btleDescriptor.state = BtleDescriptor.BluetoothState.REFRESH_LIST

        // Ids 1 and 349 scan only for devices advertising the standard Heart Rate service UUID.
        if (sensorId == 1 || sensorId == 349) {
            val filter1 = PreScanFilter.Builder()
                    .addServiceUuid(ServiceSpec.HEART_RATE.uuid)
                    .build()
            deviceManagerWrapper.beginDeviceScan(BtleFilter(), filter1)
        } else {
            // Other ids clear the old list, then pass the rescan descriptor to hwSensorManager.
            hwSensorManager.clearBtleDeviceList()
            hwSensorManager.connectionAction(sensorId, btleDescriptor)
        }
    }

    /**
     * Handle click on connect button
     */
    private fun connectHeartRate() {
        // Android 12 (API 31) and later need BLUETOOTH_CONNECT and BLUETOOTH_SCAN at runtime;
        // earlier versions skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
            val hasPermissions = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_DENIED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.BLUETOOTH_SCAN
                    ) != PackageManager.PERMISSION_DENIED

            // If either permission is missing, both are requested and the click ends here;
            // bluetoothPermissionCallback clicks again once all are granted.
            if (!hasPermissions) {
                bluetoothPermissionLauncher.launch(permissions)
                return
            }
        }
  
        analytics.sendDeviceConnectionAttemptedEvent(sensorDescription.analyticsKey)
        var showPicker = true

        // With no saved sensor, the picker drives the connection. With a saved sensor,
        // hwSensorManager connects it and only the progress state is shown.
        if (!hwSensorManager.hasSavedSensor(sensorId)) {
            btleListAdapter = null
            btleDialog = null

            startBluetoothDiscovery()

            // Keeps connect disabled while the picker is in use.
            setScanningState()
            showPicker = false
        } else {
            hwSensorManager.connectButtonPressed(sensorId)
        }

        if (showPicker) {
            setButtonEnabled(binding.hrNotConnectedLayout.hrConnectButton, false, R.string.connect)
            showProgress()
            callbackInProgress = true

            // Two thousand ms later the runnable calls updateViewState, which hides the progress
            // bar. If the state is still CONNECTING, the connect layout comes back with the button
            // enabled.
            uiHandler.postDelayed(connectionButtonRunnable, 2000L)
        }
    }

    /**
     * Handle click on disconnect button
     */
    private fun disconnectHeartRateMonitor() {
        // Clearing these makes the next connect build a fresh list and dialog.
        btleListAdapter = null
        btleDialog = null

        if (sensorId == 1 || sensorId == 349) {

            // If the picked device is remembered, only it is disconnected; otherwise every device
            // with this sensor id is disconnected.
            val selectedDevice = selectedDescriptor?.device
            if (selectedDevice != null) {
                val device = deviceManagerWrapper.getRememberedDevice(
                    HwSensorEnum.HEART_RATE,
                    selectedDevice.address
                )
                if (device != null) {
                    device.disconnect()
                } else {
                    deviceManagerWrapper.disconnectDevicesWithSensorId(sensorId)
                }
            } else {
                deviceManagerWrapper.disconnectDevicesWithSensorId(sensorId)
            }
        }
        // Runs for every sensor id, including 1 and 349.
        hwSensorManager.clearBtleDeviceList()
        hwSensorManager.disconnectCurrentSensor()

        updateViewState()
    }

    /**
     * Handle click on forget button
     */
    private fun forgetPairedDevice() {
        // Ids 1 and 349 forget every remembered device of this sensor type, and other ids clear
        // hwSensorManager's saved sensors.
        if (sensorId == 1 || sensorId == 349) {
            val allPairedAndConnectedDevices = deviceManagerWrapper.getRememberedDevices(
                HwSensorEnum.getHwSensorEnum(sensorId)
            )
            for (device in allPairedAndConnectedDevices.values) {
                deviceManagerWrapper.forgetRememberedDevice(
                    device.device,
                    sensorDescription
                )
            }
        } else {
            hwSensorManager.clearSavedSensors()
        }
        setForgetPairedSensorButtonState()
        // updateViewState on the next line recomputes connectionState from the managers, so this
        // value does not last.
        connectionState = HwSensorManager.ConnectionState.DISCONNECTED
        updateViewState()
    }

    /**
     * Helper method to hide progress bar and cancel button
     */
    private fun hideProgress() {
        binding.hrProgressBar.visibility = View.GONE
        binding.hrCancelButton.visibility = View.GONE
    }

    /**
     * Helper method to set button state/text
     *
     * @param isEnabled
     * @param id
     */
    private fun setButtonEnabled(button: android.widget.Button, isEnabled: Boolean, id: Int) {
        button.isEnabled = isEnabled
        button.setText(id)
    }

    /**
     * Disables the connect button while scanning
     */
    private fun setScanningState() {
        binding.hrNotConnectedLayout.hrConnectButton.isEnabled = false
    }

    /**
     * Hides the forget button only when there are no remembered devices and no saved sensor.
     */
    fun setForgetPairedSensorButtonState() {
        // Hide forget button if there are no paired or connected devices
        if (deviceManagerWrapper.getRememberedDevices(HwSensorEnum.getHwSensorEnum(sensorId))
                .isEmpty() && !hwSensorManager.hasSavedSensor(sensorId)
        ) {
            binding.hrConnectedLayout.forgetSensor.isEnabled = false
            binding.hrConnectedLayout.forgetSensor.visibility = View.GONE
        } else {
            binding.hrConnectedLayout.forgetSensor.isEnabled = true
            binding.hrConnectedLayout.forgetSensor.visibility = View.VISIBLE
        }
    }

    /**
     * Helper method to collect the stored auto connect state for the given device address.
     */
    internal fun updateAutoConnectUIState(address: String?) {
        // Each call starts another collection in lifecycleScope; all of them end when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            hrDeviceStateStorage.getAutoConnectState(address)
                .collect(HrConnectFragmentAutoConnectStateCollector(this@HrConnectFragment))
        }
    }

    /**
     * Helper method to show progress bar and cancel button
     */
    private fun showProgress() {
        // Hides both layouts, so only the spinner and the cancel button remain.
        binding.hrProgressBar.visibility = View.VISIBLE
        binding.hrCancelButton.visibility = View.VISIBLE
        binding.hrNotConnectedLayout.root.visibility = View.GONE
        binding.hrConnectedLayout.root.visibility = View.GONE
    }

    /**
     * Start Bluetooth discovery - will present dialog
     */
    private fun startBluetoothDiscovery() {
        activity?.let {
            // Goes on only when requestLocationPermissionsIfNecessary returns true. The order
            // matters: the list adapter must exist before the picker is built on it, and the
            // picker before it is shown.
            if (permissionsManager.requestLocationPermissionsIfNecessary(it)) {
                buildBtleList()
                buildBTLEPicker()
                showBTLEPicker()
            }
        }
    }

    /**
     * Store the current auto connect state for the particular device
     *
     * @param address Device address as a string.
     * @param state The current auto connect state. Checked or unchecked.
     */
    private fun storeAutoConnectState(address: String?, state: Boolean) {
        // Runs in a coroutine so the switch handler does not wait for storage.
        lifecycleScope.launch {
            hrDeviceStateStorage.saveAutoConnectState(address, state)
        }
    }

    /**
     * Show BTLE picker dialog
     */
    private fun showBTLEPicker() {
       hostActivity?.showDialogNowOrOnResume(btleDialog)
    }

    /**
     * Show bluetooth error regarding power...
     */
    internal fun showBluetoothError() {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setTitle(R.string.error)
        alertDialogBuilder.setMessage(R.string.bluetoothErrorBluetoothNotOn)

        // set listeners
        val dialogListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    // OK only dismisses the dialog; Edit settings opens the system Bluetooth
                    // settings screen.
                    DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                    DialogInterface.BUTTON_POSITIVE -> {
                        val settingsIntent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                        startActivityForResult(settingsIntent, 1)
                    }
                }
            }

        // set buttons
        alertDialogBuilder.setNegativeButton(getString(R.string.ok), dialogListener)
        alertDialogBuilder.setPositiveButton(R.string.editSettings, dialogListener)

        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setOnCancelListener { dialog -> dialog.dismiss() }

        val alertDialog = alertDialogBuilder.create()

        hostActivity?.showDialogNowOrOnResume(alertDialog)
    }

    /**
     * Update the view state to correct connected or not connected.
     */
    internal fun updateViewState() {

        // Sensor ids 1 and 349 read their state from deviceManagerWrapper, which they connect
        // through. Every other id reads from hwSensorManager, and a null result there throws.
        connectionState = if (sensorId == 1 || sensorId == 349) {
            val sensorEnum = HwSensorEnum.getHwSensorEnum(sensorId)
            // The !! throws when this id has no HwSensorEnum.
            if (deviceManagerWrapper.isConnected(sensorEnum!!)) {
                HwSensorManager.ConnectionState.CONNECTED
            } else if (deviceManagerWrapper.isConnecting(sensorEnum)) {
                HwSensorManager.ConnectionState.CONNECTING
            } else {
                HwSensorManager.ConnectionState.DISCONNECTED
            }
        } else {
            // The !! throws when hwSensorManager returns no state for this id.
            hwSensorManager.getConnectionState(sensorId)!!
        }

        // The progress state ends on every refresh, whatever the result.
        hideProgress()

        when (connectionState) {
            // CONNECTING shows the same enabled connect button as DISCONNECTED.
            HwSensorManager.ConnectionState.DISCONNECTED, HwSensorManager.ConnectionState.CONNECTING -> {
                setButtonEnabled(binding.hrNotConnectedLayout.hrConnectButton, true, R.string.connect)
                binding.hrNotConnectedLayout.root.visibility = View.VISIBLE
                binding.hrConnectedLayout.root.visibility = View.GONE
            }

            HwSensorManager.ConnectionState.CONNECTED -> {
                binding.hrNotConnectedLayout.root.visibility = View.GONE
                binding.hrConnectedLayout.root.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Only checked changes are acted on; plain clicks are ignored.
     */
    inner class AutoConnectSwitchListener : ListItemSwitch.OnSettingsChangedListener {

        override fun onClick(buttonView: View) {
            // NO OP
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
           // Stores under the current sensorAddress, which is null until a device has been picked.
           val hrMonitorAddress = sensorAddress
           storeAutoConnectState(hrMonitorAddress, isChecked)
        }
    }

    companion object {

        /**
         * Returns a bundle with the sensor data when instantiating the fragment via this fragment
         * class.
         *
         * @param sensorId     The sensor id to act on/display info about
         * @return A new bundle with sensor data present
         */
        @JvmStatic fun createArgs(sensorId: Int): Bundle {
            // The "SensorName" key matches the one read in onActivityCreatedSafe; for example,
            // createArgs(349) makes the fragment use the deviceManagerWrapper paths.
            val args = Bundle()
            args.putInt("SensorName", sensorId)
            return args
        }
    }
}
