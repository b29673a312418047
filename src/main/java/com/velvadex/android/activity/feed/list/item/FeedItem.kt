/*
 * Base class for one newsfeed row. It holds the row's FeedStory, its layout mode, its position and
 * the FeedItemListener that the surrounding list supplies, plus helpers injected by Hilt. Callers
 * run init before initViewHolder, because binding reads the layout flag and the story. Click
 * handlers do not act on their own: they forward a FeedItemAction, or a screen to show, to the
 * listener. Like, dislike and story clicks first check the current user's profile privacy. As a
 * Trackable, each row builds a feed_story_viewed session from the same story, position and feed
 * ids.
 */
package com.velvadex.android.activity.feed.list.item

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.IntDef
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.activity.social.LikeSummaryFragment
import com.velvadex.android.activity.social.SocialPhotoHelper
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.Trackable
import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

abstract class FeedItem : Trackable {

    /**
     * Each subclass returns one of these from getViewType, so the values must stay distinct and
     * must also be listed in the ViewType IntDef below.
     */
    companion object {
        const val VIEW_TYPE_HIDDEN = 0
        const val VIEW_TYPE_WORKOUT_STORY = 1
        const val VIEW_TYPE_FRIENDSHIP_STORY = 2
        const val VIEW_TYPE_SUGGESTED_FRIENDS = 3
        const val VIEW_TYPE_AD = 4
        const val VIEW_TYPE_LOADING = 5
        const val VIEW_TYPE_STATUS = 6
        const val VIEW_TYPE_GROUP = 7
        const val VIEW_TYPE_GROUP_LEADERBOARD = 8
        const val VIEW_TYPE_FIND_FRIENDS_CTA = 9
    }

    /**
     * The lateinit injected fields must be filled by injection before any handler reads them, or
     * the read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: AnalyticsManager

    var fullLayout = false
    var feedStory: FeedStory? = null
    var feedItemListener: FeedItemListener? = null
    var viewHolder: FeedItemViewHolder? = null
    /**
     * Stays -1 until the owner sets it, and is sent as is with option, like, dislike and remove
     * actions and in view tracking.
     */
    var position = -1
    /**
     * Set only through init and read only when building view tracking attributes.
     */
    private var feedTrackingId: String = ""
    var feedVariantId: String = ""

    /**
     * The feed type reported with the story view tracking attributes.
     */
    var feedType: String? = ""

    /**
     * Used by populateLikesString to build the like text for the current story.
     */
    @Inject
    lateinit var likeCommentHelper: LikeCommentHelper

    @Inject
    lateinit var socialPhotoHelper: SocialPhotoHelper

    @Inject
    lateinit var activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper

    @Inject
    lateinit var userManager: UserManager

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @ViewType
    abstract fun getViewType(): Int
    open fun getContentTitle(): Int {
        return 0
    }

    /**
     * Null whenever feedStory is null, so every handler that reads it must cope with a missing
     * story.
     */
    val story: ActivityStory?
        get() = feedStory?.story

    constructor() {}
    /**
     * Stores the row's state but touches no views. initViewHolder relies on fullLayout and
     * feedStory, which are set here.
     */
    open fun init(
        feedStory: FeedStory,
        fullLayout: Boolean,
        feedItemListener: FeedItemListener,
        feedTrackingId: String,
        feedVariantId: String
    ) {
        this.fullLayout = fullLayout
        this.feedItemListener = feedItemListener
        this.feedTrackingId = feedTrackingId
        this.feedVariantId = feedVariantId
        this.feedStory = feedStory
    }

    /**
     * Binds the row in this order: profile photo, then the like text with the like view, then
     * comments. The like text is produced before initLikeView, and populateLikesString sends it
     * through the viewHolder stored on the first line, so that assignment must come first.
     */
    open fun initViewHolder(viewHolder: FeedItemViewHolder) {
        this.viewHolder = viewHolder
        if (viewHolder.hasProfilePhoto()) {
            // update the image uri
            viewHolder.updateProfilePhoto()
        }
        if (viewHolder.isLikingEnabled) {
            populateLikesString()
            viewHolder.initLikeView()
        }
        if (viewHolder.isCommentingEnabled) {
            // Full layout shows the comment list held on the FeedStory and returns early. The
            // compact layout passes the ActivityStory with false. If the full layout has no story
            // or no comments, nothing is populated.
            if (fullLayout) {
                val story = feedStory
                if (story != null) {
                    val comments = story.comments
                    if (comments != null) {
                        viewHolder.populateComments(comments)
                        return
                    }
                }
            } else {
                val story = story
                if (story != null) {
                    viewHolder.populateComments(story, false)
                }
            }
        }
    }

    /**
     * Called when the user hits the share button
     */
    fun shareButtonClicked() {
        if (feedItemListener != null) {
            feedItemListener!!.onFeedAction(FeedItemAction.SHARE_CLICKED, feedStory)
        }
    }

    /**
     * Called when the user hits the options button
     */
    open fun optionsClicked(view: View) {
        if (feedItemListener != null) {
            feedItemListener!!.onFeedAction(FeedItemAction.OPTION_CLICK, feedStory, position, view)
        }
    }

    /**
     * Called when the user hits the comments button
     */
    open fun commentsClicked(story: ActivityStory, view: View) {

        // Builds a new FeedStory that pairs the row's story with the clicked story. A missing
        // tracking id or variant id becomes an empty string, and the listener receives this object
        // instead of feedStory.
        val activityFeedStory = FeedStory(
            feedStory?.story, story,
            trackingId = feedStory?.trackingId ?: "",
            feedVariantId = feedStory?.feedVariantId ?: ""
        )

        if (feedItemListener != null) {
            feedItemListener!!.onFeedAction(FeedItemAction.COMMENT_CLICK, activityFeedStory, view = view)
        }
    }

    /**
     * Called when a user clicks the story in the newsfeed
     */
    open fun storyClicked() {
        storyClicked(null)
    }

    /**
     * Without a signed-in user, or with a PRIVATE profile, the listener gets PRIVACY_ERROR with no
     * story. Otherwise it gets STORY_CLICKED with the story and the optional view.
     */
    fun storyClicked(view: View?) {
        if (userManager.currentUser == null) {
            if (feedItemListener != null) {
                feedItemListener!!.onFeedAction(FeedItemAction.PRIVACY_ERROR)
            }
        } else if (userManager.currentUser!!.profilePrivacy.level == Privacy.Level.PRIVATE) {
            if (feedItemListener != null) {
                feedItemListener!!.onFeedAction(FeedItemAction.PRIVACY_ERROR)
            }
        } else {
            if (feedItemListener != null) {
                feedItemListener!!.onFeedAction(FeedItemAction.STORY_CLICKED, feedStory, view = view)
            }
        }
    }

    /**
     * Called when a user clicks the profilePhoto in the newsfeed
     */
    open fun profilePhotoClicked() {
        // If the story has no id, the current user's profile opens. A USER actor opens that user's
        // profile, and any other actor type falls through to a story click, which passes the
        // privacy check.
        if (story?.id == null) {
            // without a story id, fall back to the current user's profile
            userClicked(userManager.currentUserRef)
        } else {
            if (story?.actor?.type == ActivityStoryActor.Type.USER) {
                userClicked((story?.actor as? ActivityStoryUserActor)?.userRef)
            } else {
                storyClicked()
            }
        }
    }

    open fun userClicked(userRef: EntityRef<*>?) {

        // A null ref, including a USER actor whose cast fails, falls back to the current user. If
        // that is also null, or there is no listener, nothing happens.
        val finalUserRef = userRef ?: userManager.currentUserRef

        if (finalUserRef != null) {
            if (feedItemListener != null) {
                feedItemListener!!.showNewScreen(
                    ProfileFragment::class, ProfileFragment.createArgs(finalUserRef)
                )
            }
        }
    }

    /**
     * Called when a user clicks the activity in the newsfeed
     */
    open fun detailClicked() {
        if (feedItemListener != null) {
            feedItemListener!!.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
        }
    }

    /**
     * USER and PAGE actors give their title and GROUP gives its name. A null actor or any other
     * type is logged at debug level and yields null.
     */
    fun getActorTitle(actor: ActivityStoryActor?): String? {
        return when (actor?.type) {
            ActivityStoryActor.Type.USER -> (actor as ActivityStoryUserActor).title
            ActivityStoryActor.Type.PAGE -> (actor as ActivityStoryPageActor).title
            ActivityStoryActor.Type.GROUP -> (actor as ActivityStoryGroupActor).name
            else -> {
                MmfLogger.debug(
                    FeedItem::class.java,
                    " Exhausted When statement $actor"
                )
                null
            }
        }
    }

    /**
     * Called when a user clicks the image
     */
    open fun imageClicked() {
        if (feedItemListener != null) {
            feedItemListener!!.onFeedAction(FeedItemAction.IMAGE_CLICKED, feedStory)
        }
    }

    /**
     * Called when a user clicks the feed item image
     */
    open fun feedImageClicked() {
        if (feedItemListener != null) {
            feedItemListener!!.onFeedAction(FeedItemAction.IMAGE_CLICKED, feedStory)
        }
    }

    /**
     * Returns false when the source site name starts with "MapMy" or the source id is "32". For
     * example, siteName "MapMyRun" gives false, and a story with no source gives true.
     */
    fun shouldShowSource(): Boolean {
        // Hide the source link for "MapMy" sites and for source id "32"
        return (!((story != null && story!!.source != null && story!!.source!!.siteName != null
                && story!!.source!!.siteName!!.startsWith("MapMy"))
                || (story != null && story!!.source != null && story!!.source!!.id == "32")))
    }

    /**
     * Only source id "32" leads anywhere; every other source is ignored. The passed context is the
     * one used to start the activity.
     */
    fun sourceClicked(context: Context) {
        if (story != null && story!!.source != null) {
            val id = story!!.source!!.id
            if (id == "32") { // record - uarkrd
                goToSource(context, "com.ua.record")
            }
        }
    }

    /**
     * Opens the installed app with a story deep link built from the story id. If the package has
     * no launch intent, it opens the store listing instead. NEW_TASK is added because the context
     * need not be an Activity. The story!! relies on sourceClicked having already checked the
     * story.
     */
    private fun goToSource(context: Context, uri: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(uri)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("uarkrd://stories/" + story!!.id)
            context.startActivity(intent)
        } else {
            val storeIntent = Intent(Intent.ACTION_VIEW)
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            storeIntent.data = Uri.parse("market://details?id=$uri")
            context.startActivity(storeIntent)
        }
    }

    /**
     * Called when a user dislikes the story
     */
    fun onDisliked() {
        // Uses the same privacy gate as storyClicked. A permitted user produces DISLIKE_CLICKED
        // with the story and this row's position.
        if (userManager.currentUser == null) {
            if (feedItemListener != null) {
                feedItemListener!!.onFeedAction(FeedItemAction.PRIVACY_ERROR)
            }
        } else if (userManager.currentUser?.profilePrivacy?.level == Privacy.Level.PRIVATE) {
            if (feedItemListener != null) {
                feedItemListener!!.onFeedAction(FeedItemAction.PRIVACY_ERROR)
            }
        } else {
            if (feedItemListener != null) {
                feedItemListener!!.onFeedAction(
                    FeedItemAction.DISLIKE_CLICKED,
                    feedStory,
                    position
                )
            }
        }
    }

    /**
     * Called when a user likes the story
     */
    fun onLiked() {
        // Mirrors onDisliked but sends LIKE_CLICKED, so any change to the privacy rule should be
        // made in both.
        if (userManager.currentUser == null) {
            if (feedItemListener != null) {
                feedItemListener!!.onFeedAction(FeedItemAction.PRIVACY_ERROR)
            }
        } else if (userManager.currentUser?.profilePrivacy?.level == Privacy.Level.PRIVATE) {
            if (feedItemListener != null) {
                feedItemListener!!.onFeedAction(FeedItemAction.PRIVACY_ERROR)
            }
        } else {
            if (feedItemListener != null) {
                feedItemListener!!.onFeedAction(FeedItemAction.LIKE_CLICKED, feedStory, position)
            }
        }
    }

    /**
     * Called when a user clicks on the like string (likes clicked)
     */
    fun onLikesClicked() {
        // Does nothing when the story has no likesRef or there is no listener. Otherwise it opens
        // the like summary screen for that ref.
        val likesRef = story?.likesRef

        likesRef?.let { actualLikesRef ->

            if (feedItemListener != null) {

                val inputArgs = LikeSummaryFragment.createArgs(actualLikesRef)
                feedItemListener!!.showNewScreen(
                    LikeSummaryFragment::class,
                    inputArgs
                )
            }
        }
    }

    /**
     * Removes this item from the list.
     */
    fun removeItem() {
        if (feedItemListener != null) {
            feedItemListener!!.onFeedAction(FeedItemAction.REMOVE_ITEM, pos = position)
        }
    }

    /**
     * Generates the new Likes string and tells the viewholder to update it.
     */
    fun populateLikesString() {
        // A null like string is shown as empty text with the flag false, and a real one with true.
        // Nothing is shown when the story is null or no view holder is bound yet.
        story?.let { actualStory ->

            val likesString = likeCommentHelper.getLikeString(actualStory)

            if (likesString == null) {
                viewHolder?.populateLikesString(SpannableStringBuilder(""), false)
            } else {
                viewHolder?.populateLikesString(likesString, true)
            }
        }
    }

    fun setStoryDetailEnabled(enable: Boolean) {
        viewHolder?.setStoryDetailEnabled(enable)
    }

    /**
     * The view types as defined in FeedItem subclasses.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        VIEW_TYPE_HIDDEN,
        VIEW_TYPE_WORKOUT_STORY,
        VIEW_TYPE_FRIENDSHIP_STORY,
        VIEW_TYPE_SUGGESTED_FRIENDS,
        VIEW_TYPE_AD,
        VIEW_TYPE_LOADING,
        VIEW_TYPE_STATUS,
        VIEW_TYPE_GROUP,
        VIEW_TYPE_GROUP_LEADERBOARD,
        VIEW_TYPE_FIND_FRIENDS_CTA

    )
    annotation class ViewType
    /**
     * Attributes come from the story, the tracking and variant ids set in init, the current
     * position and feedType, and are sent under the event name feed_story_viewed.
     */
    override fun toViewTrackingModel(): ViewTrackingSession {
        val storyAttributes = activityFeedAnalyticsHelper.generateStoryAttributes(
            story,
            feedTrackingId,
            feedVariantId,
            position,
            feedType
        )
        return ViewTrackingSession().apply {
            eventName = "feed_story_viewed"
            attributes = storyAttributes
        }
    }
}
