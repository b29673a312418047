package com.velvadex.android.activity.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.velvadex.android.R
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment.Companion.SharingSection
import com.velvadex.android.config.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks before a sharing setting turns private: it names the setting and who sees it now. Accepting
 * hands the setting to the listener's onAccept; the cancel button, back or a touch outside hand
 * on onCancel.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class PrivacyAlertDialogFragment : Hilt_PrivacyAlertDialogFragment() {

    interface PrivacyAlertDialogFragmentListener {
        fun onAccept(sharingSection: SharingSection?)
        fun onCancel()
    }

    private var listener: PrivacyAlertDialogFragmentListener? = null
    private var sharingSection: SharingSection? = null
    private var currentLevel: String = ""

    fun setListener(listener: PrivacyAlertDialogFragmentListener) {
        this.listener = listener
    }

    /** The setting to make private and the label of the level it has now. */
    fun setPrivacySetting(sharingSection: SharingSection, currentLevel: String) {
        this.sharingSection = sharingSection
        this.currentLevel = currentLevel
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val section = sharingSection?.let { getString(PrivacySettingsFragment.PRIVACY_LEVELS[it.ordinal]) } ?: ""
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.privacy_alert_title)
            .setMessage(getString(R.string.privacy_alert_message, section, currentLevel))
            .setPositiveButton(R.string.yes) { _, _ -> listener?.onAccept(sharingSection) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }
}
