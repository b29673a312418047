/*
 * Shows an alert about the hike retirement with two buttons: one opens an app store listing and
 * the other closes the dialog. onCreateDialogSafe builds the dialog from string resources, and
 * each button gets its own inner listener class.
 */
package com.velvadex.android.record.popups

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class HikeRetirementDialog : Hilt_HikeRetirementDialog() {
    override fun getAnalyticsKey(): String? {
        return null
    }

    public override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.hike_retirement_dialog_title)
        builder.setMessage(R.string.hike_retirement_dialog_text)
        // The listener is an inner class so that it can reach hostActivity on the enclosing
        // fragment.
        builder.setPositiveButton(R.string.app_store, MyPositiveClickListener())
        builder.setNegativeButton(R.string.cancel, MyCancelClickListener())
        return builder.create()
    }

    private inner class MyPositiveClickListener: DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            // setPackage limits this view intent to the store app package, so no browser handles
            // the link. If that app is absent, startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(STORE_URI)
                setPackage(APPSTORE_PACKAGE)
            }
            hostActivity.startActivity(intent)
        }
    }

    private inner class MyCancelClickListener: DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            di?.dismiss()
        }
    }

    companion object {
        private const val STORE_URI = "https://play.google.com/store/apps/details?id=com.mapmyrun.android2"
        private const val APPSTORE_PACKAGE = "com.android.vending"
    }
}
