/*
 * Shows a workout's social section: a like summary line, a list of comments, and an empty-state
 * text when there are neither likes nor comments. onBind sets visibilities from the bound model,
 * and the comment list's click and long-click listeners turn user actions into commands sent
 * through the UiInteractionCallback. A long press opens a popup menu whose options depend on who
 * wrote the comment and who owns the story; the chosen action then reports, opens a profile or
 * deletes the comment. setUiInteractionCallback must run before any click or posted command, and
 * onBind must run before any menu action, because both fields are lateinit.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import com.velvadex.android.R
import com.velvadex.android.activity.components.CommentsView
import com.velvadex.android.activity.dialog.ReportContentDialogFragment
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsSocialModel
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.user.UserRef

class WorkoutDetailsSocialViewHolderOld(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_social_old, parent, false), moduleHelper), InteractiveViewHolder, CommentsView.CommentsViewListener {
    private lateinit var interactionCallback: UiInteractionCallback
    private val socialContent: View = itemView.findViewById<View>(R.id.social_content)
    private val commentsView: CommentsView = itemView.findViewById<CommentsView>(R.id.comments_view)
    /**
     * These lookups are nullable because findViewById returns null when the inflated layout has no
     * view with that id, so every later use is null-guarded.
     */
    private val emptySocialText: TextView? = itemView.findViewById<TextView>(R.id.empty_social_text)
    private val likeTextSeparator: View? = itemView.findViewById<View>(R.id.likes_text_separator)
    private val likeText: TextView? = itemView.findViewById<TextView>(R.id.likes_text)
    /**
     * Bound to the main looper so that postCommand queues the callback as a later main-thread
     * message instead of running it during the current bind.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var hideComments: Boolean = false

    private lateinit var socialModel: WorkoutDetailsSocialModel

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
        // The same callback and module helper are also handed to the module helper's shared social
        // bar view helper.
        moduleHelper.workoutDetailsSocialBarViewHelper.setUiInteractionCallback(interactionCallback)
        moduleHelper.workoutDetailsSocialBarViewHelper.inputMethodManager
        moduleHelper.workoutDetailsSocialBarViewHelper.setModHelper(moduleHelper)
    }

    private fun postCommand(command: String, params: Any?) {
        handler.post{ interactionCallback.onInteraction(
                WorkoutDetailsModulePosition.SOCIAL.value, command, params)}
    }

    override fun onBind(model: Any?) {
        if (model is WorkoutDetailsSocialModel && model.shouldDisplaySocial) {
            socialModel = model

            socialContent.visibility = if (hideComments) View.GONE else View.VISIBLE


            initCommentsView()
            // With 0 likes and 0 comments, the empty-state text replaces the whole social content
            // block, and the like text and comment list are left as they were.
            if (socialModel.numLikes == 0 && socialModel.numComments == 0) {
                if (emptySocialText != null) {
                    emptySocialText.visibility = View.VISIBLE
                }
                socialContent.visibility = View.GONE
            } else {
                if (emptySocialText != null) {
                    emptySocialText.visibility = View.GONE
                }
                socialContent.visibility = View.VISIBLE
                setupCommentsView(socialModel)

                // A comment state of 2 makes the holder ask, through the posted callback, for the
                // state to be set to 0.
                if (socialModel.commentState == 2) {
                    postCommand("updateCommentState", 0)
                }

                if (socialModel.numLikes > 0) {
                    val likeString = moduleHelper.likeCommentHelper.getLikeString(socialModel.activityStory)
                    // A null result keeps whatever like string the model already holds, and that
                    // cached value is what gets shown.
                    if (likeString != null) {
                        socialModel.likeString = likeString

                    }
                    likeText?.text = socialModel.likeString
                    likeText?.visibility = View.VISIBLE
                } else {
                    likeText?.visibility = View.GONE
                }
            }

            // The separator appears only when both counts are positive; for example, 3 likes and 0
            // comments hides it.
            if (socialModel.numLikes > 0 && socialModel.numComments > 0 && likeTextSeparator != null) {
                likeTextSeparator.visibility = View.VISIBLE
            } else if (likeTextSeparator != null) {
                likeTextSeparator.visibility = View.GONE
            }

            // This runs after the empty-state branch, so a comment state of 1 shows the content
            // and a loading list even when both counts are 0.
            if (socialModel.commentState == 1) {
                loadWhileCommentCreated()
            }

            itemView.visibility = View.VISIBLE

        } else {
            itemView.visibility = View.GONE
        }
    }

    private fun initCommentsView() {
        commentsView?.setCommentOnLongClickListener(MyCommentItemOnLongClickListener())
        commentsView?.setCommentOnClickListener(MyCommentItemOnClickListener())
        commentsView?.commentsViewListener = this
        commentsView?.setModerationHelper(moduleHelper.moderationHelper)
    }

    private fun setupCommentsView(socialModel: WorkoutDetailsSocialModel) {
        // The comment list shows only when numComments is positive; otherwise it is hidden even if
        // the model carries comments.
        if (socialModel.numComments > 0) {
            commentsView?.visibility = View.VISIBLE
            commentsView?.showLoading(false)
            commentsView?.populateComments(socialModel.comments)
        } else {
            commentsView.visibility = View.GONE
        }
    }

    private fun loadWhileCommentCreated() {
        if (emptySocialText != null && emptySocialText.visibility == View.VISIBLE) {
            emptySocialText.visibility = View.GONE
        }
        socialContent.visibility = View.VISIBLE
        commentsView?.visibility = View.VISIBLE
        commentsView?.showLoading(true)
    }

    private inner class MyCommentItemOnLongClickListener : View.OnLongClickListener {

        override fun onLongClick(view: View): Boolean {
            // Each comment row's tag must hold its ActivityStory; any other tag makes this cast
            // throw ClassCastException.
            val story = view.tag as ActivityStory
            showCommentDialog(story, view)

            return false
        }
    }

    private fun showCommentDialog(activityStory: ActivityStory, view: View) {
        // The menu depends on whether the user wrote the comment, owns the story, or neither.
        val menuId: Int
        // The checks run in order. If the comment's author is the current user, the first-party
        // menu is used. Otherwise, if the user owns the workout story, they get the story-owner
        // menu. Everyone else gets the third-party menu.
        if (activityStory.actor.id == socialModel.userId) {
            menuId = R.menu.first_party_story_comment_options
        } else if (socialModel.activityStory?.actor?.id == socialModel.userId) {
            menuId = R.menu.story_comment_options
        } else {
            menuId = R.menu.third_party_comment_options
        }

        moduleHelper.popupMenuHelper.builder.setListener(MyCommentOptionsListener(activityStory, activityStory.actor)).setView(view).setMenuId(menuId).build().show()
    }

    private inner class MyCommentOptionsListener(var story: ActivityStory, var storyActor: ActivityStoryActor?) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                // Reported comments go through the report dialog with isPost false, so moderation
                // records the comment id.
                R.id.report_user_comment -> openReportContentDialog(this.story, false)

                R.id.view_profile -> if (storyActor != null) {
                    // Only the actor's id is copied into the UserRef that builds the profile
                    // fragment's arguments.
                    val userRef = UserRef.getBuilder().setId(storyActor!!.id).build()
                    postCommand("launchFragment",
                            FragmentLaunchParams(ProfileFragment::class.java, ProfileFragment.createArgs(userRef)))
                }

                R.id.delete_comment -> {
                    // The comment is removed from the list and a loading state is shown before the
                    // delete command is queued.
                    commentsView.removeComment(this.story)
                    commentsView.showLoading(true)
                    postCommand("deleteCommentCommand", this.story)
                }
                else -> MmfLogger.error(WorkoutDetailsSocialViewHolderOld::class.java, "Unhandledcomment menu item case")
            }
            // Every menu item is reported as handled, including ids that only get logged.
            return true
        }
    }

    private inner class MyCommentItemOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val story = v.tag as ActivityStory
            // Unlike the menu actions, this calls the callback directly rather than through the
            // handler.
            val userRef = UserRef.getBuilder().setId(story.actor.id).build()
            val params = FragmentLaunchParams(ProfileFragment::class.java, ProfileFragment.createArgs(userRef))
            interactionCallback.onInteraction(WorkoutDetailsModulePosition.SOCIAL.value, "launchFragment", params)
        }
    }

    private fun openReportContentDialog(commentStory: ActivityStory, isPost: Boolean) {
        val dialog = ReportContentDialogFragment.newInstance(true)
        val listener = ReportContentClickListener(commentStory, isPost)
        dialog.setListener(listener)
        val params = DialogLaunchParams(dialog, "ReportDialog")
        // The callback is keyed by the model's own position here, not by the fixed SOCIAL position
        // used in postCommand.
        interactionCallback.onInteraction(socialModel.position.value, "launchDialog", params)
    }

    override fun updateProfilePhoto(profileImage: ImageView?, actor: ActivityStoryActor?) {
        // Called by CommentsView through its listener interface to fill a comment's avatar through
        // the social helper.
        moduleHelper.socialHelper.updateProfilePhoto(profileImage, actor)
    }

    private inner class ReportContentClickListener(val story: ActivityStory, val isPost: Boolean) : ReportContentDialogFragment.ReportContentDialogFragmentListener {

        override fun onReport() {
            reportContent(story, isPost)
        }

        override fun onCancel() {
            //nothing to do here
        }
    }

    private fun reportContent(story: ActivityStory, isPost: Boolean) {
        // isPost chooses what moderation records: the story's ref id for a post, or the story id
        // for a comment. The only call in this file passes false.
        if (isPost) {
            moduleHelper.moderationHelper.addStory(story.ref.id)
        } else {
            moduleHelper.moderationHelper.addComment(story.id)
        }
        // After moderation records the item, the callback receives the whole story so it can carry
        // out the report command.
        interactionCallback.onInteraction(socialModel.position.value, "reportStoryCommand", story)
    }
}
