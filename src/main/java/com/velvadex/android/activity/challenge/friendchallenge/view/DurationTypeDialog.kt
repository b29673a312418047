package com.velvadex.android.activity.challenge.friendchallenge.view

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.groupchallengecreate.model.Duration
import com.velvadex.android.config.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The durations a friend challenge can run for, one row each; a tap hands the duration to the
 * listener and closes the dialog.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class DurationTypeDialog : Hilt_DurationTypeDialog() {

    private var listener: ((Duration) -> Unit)? = null

    fun setListener(listener: (Duration) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val durations = Duration.values()
        return MaterialAlertDialogBuilder(ContextThemeWrapper(activity, R.style.UaDialog))
            .setItems(durations.map { it.getString(requireContext()) }.toTypedArray()) { _, which ->
                listener?.invoke(durations[which])
            }
            .create()
    }
}
