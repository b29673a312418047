/*
 * Fills the workout details header: name, date, activity type, privacy button, sync note and
 * gym-workout dividers. Any model other than WorkoutDetailsHeaderModel hides the whole header. The
 * sync note comes from the model's sync state after handlePendingState remaps PENDING. One
 * main-thread handler holds the delayed collapse of the note, and it is cleared on each rebind, so
 * an old timer cannot hide a note that now shows another state. User actions leave as commands
 * through the nullable uiInteractionCallback: the privacy dialog, sync retry, and the learn-more
 * web page. Until the callback is set, these commands are dropped without effect.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.AnimationHelper
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsSyncState
import com.ua.zenvenix.privacy.Privacy

/**
 * ViewHolder for Workout details header
 */
class WorkoutDetailsHeaderViewHolderOld(val parent: ViewGroup, workoutDetailsModuleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_header_old, parent, false), workoutDetailsModuleHelper), InteractiveViewHolder {

    /**
     * Every use goes through ?., so taps made before setUiInteractionCallback do nothing.
     */
    private var uiInteractionCallback: UiInteractionCallback? = null
    private val privacyButton: ImageView = itemView.findViewById(R.id.privacy_button)
    private val syncNote = itemView.findViewById<View>(R.id.syncNote)
    /**
     * Used only for the delayed sync-note collapse; removeCallbacksAndMessages(null) drops every
     * runnable pending on it.
     */
    val handler = Handler(Looper.getMainLooper())


    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        uiInteractionCallback = interactionCallback
    }

    override fun onBind(model: Any?) {
        if (model is WorkoutDetailsHeaderModel) {
            updateMainCard(model)
            showPrivacy(model)
            updateSyncNotes(model)
            showGymWorkouts(model)
            // The header is made visible only after all its content has been filled in.
            showView(itemView)
        } else {
            hideView(itemView)
        }
    }

    private fun updateMainCard(model: WorkoutDetailsHeaderModel) {
        // Views are looked up again on every bind rather than kept in fields.
        val activityTypeIcon = itemView.findViewById<ImageView>(R.id.activityTypeIcon)

        val workoutName = itemView.findViewById<TextView>(R.id.workoutName)
        val workoutDateTime = itemView.findViewById<TextView>(R.id.workoutDateTime)
        val activityTypeLabel = itemView.findViewById<TextView>(R.id.activityTypeLabel)
        val activityType = itemView.findViewById<TextView>(R.id.activityType)

        workoutName.text = moduleHelper.workoutNameFormat.getLocalizedWorkoutName(model.workout, model.activityType)
        workoutDateTime.text = moduleHelper.dateTimeFormat.formatWorkoutDate(model.workout.startTime)
        activityTypeLabel.visibility = View.VISIBLE
        activityType.text = moduleHelper.activityTypeManagerHelper.getNameLocale(model.activityType)
        var resource: Int = moduleHelper.activityTypeManagerHelper.getCustomImageResourceId(model.activityType)
        activityTypeIcon.setImageResource(resource)
        showPrivacy(model)
    }


    private fun updateSyncNotes(model: WorkoutDetailsHeaderModel) {
        // Both listeners are rebuilt on each bind so they capture the model being shown now.
        syncNote.setOnClickListener(MyOnSyncNoteClickListener(model))
        val titleText = syncNote.findViewById<TextView>(R.id.titleText)
        val subTitleText = syncNote.findViewById<TextView>(R.id.subTitleText)
        val learnMoreLink = syncNote.findViewById<TextView>(R.id.learMoreLink)
        learnMoreLink.setOnClickListener(MyLearnMoreListener(model))
        val icon = syncNote.findViewById<ImageView>(R.id.icon)
        val syncingSpinner = syncNote.findViewById<ProgressBar>(R.id.syncingSpinner)

        // The shown state can differ from model.syncState. For example, a PENDING workout that was
        // just saved while offline shows ERROR.
        var state = handlePendingState(model)
        // Cancels a collapse left by an earlier bind. Without this, a 3000 ms collapse from a
        // previous SYNC_COMPLETE could hide a note that now shows ERROR.
        handler.removeCallbacksAndMessages(null)
        when (state) {
            WorkoutDetailsSyncState.SYNC_COMPLETE -> {
                titleText.setText(R.string.workout_detail_synced_state_title)
                subTitleText.setText(R.string.workout_detail_synced_state_text)
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.ic_check_filled_green)
                syncingSpinner.visibility = View.GONE
                learnMoreLink.visibility = View.GONE
                syncNote.visibility = View.VISIBLE
                // The completed note is shown, then collapses itself 3000 ms later unless another
                // bind cancels the timer first.
                hideSyncNote(3000)
            }
            // PENDING reaches this branch only when the workout was not entered from workout save.
            WorkoutDetailsSyncState.PENDING -> {
                titleText.setText(R.string.workout_detail_sync_pending_state_title)
                subTitleText.setText(R.string.workout_detail_sync_pending_state_text)
                learnMoreLink.visibility = View.GONE
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.ic_try_again)
                syncingSpinner.visibility = View.GONE
                syncNote.visibility = View.VISIBLE
            }
            WorkoutDetailsSyncState.SYNCING -> {
                titleText.setText(R.string.workout_detail_syncing_state_title)
                subTitleText.setText(R.string.workout_detail_syncing_state_text)
                icon.visibility = View.GONE
                syncingSpinner.visibility = View.VISIBLE
                learnMoreLink.visibility = View.GONE
                syncNote.visibility = View.VISIBLE
            }
            // Reached from a model ERROR or a remapped PENDING; this is the only state that shows
            // the learn-more link.
            WorkoutDetailsSyncState.ERROR -> {
                titleText.setText(R.string.workout_detail_sync_failed_state_title)
                subTitleText.setText(R.string.workout_detail_sync_failed_state_text)
                learnMoreLink.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.ic_failure)
                syncingSpinner.visibility = View.GONE
                syncNote.visibility = View.VISIBLE
            }
            // Only the note's visibility changes here; its text and icon keep whatever the
            // previous state set.
            WorkoutDetailsSyncState.NOT_SYNCING ->{
                syncNote.visibility = View.GONE
            }
        }
    }

    /**
     * PENDING with enteredFromWorkoutSave becomes ERROR when offline and SYNCING when online.
     * PENDING without that flag stays PENDING. Every other state passes through unchanged.
     */
    private fun handlePendingState(model: WorkoutDetailsHeaderModel): WorkoutDetailsSyncState {
        var state = model.syncState
        if (state == WorkoutDetailsSyncState.PENDING){
            if (model.enteredFromWorkoutSave && !moduleHelper.isConnectedToNetwork) {
                state = WorkoutDetailsSyncState.ERROR
            }else if (model.enteredFromWorkoutSave){
                state = WorkoutDetailsSyncState.SYNCING
            }
        }
        return  state
    }

    private fun showPrivacy(model: WorkoutDetailsHeaderModel) {
        // The button needs both an activity story and the user's own workout; otherwise it is
        // removed from the layout.
        if (model.activityStory != null && model.isUserWorkout) {
            privacyButton.visibility = View.VISIBLE
            privacyButton.setOnClickListener(MyOnPrivacyClickListener(model))
            updatePrivacyView(model.privacyLevel)
        } else {
            privacyButton.visibility = View.GONE
        }
    }

    private fun showGymWorkouts(model: WorkoutDetailsHeaderModel) {
        // One visibility value is applied to all three gym views, so they always show or hide
        // together.
        val visibility = if (model.isGymWorkout) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.workout_detail_header_gym_workouts_top_divider).visibility = visibility
        itemView.findViewById<View>(R.id.workout_detail_header_gym_workouts_bottom_divider).visibility = visibility
        itemView.findViewById<View>(R.id.gym_workout_chiclet).visibility = visibility
    }


    private inner class MyOnPrivacyClickListener(val model: WorkoutDetailsHeaderModel) : View.OnClickListener {
        override fun onClick(view: View) {
            showPrivacyDialog(model)
        }
    }

    private fun updatePrivacyView(privacy: Privacy.Level) {
        // Levels other than these three leave the icon and content description as the layout or an
        // earlier bind set them.
        when (privacy) {
            Privacy.Level.PRIVATE -> {
                privacyButton.setImageResource(R.drawable.ic_privacy_onlyme_drop)
                privacyButton.contentDescription = itemView.context.getString(R.string.privacyContentDescription_private)
            }
            Privacy.Level.FRIENDS -> {
                privacyButton.setImageResource(R.drawable.ic_privacy_friends_drop)
                privacyButton.contentDescription = itemView.context.getString(R.string.privacyContentDescription_friends)
            }
            Privacy.Level.PUBLIC -> {
                privacyButton.setImageResource(R.drawable.ic_privacy_everyone_drop)
                privacyButton.contentDescription = itemView.context.getString(R.string.privacyContentDescription_public)
            }
            else -> {
            }
        }
    }

    private fun showPrivacyDialog(model: WorkoutDetailsHeaderModel) {

        // Show the dialog
        val dialog: PrivacyDialog = PrivacyDialog()
        // On reset, the chosen level is logged to analytics under its WorkoutPrivacy name, then
        // sent as "privacyCommand".
        dialog.listener = object : PrivacyDialog.Listener {
            override fun onPrivacyReset(presetPrivacy: Privacy.Level) {
                moduleHelper.analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.SETTINGS_PRIVACY,
                        "default_workout_sharing",
                        WorkoutPrivacy.fromId(presetPrivacy.id).name)

                uiInteractionCallback?.onInteraction(model.position.value, "privacyCommand", presetPrivacy)
            }
        }
        // The dialog is not shown here but handed over as "launchDialog" with tag "PrivacyDialog";
        // with no callback set, it never appears.
        uiInteractionCallback?.onInteraction(model.position.value, "launchDialog", DialogLaunchParams(dialog, "PrivacyDialog"))

    }

    private fun hideSyncNote(delayTime: Long) {
        handler.removeCallbacksAndMessages(null)
        // syncNote.height is read inside the runnable, so the collapse starts from the note's
        // height when the delay ends, not when it was posted.
        handler.postDelayed({ AnimationHelper(syncNote.height).start(syncNote, AnimationHelper.Type.COLLAPSED) }, delayTime)
    }
    private inner class MyOnSyncNoteClickListener(val model: WorkoutDetailsHeaderModel) : View.OnClickListener {
        override fun onClick(view: View) {
            // Checks the raw model state. Remapping only touches PENDING, so a completed note
            // collapses at once, and every other state asks for a sync.
            if (model.syncState == WorkoutDetailsSyncState.SYNC_COMPLETE){
                hideSyncNote(0)
            } else {
                uiInteractionCallback?.onInteraction(model.position.value, "syncCommand", null)
            }
            // Logged on every tap, with the model's own state label, not the remapped one.
            moduleHelper.analyticsManager.trackGenericEvent("syncing_state_tapped", AnalyticsManager.mapOf("syncing_state", model.syncState.getAnalyticsLabel()))
        }
    }

    private inner class MyLearnMoreListener(val model: WorkoutDetailsHeaderModel) : View.OnClickListener {
        override fun onClick(view: View) {
            // Builds the web view arguments for the learn-more page, titled with the localized
            // "learn more" string. The page is opened through the callback as "launchFragment",
            // not started here.
            val bundle = WebViewFragment.createArgs(SYNCING_LEARN_MORE_LINK,
                    itemView.context.getString(R.string.learnMore),
                    true,
                    WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                    WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                    true,
                    true,
                    null,
                    true)

            uiInteractionCallback?.onInteraction(model.position.value, "launchFragment", FragmentLaunchParams(WebViewFragment::class.java, bundle))
        }
    }

    companion object {
        const val SYNCING_LEARN_MORE_LINK =
                "https://support.example/hc/articles/1500009133421"
    }

}
