package com.velvadex.android.activity.dataprivacy

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velvadex.android.R
import javax.inject.Inject

/**
 * Tells the member that their privacy consents could not be read or saved, and offers to try
 * again (the listener its caller sets) or to cancel. Written from its callers, which set the retry
 * listener and show it.
 */
class PrivacyConsentSaveFailureAlertDialogFragment @Inject constructor() : DialogFragment() {

    private var myOnRetryClickListener: DialogInterface.OnClickListener? = null

    /** Returns this, so that the caller can show it in the same expression. */
    fun setMyOnRetryClickListener(listener: DialogInterface.OnClickListener?): PrivacyConsentSaveFailureAlertDialogFragment {
        myOnRetryClickListener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.mmdkErrorNetwork)
            .setPositiveButton(R.string.retry) { dialog, which -> myOnRetryClickListener?.onClick(dialog, which) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
}
