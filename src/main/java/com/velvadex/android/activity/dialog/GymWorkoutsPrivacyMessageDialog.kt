package com.velvadex.android.activity.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.velvadex.android.R
import com.ua.zenvenix.privacy.Privacy

/**
 * Tells the member that the routine of the gym workout they save is seen by fewer people than the
 * workout's post, and offers to update the routine's privacy to the post's level.
 */
class GymWorkoutsPrivacyMessageDialog : DialogFragment() {

    interface GymWorkoutsPrivacyMessageDialogClickListener {
        fun onUpdateClicked()
        fun onNoThanksClicked()
    }

    private var listener: GymWorkoutsPrivacyMessageDialogClickListener? = null

    fun setOnGymWorkoutsPrivacyMessageDialogClickListener(listener: GymWorkoutsPrivacyMessageDialogClickListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val level = Privacy.Level.fromId(requireArguments().getInt(ARG_PRIVACY_LEVEL))
        val levelName = getString(when (level) {
            Privacy.Level.PUBLIC -> R.string.privacyPublic
            Privacy.Level.FRIENDS -> R.string.privacyFriends
            else -> R.string.privacyPrivate
        })
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.gym_workouts_privacy_mismatch_dialog_title)
            .setMessage(getString(R.string.gym_workouts_privacy_mismatch_dialog_message, levelName))
            .setPositiveButton(R.string.update) { _, _ -> listener?.onUpdateClicked() }
            .setNegativeButton(R.string.noThanks) { _, _ -> listener?.onNoThanksClicked() }
            .create()
    }

    companion object {
        private const val ARG_PRIVACY_LEVEL = "privacyLevel"

        @JvmStatic
        fun newInstance(postPrivacy: Privacy.Level): GymWorkoutsPrivacyMessageDialog =
            GymWorkoutsPrivacyMessageDialog().apply { arguments = bundleOf(ARG_PRIVACY_LEVEL to postPrivacy.id) }
    }
}
