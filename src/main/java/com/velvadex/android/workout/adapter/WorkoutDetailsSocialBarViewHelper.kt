/*
 * Binds the social bar of a workout details screen: like switch, like and comment counts, share
 * button and a comment input row that swaps places with the social buttons. Every outcome goes out
 * as a named command with a value through UiInteractionCallback, tagged with the social bar module
 * position, and the receiver does the actual work. setUiInteractionCallback and setModHelper must
 * run before bindView or any click, because postCommand, the like text and analytics read those
 * lateinit fields. showCommentRow creates one back-press callback on its first call, hands it to
 * the receiver once, and after that only toggles it.
 */
package com.velvadex.android.workout.adapter

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.velvadex.android.R
import com.velvadex.android.activity.feed.PrivacyErrorDialog
import com.velvadex.android.activity.social.LikeSummaryFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.WorkoutPrivacyAnalytics
import com.velvadex.android.ui.widget.LikeSwitch
import com.velvadex.android.ui.widget.LikeSwitchListener
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel
import com.pelritor.workout.share.presentation.WorkoutShareLauncher
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.privacy.Privacy
import com.fennora.baselayer.component.edittext.MultiLineInputField
import javax.inject.Inject

/**
 * The injected InputMethodManager is used only to raise the keyboard in showCommentField; the
 * places that hide the keyboard look the service up from a Context instead.
 */
class WorkoutDetailsSocialBarViewHelper @Inject constructor(val inputMethodManager: InputMethodManager) {
    private lateinit var uiInteractionCallback: UiInteractionCallback

    private lateinit var context: Context
    private lateinit var workoutDetailsModuleHelper: WorkoutDetailsModuleHelper
    /**
     * Stays null until the first showCommentRow call, then the same instance is reused so the
     * receiver is given only one callback.
     */
    private var onBackPressedCallback: SocialBackPressedCallback? = null

    /**
     * Assigned by bindView from the multi-line input; showCommentField reads it to move focus and
     * show the keyboard.
     */
    var commentField: EditText? = null

    fun setUiInteractionCallback(uiInteractionCallback: UiInteractionCallback) {
        this.uiInteractionCallback = uiInteractionCallback
    }

    fun setModHelper(workoutDetailsModuleHelper: WorkoutDetailsModuleHelper) {
        this.workoutDetailsModuleHelper = workoutDetailsModuleHelper
    }

    /**
     * When showing, scrollToBottom is posted before the visibility command. The back callback is
     * enabled exactly while the row is meant to be shown, so a back press first hides the comment
     * row through showCommentRow(false), which also disables the callback again.
     */
    fun showCommentRow(show: Boolean) {
        onBackPressedCallback?.apply {
            isEnabled = show
        } ?: kotlin.run {
            onBackPressedCallback = SocialBackPressedCallback(show)
            postCommand("addBackPressedCallback", onBackPressedCallback)
        }
        if (show) {
            postCommand("scrollToBottom", null)
        }
        postCommand("commentVisibilityCommand", show)
    }

    fun bindView(rootView: View, socialModel: WorkoutDetailsSocialBarModel) {
        val container = rootView.findViewById<View>(R.id.social_bar)

        val shareButton = rootView.findViewById<View>(R.id.share_button)
        val commentButton = rootView.findViewById<ImageButton>(R.id.comment_button)
        val likeSwitch = rootView.findViewById<LikeSwitch>(R.id.like_button)
        val postCommentRow = rootView.findViewById<View>(R.id.postCommentRow)
        val socialButtons = rootView.findViewById<View>(R.id.social_buttons)
        val likeText = rootView.findViewById<TextView>(R.id.likes_text)
        val sendButton = rootView.findViewById<View>(R.id.socialPostCommentButton)
        val commentsText = rootView.findViewById<TextView>(R.id.comments_text)
        val multiLineInputField = rootView.findViewById<MultiLineInputField>(R.id.socialCommentField)
        // Lets the comment field grow from one to five lines as the user types.
        multiLineInputField.alwaysShowLabel()
        multiLineInputField.setMinAndMaxLines(1, 5)

        commentField = multiLineInputField.textInputEditText

        sendButton.setOnClickListener(MyOnPostCommentClickListener(rootView, socialModel.activityStory))
        commentButton.setOnClickListener(MyOnCommentClickListener(socialModel.userPrivacyLevel))
        // The share button and likes text use safe calls, so a layout without them still binds;
        // the other views are assumed present.
        shareButton?.setOnClickListener(MyShareButtonClickListener(socialModel))
        likeText?.setOnClickListener(MyOnLikeTextClickListener(socialModel.likesRef))
        // Must be assigned before processLikeText and processCommentText run below, since
        // processLikeText reads this field rather than a parameter.
        context = rootView.context
        if (socialModel.shouldDisplaySocial) {
            container.visibility = View.VISIBLE
            // Like text
            processLikeText(likeText, socialModel.numLikes, socialModel.numComments)
            // Comment text
            processCommentText(context, commentsText, socialModel)
            // isLikedByUser switch
            likeSwitch.initSwitch(socialModel.isLikedByUser)
            // Only set the like button listener if the activity story is not null
            if (socialModel.activityStory != null) {
                // Without a story no listener is attached, so toggling the switch sends no like or
                // unlike command.
                likeSwitch.listener = LikeButtonClickListener(socialModel, rootView)
            }
            val contentDescriptionRes = if (socialModel.isLikedByUser) R.string.likeButtonPressedContentDescription else R.string.likeButtonContentDescription
            likeSwitch.contentDescription = context.getString(contentDescriptionRes)

            // Comment row is still visible although the model no longer wants it shown
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If the model hides the row while it is still on screen, the keyboard is dismissed,
            // the rows swap and showCommentRow(false) disables the back callback. If the model
            // wants the row, only the views swap and no command is posted. Otherwise the views are
            // left as they are.
            if (!socialModel.showCommentRow && postCommentRow.visibility == View.VISIBLE) {
                inputMethodManager.hideSoftInputFromWindow(commentField?.windowToken, 0)
                displayCommentRow(postCommentRow, socialButtons, false)
                showCommentRow(false)
            } else if (socialModel.showCommentRow) {
                displayCommentRow(postCommentRow, socialButtons, true)
            }
        } else {
            container.visibility = View.GONE
        }
    }

    /**
     * The comment row and the social button row are mutually exclusive: one is VISIBLE and the
     * other GONE.
     */
    private fun displayCommentRow(postCommentRow: View, socialButtonRow: View, show: Boolean) {
        if (show) {
            postCommentRow.visibility = View.VISIBLE
            socialButtonRow.visibility = View.GONE
        } else {
            postCommentRow.visibility = View.GONE
            socialButtonRow.visibility = View.VISIBLE
        }
    }


    inner class SocialBackPressedCallback(isEnabled: Boolean) : OnBackPressedCallback(isEnabled) {
        override fun handleOnBackPressed() {
            showCommentRow(false)
        }
    }

    /**
     * The count selects the plural form and also fills the placeholder, so 1 and 3 can give
     * different wordings.
     */
    private fun processCommentText(context: Context, commentsText: TextView?, socialModel: WorkoutDetailsSocialBarModel) {
        commentsText?.let {
            val numComments = socialModel.numComments
            it.text = context.resources.getQuantityString(R.plurals.num_comments, numComments, numComments)
        }
    }

    /**
     * Joins the helper's expanded like string with the plural comment count through a format
     * string and forces the view visible. It depends on both context and
     * workoutDetailsModuleHelper being set.
     */
    private fun processLikeText(likeTextView: TextView?, numLikes: Int, numComments: Int) {
        likeTextView?.let {
            val likeString = workoutDetailsModuleHelper.likeCommentHelper.getExpandedLikeString(numLikes)
            val commentsString = context.resources.getQuantityString(R.plurals.num_comments, numComments, numComments)
            it.text = String.format(context.getString(R.string.workout_details_likes_comments_format), likeString, commentsString)
            it.visibility = View.VISIBLE
        }
    }

    private fun launchPrivacyDialog() {
        postCommand("launchDialog", DialogLaunchParams(PrivacyErrorDialog(), "PrivacyErrorDialog"))
    }

    /**
     * Counts are always computed from the model's original numLikes, so toggling does not drift.
     * For example, with 12 likes and the story not liked, a like shows 13 and a later unlike shows
     * 12 - 0 = 12.
     */
    inner class LikeButtonClickListener(val socialModel: WorkoutDetailsSocialBarModel, rootView: View) : LikeSwitchListener {
        val likeText: TextView? = rootView.findViewById<TextView>(R.id.likes_text)
        private var liked = socialModel.isLikedByUser

        override fun onDisliked() {
            // Private users get the privacy dialog and nothing else. No analytics event is sent,
            // and neither liked nor the text changes.
            if (socialModel.userPrivacyLevel == Privacy.Level.PRIVATE) {
                launchPrivacyDialog()
                return
            }
            // The event is tracked on every non-private tap, even when the liked state does not
            // change.
            workoutDetailsModuleHelper
                    .analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "unlike", socialModel.activityStory?.id)

            // The count follows the current liked state, e.g. 12 likes and already liked shows
            // 11, and an unlike of an unliked story posts nothing.
            if (liked) {
                liked = false
                processLikeText(likeText, socialModel.numLikes - (if (socialModel.isLikedByUser) 1 else 0), socialModel.numComments)
                postCommand("unlikeCommand", null)
            }
        }

        override fun onLiked() {
            if (socialModel.userPrivacyLevel == Privacy.Level.PRIVATE) {
                launchPrivacyDialog()
                return
            }
            workoutDetailsModuleHelper
                    .analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "like", socialModel.activityStory?.id)

            if (!liked) {
                liked = true
                processLikeText(likeText, socialModel.numLikes + (if (socialModel.isLikedByUser) 0 else 1), socialModel.numComments)
                postCommand("likeCommand", null)
            }
        }
    }

    /**
     * Returns false after launching the privacy dialog for private users and true otherwise. The
     * row is shown before focus is requested, and the keyboard is asked for with SHOW_IMPLICIT
     * only when a field exists.
     */
    private fun showCommentField(privacyLevel: Privacy.Level): Boolean {
        if (privacyLevel == Privacy.Level.PRIVATE) {
            launchPrivacyDialog()
            return false
        }
        showCommentRow(true)
        commentField?.requestFocus()
        commentField?.let {
            inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
        return true
    }

    inner class MyShareButtonClickListener(val socialModel: WorkoutDetailsSocialBarModel) : View.OnClickListener {
        override fun onClick(view: View) {
            // A missing story, an object that is not a workout, or a null or empty workout id all
            // end at the error toast, before any analytics or intent.
            val workoutObject: ActivityStoryWorkoutObject? = socialModel.activityStory?.`object` as? ActivityStoryWorkoutObject

            val workoutId: String? = workoutObject?.workoutRef?.id
            if (workoutId.isNullOrEmpty()) {
                Toast.makeText(context, R.string.share_error_message, Toast.LENGTH_SHORT).show()
                return
            }
            workoutDetailsModuleHelper.analyticsManager
                    .trackShareTapped("workout_details",
                            WorkoutPrivacyAnalytics.of(socialModel.activityStory))
            context.startActivity(WorkoutShareLauncher
                    .createIntent(context, workoutId, socialModel.activityStory, "workout_details"))
        }
    }

    /**
     * A null likesRef makes the click do nothing; otherwise the like summary fragment is launched
     * through the receiver.
     */
    inner class MyOnLikeTextClickListener(val likesRef: ActivityStoryListRef?) : View.OnClickListener {
        override fun onClick(view: View) {
            likesRef?.let {
                val bundle = LikeSummaryFragment.createArgs(likesRef)
                postCommand("launchFragment", FragmentLaunchParams(LikeSummaryFragment::class.java, bundle))
            }
        }
    }

    inner class MyOnPostCommentClickListener(rootView: View, val activityStory: ActivityStory?) : View.OnClickListener {
        /**
         * Looks up its own field and rows from rootView at construction, separately from the outer
         * commentField property.
         */
        var commentField: EditText? = rootView.findViewById<MultiLineInputField>(R.id.socialCommentField).textInputEditText
        val postCommentRow: View
        val socialButtons: View

        init {
            postCommentRow = rootView.findViewById(R.id.postCommentRow)
            socialButtons = rootView.findViewById(R.id.social_buttons)
        }

        /**
         * The keyboard is hidden and the row closed on every click, even when nothing is posted.
         * In that case the typed text stays in the field.
         */
        override fun onClick(v: View) {
            val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(commentField?.windowToken, 0)
            displayCommentRow(postCommentRow, socialButtons, false)
            showCommentRow(false)
            val commentString = commentField?.text.toString()
            // Only post when the comment has more than whitespace / control characters
            val workingString = commentString.trim { it <= ' ' }
            if (workingString.length > 0) {
                // The text was already captured in commentString, so clearing the field here does
                // not affect what is sent.
                commentField?.setText("")
                workoutDetailsModuleHelper.analyticsManager
                        .trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "comment", activityStory?.id)
                postCommand("scrollToBottom", null)
                postCommand("createCommentCommand", commentString)
            }
        }
    }

    inner class MyOnCommentClickListener(val privacyLevel: Privacy.Level) : View.OnClickListener {

        override fun onClick(view: View) {
            showCommentField(privacyLevel)
        }
    }

    /**
     * Every command carries the SOCIAL_BAR position so the receiver can route it. Calling this
     * before setUiInteractionCallback throws, because the field is lateinit.
     */
    private fun postCommand(command: String, value: Any?) {
        uiInteractionCallback.onInteraction(WorkoutDetailsModulePosition.SOCIAL_BAR.value, command, value)
    }
}
