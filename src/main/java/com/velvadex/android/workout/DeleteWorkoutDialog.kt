/*
 * Builds a Yes/No prompt for deleting a workout as an AlertDialog hosted in a dialog fragment. Yes
 * runs whatever click listener the constructor received, while No dismisses the fragment through
 * the inner DismissClickListener.
 */
package com.velvadex.android.workout

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper

import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/** The listener is not kept across recreation: a dialog the framework recreates only closes on Yes. */
@AndroidEntryPoint
class DeleteWorkoutDialog(private val deleteWorkoutDialogListener: DialogInterface.OnClickListener? = null) : BaseDialogFragment() {

    override fun getAnalyticsKey(): String {
        return ""
    }


    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // Wrapping the activity in MmfDialogWorkout styles this dialog without changing the
        // activity's own theme.
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, R.style.MmfDialogWorkout)
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(contextThemeWrapper)
        alertDialogBuilder.setMessage(R.string.delete_workout_prompt)
        // A null listener still shows the Yes button, and tapping it then only closes the dialog.
        alertDialogBuilder.setPositiveButton(R.string.yes, deleteWorkoutDialogListener)
        alertDialogBuilder.setNegativeButton(R.string.no, DismissClickListener())
        val dialog = alertDialogBuilder.create()
        return dialog
    }


    companion object {
        // Tags
        const val DELETE_WORKOUT_DIALOG_TAG = "DELETE_DIALOG"
    }

    /**
     * Declared inner so onClick can reach the enclosing fragment's dismiss().
     */
    inner class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dismiss()
        }
    }
}
