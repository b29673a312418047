/*
 * Shows a single reusable settings prompt in response to recording dialog actions. Between
 * register and unregister it collects the record emitter's action stream on the main dispatcher.
 * Power-save and wrong-clock actions fill in the shared dialog's title, message and buttons and
 * show it, while start-without-GPS and cancel-start dismiss it. The positive button opens battery
 * or date settings through the host activity, the negative button starts recording, and cancelling
 * just dismisses.
 */
package com.velvadex.android.record

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.PackageFeatures
import com.velvadex.android.dataconsumer.consumers.DialogAction
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GpsStatusController @Inject constructor() : BaseController() {

    companion object {

        /**
         * Reads the controller's injected context, so it must not run before injection; the lazy
         * field below defers it to first use.
         */
        fun createAlertDialog(controller: GpsStatusController): AlertDialog {
            return AlertDialog.Builder(controller.context).create()
        }

    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var recordEmitter: RecordEmitter

    @Inject
    lateinit var packageFeatures: PackageFeatures

    @Inject
    lateinit var recordManager: RecordManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Null while unregistered; register creates it and unregister cancels and clears it.
     */
    private var scope: CoroutineScope? = null

    /**
     * One dialog is created on first use and reused, so each prompt overwrites the previous title,
     * message and button listeners; a dismiss action arriving before any prompt still creates it.
     */
    internal val alertDialog: AlertDialog by lazy {
        createAlertDialog(this)
    }

    /**
     * Shows the settings prompt dialog for the given action.
     */
    internal fun prompt(title: String, message: String, dialogAction: DialogAction) {
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        // The action is captured in the listener so the positive click knows which settings screen
        // to open.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.settings), MyOnPositiveClickListener(dialogAction))
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.not_now), MyOnNegativeClickListener())
        // Back or outside-tap cancels go to the cancel listener rather than the negative button,
        // so they do not start recording.
        alertDialog.setCancelable(true)
        alertDialog.setOnCancelListener(MyOnCancelListener())
        alertDialog.show()
    }

    // Listens for recording dialog actions and shows or dismisses the settings prompt accordingly.
    override fun register(): GpsStatusController {

        // A fresh Job parents the collection so unregister can cancel it, and the main dispatcher
        // keeps dialog calls on the UI thread.
        scope = CoroutineScope(Job() + dispatcherProvider.main() ).apply {
            launch {
                recordEmitter.recordingDialogAction.launchAndConsume(this) {
                    // Actions not listed below fall to the empty else and are ignored.
                    when(it) {
                        DialogAction.POWER_SAVE_MODE -> {
                            // prompt user to open the battery settings
                            prompt(
                                    title = context.getString(R.string.batterySettingsTitle),
                                    message = "${context.getString(R.string.bestPowerSaveModeAccuracy)} ${context.getString(R.string.gotoBatterySettings)}",
                                    dialogAction = it)
                        }
                        DialogAction.SYSTEM_CLOCK_WRONG -> {
                            // prompt user to open the time settings
                            prompt(
                                    title = context.getString(R.string.timeSettingsTitle),
                                    message = "${context.getString(R.string.systemClockWrongAccuracy)} ${context.getString(R.string.gotoTimeSettings)}",
                                    dialogAction = it)
                        }
                        // close the alert
                        DialogAction.START_WITHOUT_GPS -> {
                            alertDialog.dismiss()
                        }
                        DialogAction.CANCEL_START -> {
                            alertDialog.dismiss()
                        }
                        else -> {}
                    }
                }
            }
        }
        return this
    }

    override fun unregister(): GpsStatusController {
        scope?.cancel()
        scope = null

        return this
    }

    /**
     * Opens the battery or date settings, depending on the dialog's action.
     */
    inner class MyOnPositiveClickListener(val action: DialogAction) : DialogInterface.OnClickListener {

        /**
         * Only the two settings actions open a screen; any other action does nothing here.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (action) {
                DialogAction.POWER_SAVE_MODE -> {
                    showBatterySettings()
                }
                DialogAction.SYSTEM_CLOCK_WRONG -> {
                    showTimeSettings()
                }
                else -> {}
            }
        }

        private fun showBatterySettings() {

            // Falls back to the power usage summary when the package features report no battery
            // saver settings screen.
            val settingsIntent =
                    if (packageFeatures.hasBatterySaverSettings()) Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
                    else Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
            (context as HostActivity?)?.startActivityForResult(settingsIntent, 1)
        }

        /**
         * Uses the same request code 1 as the battery screen.
         */
        private fun showTimeSettings() {
            (context as HostActivity?)?.startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), 1)
        }
    }

    inner class MyOnNegativeClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Declining the settings prompt starts recording straight away with arguments true and
            // false.
            recordManager.startRecording(true, false)
        }
    }

    inner class MyOnCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
