/*
 * Walks a debug environment switch through two Material dialogs: a single-choice list of the
 * switcher's keys, then a confirmation for the picked key. The confirmation refuses while a
 * workout is being recorded. Otherwise it warns that the app restarts, and that the user is signed
 * out when signed in. Only its OK button calls switchTo.
 */
package com.velvadex.android.config.environment

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R

/** Dialogs that drive an [ApiEnvironmentSwitcher] switch. */
object ApiEnvironmentSwitchDialogs {

    /** Asks which api environment to use, then asks to confirm switching to it. */
    fun showPicker(context: Context, switcher: ApiEnvironmentSwitcher) {
        val keys = switcher.environmentKeys
        val builder = MaterialAlertDialogBuilder(context, R.style.UaDialog)
            .setTitle("API environment")
        val items = keys.toTypedArray()
        // indexOf gives -1 when the saved key is not in the list, which leaves no item checked.
        val checkedIndex = keys.indexOf(switcher.currentEnvironmentKey)
        val listener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // Tapping the key that is already current only closes the picker; any other key moves
            // on to the confirmation.
            if (keys[which] != switcher.currentEnvironmentKey) {
                showConfirmation(context, switcher, keys[which])
            }
        }
        // Single choice list of the environment keys, with the current one checked
        builder.setSingleChoiceItems(items, checkedIndex, listener)
        builder.setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Asks to confirm switching to [envKey], noting whether the sign-in is lost. [onCancel] runs when the
     * dialog closes without switching.
     */
    fun showConfirmation(
        context: Context,
        switcher: ApiEnvironmentSwitcher,
        envKey: String,
        onCancel: () -> Unit = {},
    ) {
        // While a workout is being recorded, only an informational dialog is shown, and closing it
        // in any way runs onCancel.
        if (!switcher.canSwitch) {
            val builder = MaterialAlertDialogBuilder(context, R.style.UaDialog)
                .setTitle("Workout in progress")
            builder.setMessage("Finish or discard the workout you are recording before switching environments.")
            val dialogBuilder = builder.setPositiveButton(android.R.string.ok, null)
            dialogBuilder.setOnDismissListener(DialogInterface.OnDismissListener { onCancel() })
            dialogBuilder.show()
            return
        }

        val message = if (switcher.isSignedIn) {
            "You will be signed out and the app will restart on $envKey. " +
                "Workouts that have not synced are discarded."
        } else {
            "The app will restart on $envKey."
        }
        // Set by the OK handler before the dialog is dismissed, so the dismiss listener skips
        // onCancel. onCancel is also passed to switchTo, which calls it if the switch is declined
        // or sign-out fails.
        var proceeded = false
        val builder = MaterialAlertDialogBuilder(context, R.style.UaDialog)
            .setTitle("Switch to $envKey?")
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            proceeded = true
            switcher.switchTo(envKey, onCancel)
        }
        val dialogBuilder = builder.setNegativeButton(android.R.string.cancel, null)
        dialogBuilder.setOnDismissListener(DialogInterface.OnDismissListener { if (!proceeded) onCancel() })
        dialogBuilder.show()
    }
}
