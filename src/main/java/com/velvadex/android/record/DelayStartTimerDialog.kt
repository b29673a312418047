/*
 * Shows a countdown dialog before a workout starts, offering to start at once or to cancel, and
 * closes it when the countdown ends or is cancelled elsewhere. The caller pushes the remaining
 * time in through updateTimerText. Once the fragment starts, onStartSafe subscribes to two record
 * emitter flows that dismiss the dialog on a speed display event or a CANCELLED countdown status.
 * Each button click first changes the countdown in the record manager, then notifies the
 * registered listener, then dismisses the dialog.
 */
package com.velvadex.android.record

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.dataconsumer.consumers.CountdownStatus
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.ext.launchAndConsume
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This class shows a timer Dialog
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class DelayStartTimerDialog : Hilt_DelayStartTimerDialog() {

    private var dialog: AppCompatDialog? = null

    private var dialogListener: DialogListener? = null
    @Inject lateinit var durationFormat: DurationFormat
    @Inject lateinit var recordEmitter: RecordEmitter
    @Inject lateinit var recordManager: RecordManager
    private var timerText: TextView? = null
    /**
     * Keeps the flows from being collected again on every restart. The collectors live in
     * lifecycleScope, so each repeated launch would add another one.
     */
    private var collectorsLaunched = false

    override fun getAnalyticsKey(): String = "delay_start"

    interface DialogListener {
        fun onCancelWorkout()
        fun onStartWorkout()
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val contextWrapper = ContextThemeWrapper(activity, R.style.MmfDialog_noTitle)
        val view = View.inflate(contextWrapper, R.layout.dialog_delay_start_count, null)
        timerText = view.findViewById(R.id.timer_text)

        val startNowButton: Button = view.findViewById(R.id.start_now_button_rounded)
        val cancelButton: Button = view.findViewById(R.id.cancel_button_rounded)

        startNowButton.visibility = View.VISIBLE
        cancelButton.visibility = View.VISIBLE
        startNowButton.setOnClickListener(MyStartWorkoutClickListener())
        cancelButton.setOnClickListener(MyCancelButtonClickListener())

        // create the dialog
        val appCompatDialog = AppCompatDialog(contextWrapper, R.style.MmfDialog_noTitle)
        this.dialog = appCompatDialog
        appCompatDialog.setContentView(view)
        val baseActivity = hostActivity
        // The dialog is only shown while a countdown is still running. With zero or less time
        // left, it is built and returned but not displayed here.
        if (baseActivity != null && recordManager.getCountDownTimeLeft() > 0) {
            baseActivity.showDialogNowOrOnResume(appCompatDialog)
        }
        return appCompatDialog
    }

    override fun onStartSafe() {
        // Dismisses at once if the countdown already ran out while the fragment was stopped. The
        // collectors below are still launched in that case.
        if (recordManager.getCountDownTimeLeft() <= 0) {
            dismiss()
        }
        if (collectorsLaunched) return
        collectorsLaunched = true
        recordEmitter.showSpeed.launchAndConsume(lifecycleScope) {
            val dialog = dialog
            // Any showSpeed emission closes a visible dialog, whatever value it carries.
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }

        recordEmitter.countdownStatusEvent.launchAndConsume(lifecycleScope) {
            val dialog = dialog
            if (dialog != null && dialog.isShowing) {
                // Other countdown statuses leave the dialog open.
                if (it == CountdownStatus.CANCELLED) dialog.dismiss()
            }
        }
    }

    fun setListener(dialogListener: DialogListener?) {
        this.dialogListener = dialogListener
    }

    fun updateTimerText(timeInMillis: Long) {
        // Truncates to whole seconds, so 4999 ms becomes 4. Before the dialog view is created,
        // timerText is null and nothing is updated.
        val seconds = timeInMillis.toInt() / 1000
        timerText?.text = durationFormat.formatShort(seconds)
    }

    inner class MyCancelButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The order is record manager, then listener, then dismiss. The start button keeps the
            // same order but calls stopCountDown instead.
            recordManager.cancelCountdown()
            dialogListener?.onCancelWorkout()
            dialog?.dismiss()
        }
    }

    inner class MyStartWorkoutClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            recordManager.stopCountDown()
            dialogListener?.onStartWorkout()
            dialog?.dismiss()
        }
    }

    companion object {

        /**
         * @return new instance of this dialog
         */
        fun newInstance(): DelayStartTimerDialog {
            return DelayStartTimerDialog()
        }
    }
}
