/*
 * Routes taps, long presses, like-switch changes and photo-composer taps from a feed row's views
 * to the bound FeedItem, picking the handler by view id. setFeedItem must run before events
 * arrive, because every handler uses a null-safe call and does nothing while no item is bound.
 * Several different views can lead to the same FeedItem method.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.View
import com.velvadex.android.R
import com.velvadex.android.ui.widget.LikeSwitchListener
import com.velvadex.android.ui.widget.PhotoComposer
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.internal.Link

class FeedItemClickListener : View.OnClickListener, View.OnLongClickListener,
    LikeSwitchListener, PhotoComposer.DisplayClickListener {

    /**
     * Stays null until setFeedItem is called, and can be swapped when a recycled row is bound to
     * another item.
     */
    private var feedItem: FeedItem? = null

    fun setFeedItem(feedItem: FeedItem) {
        this.feedItem = feedItem
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here matches no branch, so nothing happens.
        when (view?.id) {
            R.id.feedMapCard,
            R.id.fitness_session_story_container,
            R.id.fullHighlights,
            R.id.storyHeader -> {
                feedItem?.detailClicked()
            }
            R.id.image -> feedItem?.feedImageClicked()
            R.id.likes -> feedItem?.onLikesClicked()
            R.id.share_button -> feedItem?.shareButtonClicked()
            R.id.comment_button, R.id.commentView, R.id.viewAllComments,
            R.id.friendshipCell, R.id.media_cell -> feedItem?.storyClicked(view)
            // A null view gives a null id, which cannot match a branch, so view is non-null here.
            R.id.optionsButton -> feedItem?.optionsClicked(view!!)
            R.id.source -> feedItem?.sourceClicked(view!!.context)
            R.id.feedImage -> feedItem?.profilePhotoClicked()
        }
    }

    override fun onLongClick(view: View?): Boolean {
        when (view?.id) {
            R.id.commentView -> {
                // The view's tag must hold an ActivityStoryImpl, or the cast throws.
                val comment = view.tag as ActivityStoryImpl
                // A comment without a ref gets a "self" link built from its id, so id "abc" gives
                // "/activity_story/abc/".
                if (comment.ref == null) {
                    val ref = String.format("/activity_story/%s/", comment.id)
                    comment.addLink("self", Link(ref, comment.id))
                }
                feedItem?.commentsClicked(comment, view)
                return true
            }
        }
        // Returning false leaves long presses on other views unhandled, so normal long-press
        // behaviour still applies.
        return false
    }

    override fun onDisliked() {
        feedItem?.onDisliked()
    }

    override fun onLiked() {
        feedItem?.onLiked()
    }

    override fun onImageClick() {
        feedItem?.imageClicked()
    }

    override fun onStatClick() {
        feedItem?.detailClicked()
    }
}
