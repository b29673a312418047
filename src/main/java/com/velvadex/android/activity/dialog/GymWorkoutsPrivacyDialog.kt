package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ua.zenvenix.privacy.Privacy
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager

/**
 * Lets the member pick who sees a gym routine: only them, their friends or everyone. The routine
 * builder (edit mode) and the routine's view screen each hold one and show it from their privacy
 * icon; the chosen level goes to the listener and is reported under the screen's name.
 */
class GymWorkoutsPrivacyDialog @JvmOverloads constructor(
        private val analyticsManager: AnalyticsManager? = null,
        private val isEditMode: Boolean = false
) : DialogFragment() {

    private var hostFragmentManager: FragmentManager? = null
    private var privacyItemClickListener: ((Privacy.Level) -> Unit)? = null

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        hostFragmentManager = fragmentManager
    }

    fun setPrivacyItemClickListener(listener: (Privacy.Level) -> Unit) {
        privacyItemClickListener = listener
    }

    /** Shows the dialog in the fragment manager it was given; without one nothing is shown. */
    fun show() {
        val fragmentManager = hostFragmentManager ?: return
        if (!isAdded) {
            show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.gym_workouts_privacy_dialog, null)
        view.findViewById<TextView>(R.id.gym_workouts_dialog_title).setText(R.string.privacy)
        view.findViewById<TextView>(R.id.gym_workouts_dialog_description).setText(R.string.gym_workouts_privacy_content)
        bindItem(view.findViewById(R.id.gymWkosDialogItemPrivate), Privacy.Level.PRIVATE,
                R.string.privacyPrivate, R.string.gym_workouts_privacy_me, R.string.privacyContentDescription_private)
        bindItem(view.findViewById(R.id.gymWkosDialogItemFriends), Privacy.Level.FRIENDS,
                R.string.privacyFriends, R.string.gym_workouts_privacy_friends, R.string.privacyContentDescription_friends)
        bindItem(view.findViewById(R.id.gymWkosDialogItemPublic), Privacy.Level.PUBLIC,
                R.string.privacyPublic, R.string.gym_workouts_privacy_everyone, R.string.privacyContentDescription_public)
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }

    private fun bindItem(item: View, level: Privacy.Level, title: Int, description: Int, iconDescription: Int) {
        item.findViewById<TextView>(R.id.privacyItemTitle).setText(title)
        item.findViewById<TextView>(R.id.privacyItemDescription).setText(description)
        item.findViewById<ImageButton>(R.id.privacyIcon).contentDescription = getString(iconDescription)
        val select = View.OnClickListener { onLevelSelected(level) }
        item.setOnClickListener(select)
        item.findViewById<ImageButton>(R.id.privacyIcon).setOnClickListener(select)
    }

    private fun onLevelSelected(level: Privacy.Level) {
        analyticsManager?.trackGenericEvent(
                if (isEditMode) "routine_details_edit_privacy_selected" else "routine_details_view_privacy_selected",
                AnalyticsManager.mapOf(
                        "screen_name", if (isEditMode) "routine_details_edit" else "routine_details_view",
                        "privacy", level.name.lowercase()))
        privacyItemClickListener?.invoke(level)
        dismiss()
    }

    companion object {
        private const val TAG = "GymWorkoutsPrivacyDialog"
    }
}
