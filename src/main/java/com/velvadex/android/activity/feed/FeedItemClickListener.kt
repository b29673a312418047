/*
 * Routes taps, long taps, like and dislike toggles, photo taps and stat taps from a feed row to
 * the matching action on a FeedItem. After setFitnessSessionTemplateTask arms it, the next event
 * is not handled at once. Its kind is saved in viewType, and fetchFitnessSessionTemplateTask may
 * first load the story's fitness session template. handleFitnessSessionCallback then replays that
 * event through the same handler, which now takes its normal path because the arming flag has been
 * cleared.
 */
package com.velvadex.android.activity.feed

import android.view.View
import com.velvadex.android.R
import com.velvadex.android.activity.feed.fitnesssessiontasks.FetchFitnessSessionTemplateTask
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.ui.widget.LikeSwitchListener
import com.velvadex.android.ui.widget.PhotoComposer
import com.ua.oss.org.apache.http.util.TextUtils
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.internal.Link
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk

/**
 * Codes saved in viewType to record which deferred event to replay. Each one matches exactly one
 * branch in handleFitnessSessionCallback.
 */
private const val VIEW_TYPE_CLICK = 0
private const val VIEW_TYPE_LONG_CLICK = 1
private const val VIEW_TYPE_LIKE_CLICK = 2
private const val VIEW_TYPE_DISLIKE_CLICK = 3
private const val VIEW_TYPE_IMAGE_CLICK = 4
private const val VIEW_TYPE_STAT_CLICK = 5
private const val VIEW_TYPE_COMMENT_LONG_CLICK = 6

class FeedItemClickListener : View.OnClickListener, View.OnLongClickListener, LikeSwitchListener, PhotoComposer.DisplayClickListener {
    // Feed item that will receive click events
    private var feedItem: FeedItem? = null
    /**
     * While true, every event handler records its kind and defers instead of acting. It is cleared
     * once a fetch starts or a replay runs, so one arming covers a single event.
     */
    private var shouldFetchFitnessSession = false
    private var isCurrentUser = true
    /**
     * Stays -1 until an event is deferred. A replay with -1 matches no branch, so nothing happens.
     */
    private var viewType = -1
    /**
     * Kept so that a later fetch can cancel one that is still running before starting its own.
     */
    private var fetchFitnessSessionTemplateTask: FetchFitnessSessionTemplateTask? = null
    private var gymWorkoutTemplateModelManager: GymWorkoutTemplateModelManager? = null
    private var fitnessSessionServiceSdk: FitnessSessionServiceSdk? = null

    /**
     * Must be set before like, dislike, image or stat events arrive, because those handlers throw
     * NullPointerException when the safe call on feedItem yields null.
     */
    fun setFeedItem(feedItem: FeedItem) {
        this.feedItem = feedItem
    }

    override fun onClick(v: View?) {
        // The null check comes before the deferral check, so a null view never starts a fetch from
        // this handler.
        if (v == null) {
            return
        }

        if (shouldFetchFitnessSession) {
            viewType = VIEW_TYPE_CLICK
            fetchFitnessSessionTemplateTask(v)
            return
        }

        // Several ids share the same action, and ids not listed here are ignored.
        when (v.id) {
            R.id.commentView -> feedItem?.storyClicked(v)
            R.id.friendshipCell -> feedItem?.storyClicked(v)
            R.id.media_cell -> feedItem?.storyClicked(v)
            R.id.comment_button -> feedItem?.storyClicked(v)
            R.id.viewAllComments -> feedItem?.storyClicked(v)
            R.id.feedImage -> feedItem?.profilePhotoClicked()
            R.id.fullHighlights -> feedItem?.detailClicked()
            R.id.image -> feedItem?.feedImageClicked()
            R.id.likes -> feedItem?.likesClicked()
            R.id.optionsButton -> feedItem?.optionsClicked(v)
            R.id.share_button -> feedItem?.shareButtonClicked()
            R.id.source -> feedItem?.sourceClicked(v.context)
            R.id.storyHeader -> feedItem?.detailClicked()
            R.id.fitness_session_story_container -> feedItem?.detailClicked()
        }
    }

    override fun onLongClick(v: View?): Boolean {
        // Unlike onClick, this defers even when v is null and reports the long click as consumed.
        if (shouldFetchFitnessSession) {
            viewType = VIEW_TYPE_LONG_CLICK
            fetchFitnessSessionTemplateTask(v)
            return true
        }

        if (v != null) {
            if (v.id == R.id.commentView) {
                commentLongClicked(v)
                return true
            }
        }
        // Returning false leaves the long click unconsumed, so the framework can handle it.
        return false
    }

    override fun onLiked() {
        if (shouldFetchFitnessSession) {
            viewType = VIEW_TYPE_LIKE_CLICK
            fetchFitnessSessionTemplateTask(null)
            return
        }

        // The elvis operator turns a missing feedItem into a NullPointerException instead of
        // silently doing nothing.
        feedItem?.onLiked()
                ?: throw NullPointerException()
    }

    override fun onDisliked() {
        if (shouldFetchFitnessSession) {
            viewType = VIEW_TYPE_DISLIKE_CLICK
            fetchFitnessSessionTemplateTask(null)
            return
        }

        feedItem?.onDisliked()
                ?: throw NullPointerException()
    }

    override fun onImageClick() {
        if (shouldFetchFitnessSession) {
            viewType = VIEW_TYPE_IMAGE_CLICK
            fetchFitnessSessionTemplateTask(null)
            return
        }

        feedItem?.imageClicked()
                ?: throw NullPointerException()
    }

    override fun onStatClick() {
        if (shouldFetchFitnessSession) {
            viewType = VIEW_TYPE_STAT_CLICK
            fetchFitnessSessionTemplateTask(null)
            return
        }

        feedItem?.detailClicked()
                ?: throw NullPointerException()
    }

    /**
     * Reached from onLongClick for commentView and from a replay. The view's tag must hold an
     * ActivityStoryImpl, or the cast below throws ClassCastException.
     */
    private fun commentLongClicked(v: View?) {
        if (shouldFetchFitnessSession) {
            viewType = VIEW_TYPE_COMMENT_LONG_CLICK
            fetchFitnessSessionTemplateTask(v)
            return
        }

        if (v == null) {
            throw NullPointerException()
        }

        val comment = v.tag as ActivityStoryImpl
        // A comment without a ref gets a "self" link built from its id. For example, id "42" gives
        // "/activity_story/42/".
        if (comment.ref == null) {
            comment.addLink("self",
                    Link(String.format("/activity_story/%s/", comment.id), comment.id))
        }
        feedItem?.commentsClicked(comment, v)
                ?: throw NullPointerException()
    }

    /**
     * Sets the task to retrieve a fitness session template data before proceeding with the UI action
     * @param fitnessSessionServiceSdk the fitness session sdk
     */
    fun setFitnessSessionTemplateTask(isCurrentUser: Boolean, fitnessSessionServiceSdk: FitnessSessionServiceSdk?,
                                      gymWorkoutTemplateModelManager: GymWorkoutTemplateModelManager?) {
        // Arms deferral for the next event only. The sdk and manager are passed unchecked to the
        // fetch task.
        shouldFetchFitnessSession = true
        this.isCurrentUser = isCurrentUser
        this.fitnessSessionServiceSdk = fitnessSessionServiceSdk
        this.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager
    }

    private fun fetchFitnessSessionTemplateTask(view: View?) {
        // With no feedItem the method returns without replaying, so the event is dropped and the
        // flag stays set.
        val item = feedItem ?: return

        if (item.story != null) {
            val storyObj = feedItem?.story?.`object`
            if (storyObj is ActivityStoryWorkoutObject) {
                val session = (storyObj as ActivityStoryWorkoutObject).fitnessSession
                // A network fetch happens only for a workout story whose session has a non-empty
                // templateId. Every other case falls through to an immediate replay.
                if (session != null && !TextUtils.isEmpty(session.templateId)) {
                    val templateId = session.templateId
                    // Cleared before the task runs, so events arriving during the fetch act
                    // directly instead of starting another fetch.
                    shouldFetchFitnessSession = false
                    if (fetchFitnessSessionTemplateTask != null) {
                        fetchFitnessSessionTemplateTask?.cancel()
                    }

                    // The callback replays the deferred event with the view captured from the
                    // triggering event.
                    fetchFitnessSessionTemplateTask = FetchFitnessSessionTemplateTask(templateId, gymWorkoutTemplateModelManager, fitnessSessionServiceSdk) {
                        handleFitnessSessionCallback(view)
                    }
                    fetchFitnessSessionTemplateTask?.execute()
                    return
                }
            }
        }

        handleFitnessSessionCallback(view)
    }

    private fun handleFitnessSessionCallback(view: View?) {
        // Clearing the flag first makes the replayed handler take its normal path. Without this,
        // the handler would defer again and fetch again in a loop.
        shouldFetchFitnessSession = false
        when (viewType) {
            VIEW_TYPE_CLICK -> onClick(view)
            VIEW_TYPE_LONG_CLICK -> onLongClick(view)
            VIEW_TYPE_LIKE_CLICK -> onLiked()
            VIEW_TYPE_DISLIKE_CLICK -> onDisliked()
            VIEW_TYPE_IMAGE_CLICK -> onImageClick()
            VIEW_TYPE_STAT_CLICK -> onStatClick()
            VIEW_TYPE_COMMENT_LONG_CLICK -> commentLongClicked(view)
        }
    }
}
