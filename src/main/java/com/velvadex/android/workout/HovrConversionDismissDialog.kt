package com.velvadex.android.workout

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper

import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * The drop-down of the shoe upsell card on the workout details: its one choice hides the card,
 * which the listener set by the card's view holder carries out.
 */
@AndroidEntryPoint
class HovrConversionDismissDialog : BaseDialogFragment() {

    private var dismissDropdownClickListener: HovrConversionDismissListener? = null

    /** Called when the user chooses to hide the card. */
    interface HovrConversionDismissListener {
        fun hovrConversionDismissed()
    }

    fun setDismissDropdownClickListener(listener: HovrConversionDismissListener) {
        dismissDropdownClickListener = listener
    }

    override fun getAnalyticsKey(): String {
        // Like the other workout dialogs, this one is not tracked under a key of its own.
        return ""
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, R.style.MmfDialogWorkout)
        return AlertDialog.Builder(contextThemeWrapper)
            .setItems(arrayOf<CharSequence>(getString(R.string.dismiss))) { dialog, _ ->
                dismissDropdownClickListener?.hovrConversionDismissed()
                dialog.dismiss()
            }
            .create()
    }
}
