/*
 * Shows the list of apps, sensors and health services a user can connect, and sends each tap to
 * the screen that handles it. When the view is created, the list is set up with an adapter whose
 * listener is the inner listener class, connection data is observed, and connection-state watching
 * runs while the view is started. Each resume shows a progress bar and asks the view model to
 * fetch remote connections. The returned data then hides the bar, fills the adapter, and later
 * sets the Health Connect state once an asynchronous permission check finishes.
 */
package com.velvadex.android.activity.device.connection

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.device.DeviceConnectionFragment
import com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment
import com.velvadex.android.activity.device.heartrate.HrConnectFragment
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment
import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentConnectionsBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.support.SupportManager
import com.velvadex.android.sync.healthconnect.HealthConnectManager
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.studio.data.DeviceDataEmitter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ConnectionFragment : Hilt_ConnectionFragment() {

    private var _binding: FragmentConnectionsBinding? = null
    /**
     * Throws if read before onCreateViewSafe assigns _binding.
     */
    private val binding
        get() = _binding!!

    private val connectionViewModel: ConnectionViewModel by viewModels()

    /**
     * Assigned in onViewCreatedSafe before the observers are registered, so onConnectionsLoaded
     * can use it.
     */
    private lateinit var connectionAdapter: ConnectionAdapter

    @Inject
    lateinit var connectionAdapterProvider: Provider<ConnectionAdapter>

    @Inject
    lateinit var deviceDataEmitter: DeviceDataEmitter

    @Inject
    lateinit var healthConnectManager: HealthConnectManager

    @Inject
    lateinit var hwSensorController: HwSensorController

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var supportManager: SupportManager

    @Inject
    lateinit var systemSettings: SystemSettings

    /**
     * Turns adapter selections into navigation or dialogs, gating hardware sensors on location
     * permission and Bluetooth LE support.
     */
    inner class MyAdapterListener : ConnectionAdapter.Listener {

        override fun onHealthConnectSelected() { healthConnectSelected() }

        /**
         * The permission check runs before the BTLE check. With HEART_RATE and no location
         * permission, only the rationale appears and the method returns, even on a device without
         * BTLE. ATLAS skips the permission gate entirely.
         */
        override fun onHwSensorSelected(item: ConnectionAdapter.HwSensorItem) {
            val hasBTLESupport = hwSensorController.hasBTLESupport()

            val hwSensorEnum = item.hwSensorEnum
            // Every sensor except Atlas needs location permissions before connecting
            if (hwSensorEnum != HwSensorEnum.ATLAS) {
                if (!permissionsManager.areLocationPermissionsGranted()) {
                    // The !! throws if the fragment is no longer attached to an activity.
                    permissionsManager.showLocationPermissionDialogRationale(activity!!)
                    return
                }
            }

            when (hwSensorEnum) {
                HwSensorEnum.ATLAS -> if (hasBTLESupport) {
                    atlasSelected()
                } else {
                    showSensorNotSupportedDialog(hwSensorEnum.getName(appContext), getString(R.string.sensorDialogBTLESensor))
                }

                HwSensorEnum.HEART_RATE -> if (hasBTLESupport) {
                    sensorSelected(HwSensorEnum.HEART_RATE.id)
                } else {
                    showSensorNotSupportedDialog(hwSensorEnum.getName(appContext), getString(R.string.sensorDialogBTLESensor))
                }
                else -> MmfLogger.debug(ConnectionFragment::class.java, " Exhausted When statement $hwSensorEnum")
            }
        }

        override fun onRemoteConnectionTypeSelected(type: RemoteConnectionType?, connection: RemoteConnection?) =
                remoteConnectionSelected(type, connection)

        override fun onSHealthSelected() = sHealthSelected()
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        binding.connections.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        // The adapter comes from the injected Provider and gets its listener before it is attached
        // to the list.
        connectionAdapter = connectionAdapterProvider.get().apply {
            init(MyAdapterListener())
        }

        binding.connections.adapter = connectionAdapter

        // Runs after the adapter is set, because the observer callback writes into
        // connectionAdapter.
        initializeObservers()

        // repeatOnLifecycle restarts the block each time the view reaches STARTED and cancels it
        // when the view drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                connectionViewModel.observeConnectionState(viewLifecycleOwner)
            }
        }
    }

    /**
     * Hides the list while data loads; showRecyclerView reverses this.
     */
    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.connections.visibility = View.GONE
    }

    private fun showRecyclerView() {
        binding.progressBar.visibility = View.GONE
        binding.connections.visibility = View.VISIBLE
    }

    /**
     * Adds an entry-point property to the analytics payload, then starts pairing for a result.
     * onActivityResultSafe handles that result under the same request code.
     */
    private fun atlasSelected() {
        AtlasAnalyticsUtil.getPayload("shoe_created").addProperty("entry_point", "apps_and_devices")
        getHostActivity()?.startActivityForResult(ShoeUiManager.oobeUpsellIntent, ShoeUiManager.PAIRING_OOBE_REQUEST_CODE)
    }

    private fun healthConnectSelected() =
        getHostActivity()?.show(HealthConnectIntroFragment::class.java, HealthConnectIntroFragment.createArgs())

    private fun initializeObservers() {
        connectionViewModel.connectionsLiveData.observe(viewLifecycleOwner) {
            onConnectionsLoaded(it)
        }
    }

    private fun sensorSelected(sensorId: Int) =
        getHostActivity()?.show(HrConnectFragment::class.java, HrConnectFragment.createArgs(sensorId))

    /**
     * Only a type string of "myfitnesspal" opens the MyFitnessPal screen, passing false as the
     * last argument. Every other value, including a null type, opens the generic device connection
     * screen.
     */
    private fun remoteConnectionSelected(type: RemoteConnectionType?, connection: RemoteConnection?) {
        getHostActivity()?.let {
            if (type?.type == "myfitnesspal") {
                it.show(MyFitnessPalConnectFragment::class.java, MyFitnessPalConnectFragment.createArgs(type, connection, false))
            } else {
                it.show(DeviceConnectionFragment::class.java, DeviceConnectionFragment.createArgs(connection, type))
            }
        }
    }

    private fun sHealthSelected() {
        getHostActivity()?.show(SHealthIntroFragment::class.java, SHealthIntroFragment.createArgs())
    }

    /**
     * The title is fixed. The message is the sensor name followed by the formatted template, for
     * example the heart rate sensor name plus the BTLE text. Both back-cancel and OK only dismiss
     * the dialog.
     */
    private fun showSensorNotSupportedDialog(sensorName: String, message: String) {
        val cancelListener = DialogInterface.OnCancelListener { dialog -> dialog.dismiss() }
        val clickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        val deviceNotSupportedDialog = AlertDialog.Builder(activity).create()
        deviceNotSupportedDialog.apply {
            setTitle(getString(R.string.sensorDialogTitle))
            setMessage("$sensorName ${getString(R.string.sensorDialogMessage, message)}")
            setCancelable(true)
            setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.ok), clickListener)
            setOnCancelListener(cancelListener)
            show()
        }
    }

    /**
     * Every resume refetches and shows the progress bar until connectionsLiveData emits. The
     * location prompt runs only on the first resume of this fragment instance, because firstResume
     * is cleared here.
     */
    override fun onResumeSafe() {
        showProgressBar()
        connectionViewModel.fetchRemoteConnections()
        if (firstResume) {
            firstResume = false
            checkLocationPermissionsGranted()
        }
    }

    private fun checkLocationPermissionsGranted() {
        // Does nothing when no host activity is present, unlike the sensor path, which forces the
        // activity.
        val host = getHostActivity()
        if (host != null && !permissionsManager.areLocationPermissionsGranted()) {
            permissionsManager.showLocationPermissionDialogRationale(host)
        }
    }

    //
    // Life Cycle (OVERRIDES)
    //
    private var firstResume = true
    override fun getAnalyticsKey(): String = "apps_and_devices"

    /**
     * Sets the host title, then inflates without attaching to the container, as a fragment's view
     * requires.
     */
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        getHostActivity()?.setContentTitle(R.string.connect_apps)
        _binding = FragmentConnectionsBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        return binding.root
    }

    /**
     * The support screen appears only when the pairing flow returns result code 100. The
     * non-short-circuit `and` gives the same outcome as && here.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)

        if ((requestCode == ShoeUiManager.PAIRING_OOBE_REQUEST_CODE) and (resultCode == 100)) {
            supportManager.showSupportScreen(getHostActivity(), arrayOf("android_atlas"))
        }
    }

    /**
     * The list becomes visible and filled before the Health Connect state is known.
     * hasAnyPermissions suspends, and the adapter is updated only when it returns. Running on the
     * view lifecycle scope cancels this if the view is destroyed first.
     */
    private fun onConnectionsLoaded(connectionsData: ConnectionRepository.ConnectionsData) {
        showRecyclerView()
        connectionAdapter.addConnectionDevices(connectionsData.remoteConnectionTypes, connectionsData.remoteConnectionMap)
        viewLifecycleOwner.lifecycleScope.launch {
            val healthConnectEnabled = healthConnectManager.hasAnyPermissions()
            connectionAdapter.setHealthConnectEnabled(healthConnectEnabled)
        }
    }

    /**
     * The fragment reads no arguments, so the bundle it returns is empty.
     */
    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}
