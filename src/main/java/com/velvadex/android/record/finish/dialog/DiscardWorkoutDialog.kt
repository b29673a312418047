package com.velvadex.android.record.finish.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.velvadex.android.R

/**
 * Asks whether to throw away the workout being saved. The answer goes back to the screen that
 * showed it as the fragment result "DISCARD_WORKOUT_REQUEST", with "DISCARD_ACTION" DISCARD or
 * CANCEL.
 */
class DiscardWorkoutDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val forRecording = requireArguments().getBoolean(ARG_FOR_RECORDING, false)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.discard_workout_title)
            .setMessage(if (forRecording) R.string.discard_workout_recording_message else R.string.discard_workout_message)
            .setPositiveButton(R.string.discard) { _, _ -> sendAction(DiscardWorkoutDialogFinisher.DiscardAction.DISCARD) }
            .setNegativeButton(R.string.cancel) { _, _ -> sendAction(DiscardWorkoutDialogFinisher.DiscardAction.CANCEL) }
            .create()
    }

    private fun sendAction(action: DiscardWorkoutDialogFinisher.DiscardAction) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(ACTION_KEY to action.name))
    }

    companion object {
        private const val ARG_FOR_RECORDING = "forRecording"
        private const val REQUEST_KEY = "DISCARD_WORKOUT_REQUEST"
        private const val ACTION_KEY = "DISCARD_ACTION"

        /** [forRecording]: the workout is a recording that was just stopped. */
        @JvmStatic
        fun newInstance(forRecording: Boolean): DiscardWorkoutDialog =
            DiscardWorkoutDialog().apply { arguments = bundleOf(ARG_FOR_RECORDING to forRecording) }
    }
}
