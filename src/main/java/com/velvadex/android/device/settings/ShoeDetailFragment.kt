/*
 * Shows the details of one shoe and the actions available for it, working from the shoe data held
 * by an activity-scoped view model that other screens in the same activity share. onCreateView
 * fetches the shared managers, registers the result launchers and wires one click listener per
 * row. onViewCreated observes the shoe data, redraws the rows and registers a single
 * connection-state observer per view. That observer updates isConnected, which the firmware row
 * reads before starting an update. Retire, delete, support and several launcher results finish the
 * host activity with a result code, so the caller learns what happened; dialogs are kept in fields
 * so repeated taps reuse them.
 */
package com.velvadex.android.device.settings

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeDetailBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.calibration.ShoeCalibrationActivity
import com.velvadex.android.device.shoehome.utils.ShoeHomeUtil
import com.velvadex.android.device.versioning.ShoeVersion
import com.velvadex.android.device.versioning.ShoeVersionUtil
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.AtlasRolloutManager
import com.ua.qualevel.control.calibration.AtlasCalibrationManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeDeletionCallback
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.qualevel.core.fota.AtlasFotaUtil
import com.ua.qualevel.ui.calibration.AtlasCalibrationUtil
import com.ua.dalnelia.ConnectionState
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager
import com.ua.dalnelia.ble.BleUtil
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ShoeDetailFragment : Fragment() {

    companion object {
        val TAG: String = ShoeDetailFragment::class.java.simpleName
        /**
         * Rollout key passed to getVariant in initShoeNaming; the nickname row stays visible only
         * when the variant is exactly "shoe_nickname_shown".
         */
        private const val ATLAS_SHOE_NAMING_ROLLOUT = "mmf-and-shoe-nickname"
        /**
         * DecimalFormat pattern for the calibration percent: always two decimals, and with "#"
         * before the point a value under 1 prints without a leading zero, e.g. 98.7 gives "98.70"
         * and 0.5 gives ".50".
         */
        private const val CALIBRATION_FACTOR_FORMAT = "#.00"
        /**
         * Only the initial capacity of the analytics map in trackAnalytics; the map still grows to
         * hold every entry put into it.
         */
        private const val ANALYTICS_ENTRIES = 2
    }

    /**
     * Taken from the shared loader in onCreateView and read by initCalibrationView, so it must be
     * set before the shoe data observer first renders.
     */
    private lateinit var calibrationManager: AtlasCalibrationManager
    /**
     * Assigned on every shoe data emission and formatted into the "shoe_device" analytics value of
     * the retire and reactivate events.
     */
    private lateinit var podVersion: ShoeVersion
    private var version: ShoeVersion = ShoeVersion.SHOE_VERSION_UNKNOWN
    /**
     * Guards the one-time registration of the connection-state observer; onViewCreated resets it
     * so a recreated view registers again on its own lifecycle.
     */
    private var isMonitoringConnectionState: Boolean = false
    /**
     * Last connection state seen by the connection observer; FirmwareUpdateListener uses it to
     * choose between launching the update flow and asking the user to connect.
     */
    private var isConnected: Boolean = false
    /**
     * Dialogs are built lazily and kept, so repeated taps show the same instance instead of
     * stacking new ones.
     */
    private var retireDialog: AlertDialog? = null
    private var reactivateDialog: Dialog? = null
    private var retireFailedAlertDialog: AlertDialog? = null
    private var connectShoeDialog: AlertDialog? = null
    /**
     * The non-cancelable loading dialog shown while a deletion runs; both deletion outcomes
     * dismiss it and clear this field.
     */
    private var deletionDialog: Dialog? = null

    private lateinit var rolloutManager: AtlasRolloutManager


    //Launchers and listeners.
    private lateinit var oobeLauncher: ActivityResultLauncher<Intent>
    /**
     * Starts the firmware update flow; its result, handled in registerActivityResultCallbacks,
     * reconnects the shoe or closes the screen.
     */
    private lateinit var firmwareLauncher: ActivityResultLauncher<Intent>
    /**
     * Held in a field because it is created in onCreateView and then attached to the firmware row.
     */
    private lateinit var firmwareUpdateListener: View.OnClickListener

    //Binding and shared view-model
    val shoeDetailViewModel: ShoeDetailViewModel by activityViewModels()
    private var _binding: FragmentShoeDetailBinding? = null
    /**
     * Valid only between inflation in onCreateView and the end of the view's life; reading it
     * while _binding is null throws.
     */
    private val binding get() = _binding!!
    /**
     * Only used by trackAnalytics to derive the connection-state string sent with the screen view
     * event.
     */
    private lateinit var deviceManager: DeviceManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container is passed only so the root gets proper layout
        // params.
        _binding = FragmentShoeDetailBinding.inflate(inflater, container, false)

        // Must come after inflation because setupToolbar reads the binding.
        setupToolbar()

        val loader = ShoeUiManager.atlasShoeHomeLoader
        calibrationManager = loader.atlasCalibrationManager
        deviceManager = ShoeUiManager.deviceManager
        rolloutManager = ShoeUiManager.atlasRolloutManager
        firmwareUpdateListener = FirmwareUpdateListener()
        // Launchers have to be registered before the fragment reaches the STARTED state, and doing
        // it here during view creation meets that rule.
        registerActivityResultCallbacks()
        // Each row gets its own listener instance; the listeners are inner classes so they reach
        // the view model, the dialog fields and isConnected.
        binding.atlasDetailHelpView.setOnClickListener(HelpClickListener())
        binding.atlasDetailContactSupportView.setOnClickListener(SupportClickListener())
        binding.atlasDetailRetireView.setOnClickListener(ConfirmRetireClickListener())
        binding.atlasDetailDeleteView.setOnClickListener(DeleteAlertListener())
        binding.atlasDetailFirmwareView.setOnClickListener(firmwareUpdateListener)
        binding.atlasDetailNicknameView.setOnClickListener(NicknameClickListener())
        binding.atlasDetailCalibrationView.setOnClickListener(CalibrationClickListener())
        binding.atlasDetailReactivateView.setOnClickListener(ReactivateShoeClickListener())

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Asks the view model to refresh the shoe every time the screen becomes visible; the
        // rendering itself happens in the shoeData observer.
        shoeDetailViewModel.updateShoeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has no connection observer yet, so the flag is cleared before the first
        // emission arrives.
        isMonitoringConnectionState = false

        // Applied once per view; no later step makes the nickname row visible again.
        initShoeNaming()

        shoeDetailViewModel.shoeData.observe(viewLifecycleOwner) { data: AtlasShoeData ->
            binding.bda.text = data.deviceAddress
            version = ShoeVersionUtil.getAtlasDeviceVersion(data)
            podVersion = ShoeVersionUtil.getAtlasDeviceVersion(data)
            // Runs on every emission, so each refresh after onStart also sends another screen view
            // event.
            trackAnalytics(data)
            // Redraws names, firmware text and row visibility from this emission.
            setUpdatedShoe(data)
            // Connection monitoring is registered only once per view. Later shoe-data
            // emissions refresh the UI but add no second observer.
            if (!isMonitoringConnectionState) {
                // Monitoring needs an address; while it is null the flag stays false, so a later
                // emission that carries an address can still register.
                val deviceAddress = data.deviceAddress
                if (deviceAddress != null) {
                    isMonitoringConnectionState = true
                    val liveData = ShoeUiManager.connectionStateProvider
                        .connectionState(deviceAddress)
                    // This observer captures the data from the emission that registered it. Its
                    // firmware check uses the latest shoe data, falling back to that snapshot.
                    liveData.observe(viewLifecycleOwner) { connectionState: ConnectionState ->
                        // state 2 means the shoe is connected
                        val isConnected = connectionState.currentState == 2
                        // Kept on the fragment so FirmwareUpdateListener can check it when the
                        // firmware row is tapped.
                        this.isConnected = isConnected
                        // Prefers the newest shoe data in the view model, because the captured
                        // snapshot may be older than the current state.
                        val latest = shoeDetailViewModel.shoeData.value ?: data
                        // Retired shoes are never checked for firmware, matching the hidden
                        // firmware row for them.
                        if (isConnected && !latest.isRetired) {
                            shoeDetailViewModel.checkForFirmwareUpdate(latest)
                        }
                    }
                }
            }
        }
    }

    fun onRetired() {
        // The retire result tells the caller the shoe was retired, and the screen closes.
        activity?.setResult(ShoeDetailActivity.ATLAS_DETAIL_RETIRE_RESULT_CODE)
        activity?.finish()
    }

    /**
     * Built once and reused; it cannot be cancelled by back or outside touches, so only its button
     * dismisses it.
     */
    fun onRetireFailed() {
        if (retireFailedAlertDialog == null) {
            retireFailedAlertDialog = AlertDialog
                .Builder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.atlas_retire_error_alert_title)
                .setPositiveButton(R.string.atlas_retire_error_alert_action) { dialog, _ ->
                    dialog.dismiss()
                }
                .setMessage(R.string.atlas_retire_error_alert_body)
                .create()
        }
        retireFailedAlertDialog?.show()
    }

    fun onDeleted(data: AtlasShoeData) {
        // The loading dialog is dismissed and the field cleared first, so no later path dismisses
        // a stale instance.
        val dialog = deletionDialog
        dialog?.dismiss()
        deletionDialog = null
        // Analytics is sent before finishing, using the data handed back by the deletion callback.
        sendShoeDeletedAnalytics(data)
        // RESULT_OK tells the caller the shoe was deleted, and the screen then closes.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Unlike the retire failure alert, a new error dialog is created on each failed deletion.
     */
    fun onDeleteFailed(e: Exception) {
        val dialog = deletionDialog
        dialog?.dismiss()
        deletionDialog = null
        sendShoeDetetionFailedAnalytics(e)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.atlas_shoe_deletion_error_dialog_label)
            .setMessage(R.string.atlas_shoe_deletion_error_dialog_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.atlas_shoe_deletion_error_confirm_button_label) { d, _ ->
                d.dismiss()
            }
            .show()
    }

    private fun initShoeNaming() {
        val variant = rolloutManager.getVariant(ATLAS_SHOE_NAMING_ROLLOUT)
        // A missing variant or any other string hides the nickname row.
        if (variant == null || variant != "shoe_nickname_shown") {
            binding.atlasDetailNicknameView.visibility = View.GONE
        }
    }

    private fun registerActivityResultCallbacks() {
        // Any result other than RESULT_CANCELED from the reactivation flow is forwarded with its
        // data and closes this screen; a cancel leaves the user here.
        oobeLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_CANCELED) {
                activity?.setResult(result.resultCode, result.data)
                activity?.finish()
            }
        }
        firmwareLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                // Version reported by the update flow; getStringExtra yields null when the extra
                // is absent, and that null is then stored as the firmware version.
                val version = data.getStringExtra("firmwareUpdateVersion")
                val currentData = shoeDetailViewModel.shoeData.value
                if (currentData != null) {
                    // A new record is built from the current data with the update flag cleared and
                    // the new firmware version set.
                    val updated = AtlasShoeData(currentData)
                    updated.setHasFirmwareUpdate(false)
                    updated.firmwareVersion = version
                    // Reconnects the shoe that FirmwareUpdateListener unregistered before the
                    // launch, then publishes the new record so the observer redraws the rows and
                    // hides the update text.
                    shoeDetailViewModel.connectShoe(updated)
                    shoeDetailViewModel.updateShoeData(updated)
                }
            } else if (result.resultCode == 100) {
                // need to close the detail screen.
                activity?.setResult(result.resultCode)
                activity?.finish()
            }
        }
    }

    /**
     * The order matters: setShoeFields shows the calibration row for active shoes, and
     * initCalibrationView may hide it again when the firmware cannot calibrate.
     */
    fun setUpdatedShoe(data: AtlasShoeData) {
        setShoeFields(data)
        setFirmwareUpdateText(data.hasFirmwareUpdate())
        initCalibrationView(data)
    }

    private fun canCalibrate(data: AtlasShoeData): Boolean {
        return try {
            // Calibration is allowed when compareVersions returns zero or less for the fixed
            // version against the shoe's firmware; an IllegalArgumentException is logged and
            // counts as not allowed, which hides the row.
            AtlasFotaUtil.compareVersions("1.2.3", data.firmwareVersion) <= 0
        } catch (e: IllegalArgumentException) {
            DeviceLog.error(
                listOf(LogTags.VERSIONING),
                TAG, "Error canCalibrate:", e
            )
            false
        }
    }

    private fun initCalibrationView(data: AtlasShoeData) {
        if (canCalibrate(data)) {
            val decimalFormat: NumberFormat = DecimalFormat(CALIBRATION_FACTOR_FORMAT)
            // The stored factor for the device is turned into a percent, then shown with two
            // decimals, e.g. a percent of 98.7 is inserted into the label as "98.70".
            val factor = AtlasCalibrationUtil.convertToPercent(calibrationManager.getCalibrationFactor(data.device))
            binding.atlasDetailCalibrationValue.text = String.format(
                getString(R.string.atlas_detail_calibration_percent_label),
                decimalFormat.format(factor)
            )
        } else {
            binding.atlasDetailCalibrationView.visibility = View.GONE
        }
    }

    private fun setupToolbar() {
        val toolbarTitle = getString(R.string.atlas_detail_toolbar)

        with(binding.atlasDetailToolbar.root) {
            setNavigationIcon(R.drawable.actionbar_back_arrow)
            // The title is uppercased with the default locale, so locale-specific case rules
            // apply.
            title = toolbarTitle.uppercase(Locale.getDefault())

            setNavigationOnClickListener {
                // Routing back through the dispatcher lets any registered back callbacks run
                // before the default back handling.
                this@ShoeDetailFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setShoeFields(data: AtlasShoeData) {
        val nickname = data.name
        // The nickname is shown only when it is non-empty and differs from the model name, so a
        // name equal to the model name shows the placeholder.
        if (!TextUtils.isEmpty(nickname) && nickname != data.humanReadableModelName) {
            binding.atlasDetailShoeNameText.text = nickname
        } else {
            binding.atlasDetailShoeNameText.setText(R.string.atlas_detail_shoe_nickname_placeholder)
        }
        // "-" stands in for a missing model name or firmware version.
        binding.atlasDetailShoeModelText.text = data.humanReadableModelName ?: "-"
        binding.atlasDetailFirmwareText.text = data.firmwareVersion ?: "-"
        if (data.isRetired) {
            binding.atlasDetailRetireView.visibility = View.GONE
            // These views should be shown for retired shoes
            binding.atlasDetailDeleteView.visibility = View.VISIBLE
            binding.atlasDetailReactivateView.visibility = View.VISIBLE
            // These views should be hidden for retired shoes
            binding.atlasDetailFirmwareView.visibility = View.GONE
            binding.atlasDetailCalibrationView.visibility = View.GONE

            // The disclaimer text has the app name inserted into its format string.
            binding.atlasDetailDeleteShoesDisclaimerText.text = getString(
                R.string.atlas_shoe_deletion_delete_shoes_disclaimer,
                getString(
                    R.string.app_name
                )
            )

            binding.atlasDetailDeleteShoesDisclaimerText.visibility = View.VISIBLE
        } else {
            binding.atlasDetailRetireView.visibility = View.VISIBLE
            // These views should be hidden for non-retired shoes
            binding.atlasDetailDeleteView.visibility = View.GONE
            binding.atlasDetailReactivateView.visibility = View.GONE
            // These views should be shown for non-retired shoes
            binding.atlasDetailFirmwareView.visibility = View.VISIBLE
            binding.atlasDetailCalibrationView.visibility = View.VISIBLE

            binding.atlasDetailDeleteShoesDisclaimerText.visibility = View.GONE
        }
    }

    /**
     * New LayoutParams are built on every call and replace the existing params of the firmware row
     * and the update text, so margins come only from the dimensions read here.
     */
    private fun setFirmwareUpdateText(hasUpdate: Boolean) {
        val buttonParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val textParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val buttonMargin = resources.getDimensionPixelSize(R.dimen.atlas_detail_update_text_margin)

        if (hasUpdate) {
            val textMargin =
                resources.getDimensionPixelSize(R.dimen.atlas_detail_update_text_inner_margin)
            val layoutParams = buttonParams
            // With an update, the firmware row keeps only a top margin and the update text gets an
            // inner top margin plus the outer margin below it.
            layoutParams.setMargins(0, buttonMargin, 0, 0)
            binding.atlasDetailFirmwareView.layoutParams = layoutParams
            val textLayoutParams = textParams
            textLayoutParams.setMargins(0, textMargin, 0, buttonMargin)
            binding.updateAvailableText.visibility = View.VISIBLE
            binding.updateAvailableText.layoutParams = textLayoutParams
        } else {
            val bottomMargin =
                resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
            binding.updateAvailableText.visibility = View.GONE
            val layoutParams = buttonParams
            // Without an update, the row itself carries the bottom spacing, since the update text
            // is gone.
            layoutParams.setMargins(0, buttonMargin, 0, bottomMargin)
            binding.atlasDetailFirmwareView.layoutParams = layoutParams
        }
    }

    /**
     * Shows a non-cancelable, untitled loading view on a transparent background at once, and
     * returns the dialog so the caller can dismiss it later.
     */
    private fun showLoadingDialog(): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.atlas_loading_view)
        dialog.show()
        return dialog
    }

    private fun sendShoeDeletedAnalytics(data: AtlasShoeData) {
        // Map values are non-null Any, so a missing model name is sent as the string "null".
        val atlasShoeModelName = data.humanReadableModelName ?: "null"
        val totalDistance = data.totalDistance
        val days = getDays(data)

        val map = HashMap<String, Any>()
        map["total_distance"] = totalDistance
        map["days_since_first_paired"] = days
        map["model_name"] = atlasShoeModelName
        UaDeviceAnalyticsManager.trackEvent(
            "shoe_deleted",
            map
        )
    }

    private fun sendShoeDetetionFailedAnalytics(e: Exception) {
        val map = HashMap<String, Any>()
        // An exception without a message is reported as the string "null".
        map["error_reason"] = e.message ?: "null"
        UaDeviceAnalyticsManager.trackEvent(
            "shoe_deletion_failed",
            map
        )
    }

    private fun getDays(data: AtlasShoeData): Int {
        // Whole days since pairing, truncated by integer division, e.g. 302,400,000 ms (3.5 days)
        // divided by 86,400,000 gives 3; a null pairedDate subtracts 0, so the count runs from the
        // epoch.
        val diff: Long = System.currentTimeMillis() - (data.pairedDate?.time ?: 0)
        return (diff / (24 * 60 * 60 * 1000)).toInt()
    }

    private fun deleteShoe(data: AtlasShoeData) {
        // The loading dialog is stored before the request, so either callback branch can dismiss
        // it.
        deletionDialog = showLoadingDialog()
        shoeDetailViewModel.deleteShoe(data, object : AtlasShoeDeletionCallback {
            override fun onAtlasShoeDeleted(data: AtlasShoeData, e: Exception?) {
                // A non-null exception means the deletion failed, whatever data came with it.
                if (e != null) {
                    onDeleteFailed(e)
                } else {
                    onDeleted(data)
                }
            }
        })
    }

    /**
     * The shoe is read when deletion is confirmed; with no current data the dialog is still
     * dismissed but nothing is deleted.
     */
    private fun deleteConfirmed(dialog: DialogInterface?, which: Int) {
        (dialog)?.dismiss()
        val current = shoeDetailViewModel.shoeData.value
        if (current != null) {
            deleteShoe(current)
        }
    }

    private fun trackAnalytics(data: AtlasShoeData) {
        val connectionState = ShoeHomeUtil.INSTANCE.getConnectionState(deviceManager, data)
        val map = HashMap<String, Any>(ANALYTICS_ENTRIES)
        map["screen_name"] = "shoe_details"
        // Starts from the state given by ShoeHomeUtil; the Bluetooth checks below may overwrite
        // it.
        map["shoe_connection_state"] = connectionState
        map["entry_point"] = shoeDetailViewModel.entryPoint

        // getDefaultAdapter returns null on devices without Bluetooth; both that case and a
        // disabled adapter report "no_bluetooth".
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            val bluetoothAdapter = BleUtil.getBluetoothAdapter(context)
            if (!bluetoothAdapter.isEnabled) {
                map["shoe_connection_state"] = "no_bluetooth"
            }
        } else {
            map["shoe_connection_state"] = "no_bluetooth"
        }
        AtlasAnalyticsUtil.trackAnalytics(
            "atlasShoeHome",
            "screen_viewed",
            map
        )
    }

    /**
     * Opens calibration with the unit preference and the current shoe, and logs the entry after
     * starting it; no result is awaited.
     */
    inner class CalibrationClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            val intent = Intent(
                context,
                ShoeCalibrationActivity::class.java
            )
            intent.putExtra("userUnits", shoeDetailViewModel.isMetric)
            // The cast selects the Parcelable overload of putExtra; a null shoe passes through as
            // a null extra.
            intent.putExtra("atlasShoe", shoeDetailViewModel.shoeData.value as Parcelable?)
            startActivity(intent)
            val map = HashMap<String, Any>()
            map["screen_name"] = "shoe_details"
            UaDeviceAnalyticsManager.trackEvent(
                "atlas_calibration_entry",
                map
            )
        }
    }

    /**
     * A new confirmation dialog is built on every tap; only the positive button leads on to
     * deletion.
     */
    inner class DeleteAlertListener : View.OnClickListener {
        override fun onClick(view: View) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.atlas_shoe_deletion_dialog_label)
                .setMessage(R.string.atlas_shoe_deletion_dialog_msg)
                .setNegativeButton(R.string.atlas_shoe_deletion_dialog_dismiss_button_label) { dialog, _ ->
                    (dialog)?.dismiss()
                }
                .setPositiveButton(R.string.atlas_shoe_deletion_dialog_delete_button_label) { dialog, _ ->
                    deleteConfirmed(dialog, 0)
                }.show()
        }
    }

    inner class FirmwareUpdateListener : View.OnClickListener {
        /**
         * Nothing happens when there is no shoe data or no update is flagged.
         */
        override fun onClick(view: View) {
            val data = shoeDetailViewModel.shoeData.value
            if (data != null) {
                if (data.hasFirmwareUpdate()) {
                    if (isConnected) {
                        // The shoe connection is unregistered before the update flow starts; the
                        // RESULT_OK branch of firmwareLauncher reconnects it.
                        ShoeUiManager.atlasShoeHomeLoader
                            .shoeManager.unregisterShoeConnection(data)
                        val intent = ShoeUiManager.atlasFirmwareIntent
                        // The shared intent is reused across launches, so its extras are cleared
                        // to drop values left from an earlier launch.
                        intent.replaceExtras(Bundle.EMPTY)
                        intent.putExtra("firmwareDevice", data.device)
                        intent.putExtra("startingFwVersion", data.firmwareVersion)
                        intent.putExtra("endingFwVersion", data.endingFwLevel)
                        intent.putExtra("hardwareVersion", data.hardwareVersion)
                        intent.putExtra("entryPoint", "shoe_details")
                        intent.putExtra("shoeModel", data.humanReadableModelName)
                        firmwareLauncher.launch(intent)
                    } else {
                        // When not connected, a single cached alert asks the user to connect and
                        // is shown only if it is not already on screen.
                        if (connectShoeDialog == null) {
                            connectShoeDialog = AlertDialog
                                .Builder(requireContext())
                                .setMessage(R.string.atlas_detail_firmware_alert)
                                .setPositiveButton(R.string.atlas_retire_error_alert_action) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .create()
                        }
                        if (connectShoeDialog != null
                            && !connectShoeDialog!!.isShowing
                        ) {
                            connectShoeDialog!!.show()
                        }
                    }
                }
            }
        }
    }

    inner class NicknameClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val map = HashMap<String, Any>()
            map["screen_name"] = "shoe_details"
            UaDeviceAnalyticsManager.trackEvent(
                "shoe_name_field_tapped",
                map
            )
            // Moves to the nickname screen inside the same activity, which shares this view model.
            findNavController().navigate(R.id.action_shoeDetailFragment_to_shoeNicknameFragment)
        }
    }

    inner class ConfirmRetireClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val map = HashMap<String, Any>()
            map["screen_name"] = "shoe_details"
            // The tap is logged every time, before the confirmation dialog is shown.
            UaDeviceAnalyticsManager.trackEvent(
                "retire_shoes_tapped",
                map
            )
            // Built once; its positive button calls retireConfirmed and its negative button only
            // dismisses.
            if (retireDialog == null) {
                retireDialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.atlas_detail_retire_shoes_label)
                    .setMessage(R.string.atlas_retire_alert_body)
                    .setPositiveButton(R.string.atlas_retire_alert_retire) { dialog, _ ->
                        retireConfirmed(dialog)
                    }
                    .setNegativeButton(R.string.atlas_retire_alert_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
            }
            if (retireDialog != null) {
                retireDialog!!.show()
            }
        }
    }

    inner class HelpClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val map = HashMap<String, Any>()
            map["screen_name"] = "shoe_details"
            UaDeviceAnalyticsManager.trackEvent(
                "faq_tapped",
                map
            )
            // Moves to the help web view screen through the navigation graph.
            findNavController().navigate(R.id.action_shoeDetailFragment_to_shoeDetailsWebViewFragment)
        }
    }

    inner class SupportClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val map = HashMap<String, Any>()
            map["screen_name"] = "shoe_details"
            UaDeviceAnalyticsManager.trackEvent(
                "contact_support_tapped",
                map
            )
            // The result intent is set even without shoe data, in which case it carries no extras.
            val resultIntent = Intent()
            val atlasShoeData = shoeDetailViewModel.shoeData.value
            if (atlasShoeData != null) {
                resultIntent.putExtra("atlasShoeData", atlasShoeData)
            }
            // The support result hands the current shoe, when present, back to the caller and
            // closes this screen.
            activity?.setResult(ShoeDetailActivity.ATLAS_DETAIL_SUPPORT_RESULT_CODE, resultIntent)
            activity?.finish()
        }
    }

    inner class ReactivateShoeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Built once and reused; confirming calls reactivateConfirmed, which starts the
            // reactivation flow.
            if (reactivateDialog == null) {
                reactivateDialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.atlas_reactivate_label)
                    .setPositiveButton(R.string.atlas_retire_error_alert_action) { dialog, _ ->
                        reactivateConfirmed(dialog)
                    }
                    .setNegativeButton(R.string.atlas_reactivate_cancel_label) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
            }
            val podVersion = podVersion
            // The tap is logged before the dialog shows, with the pod version formatted after a
            // "V" prefix.
            AtlasAnalyticsUtil.trackAnalytics(
                "atlasShoeHome",
                "retired_tapped",
                "screen_name", "shoe_home",
                "shoe_device", String.format("V%s", podVersion)
            )
            if (reactivateDialog != null) {
                reactivateDialog!!.show()
            }
        }
    }


    /**
     * Dismisses the dialog first; with no current shoe data nothing is logged or retired.
     */
    private fun retireConfirmed(dialog: DialogInterface) {
        dialog.dismiss()
        val data = shoeDetailViewModel.shoeData.value
        if (data != null) {
            AtlasAnalyticsUtil.trackAnalytics(
                "atlasGeneric",
                "retire_shoe_confirmation_tapped",
                "screen_name", "shoe_details",
                "shoe_device", String.format("V%s", podVersion)
            )
            // The retire outcome goes to a callback object that receives this fragment.
            shoeDetailViewModel.retireShoe(data, ShoeDetailFragmentRetireCallback(this))
        }
    }

    /**
     * Starts the reactivation intent through oobeLauncher, whose result handling forwards any
     * non-cancelled result and closes this screen.
     */
    private fun reactivateConfirmed(dialog: DialogInterface) {
        dialog.dismiss()
        val intent = ShoeUiManager.oobeUpsellIntent
        oobeLauncher.launch(intent)
        val podVersion = podVersion
        AtlasAnalyticsUtil.trackAnalytics(
            "atlasShoeHome",
            "reactivate_tapped",
            "screen_name", "shoe_home",
            "shoe_device", String.format("V%s", podVersion)
        )
    }
}
