/*
 * Closes the dialog whose button was tapped; the routine error dialog uses it for its OK button.
 */
package com.velvadex.android.workout.adapter

import android.content.DialogInterface

internal object WorkoutDetailRoutineViewHolderDismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface,w: Int) {
        dialog.dismiss()
    }
}
