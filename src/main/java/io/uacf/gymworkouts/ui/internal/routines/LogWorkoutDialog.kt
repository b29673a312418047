package io.uacf.gymworkouts.ui.internal.routines

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

/**
 * Dialog used to determine if the user would like to log a workout from the routine
 */
class LogWorkoutDialog(
        private val styleProvider: UacfStyleProvider?,
        private val onLogWorkout: () -> Unit,
        private val onCancel: () -> Unit
) : DialogFragment() {
    /**
     * Both Cancel and dismissal by back press or outside tap end in onCancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to a context.
        val builder = AlertDialog.Builder(context!!)
                .setTitle(R.string.routine_saved_dialog_title)
                .setMessage(R.string.routine_saved_dialog_description)
                .setPositiveButton(R.string.log) { _, _ ->
                    onLogWorkout()
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    onCancel()
                    // onCancel runs before the dialog is dismissed.
                    dialog.dismiss()
                }
                .setOnCancelListener {
                    onCancel()
                }.create()

        // A null styleProvider is passed through unchanged.
        val dialog = builder.configureDialogButtons(styleProvider)
        dialog.show()
        return dialog
    }

    // The fragment replaces the builder's cancel listener with its own, so back press and outside
    // taps arrive here.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }

    companion object {
        /**
         * Tag for finding this dialog in the fragment manager.
         */
        val TAG = LogWorkoutDialog::class.java.simpleName
    }
}
