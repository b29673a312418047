package com.velvadex.android.activity.feed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velvadex.android.R

/**
 * Tells a user whose profile is private that others can't see their likes and comments until they
 * share their workouts with friends or everyone.
 */
class PrivacyErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.privacy_error_title)
            .setMessage(R.string.privacy_error_message)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
    }
}
