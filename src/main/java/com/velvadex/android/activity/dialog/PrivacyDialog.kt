package com.velvadex.android.activity.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment
import com.ua.zenvenix.privacy.Privacy

import javax.inject.Inject

/**
 * Lets the member pick who sees a workout: only them, their friends or everyone. The chosen level
 * goes to the listener; dismissing the dialog chooses nothing.
 */
class PrivacyDialog @Inject constructor() : BaseDialogFragment() {

    var listener: Listener? = null

    interface Listener {
        fun onPrivacyReset(presetPrivacy: Privacy.Level)
    }

    /** Sets the listener from a function of the chosen level. */
    fun setListener(onPrivacyReset: (Privacy.Level) -> Unit) {
        listener = object : Listener {
            override fun onPrivacyReset(presetPrivacy: Privacy.Level) = onPrivacyReset.invoke(presetPrivacy)
        }
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val labels = LEVELS.map { getString(labelOf(it)) }.toTypedArray()
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.privacy)
            .setItems(labels) { _, which -> listener?.onPrivacyReset(LEVELS[which]) }
            .create()
    }

    companion object {
        private val LEVELS = listOf(Privacy.Level.PRIVATE, Privacy.Level.FRIENDS, Privacy.Level.PUBLIC)

        private fun labelOf(level: Privacy.Level): Int = when (level) {
            Privacy.Level.PRIVATE -> R.string.privacyPrivate
            Privacy.Level.FRIENDS -> R.string.privacyFriends
            Privacy.Level.PUBLIC -> R.string.privacyPublic
        }
    }
}
