/*
 * Shows a row of suggested friends in the feed, one SuggestedFriendView per entry, added into a
 * scroll container. When the story has no suggestions, the item removes itself instead of binding.
 * Each view is given this item. requestFriend sends a FRIEND_REQUESTED action whose FeedStory
 * carries only the requested friend's ref. The holder hides the row until a view is added and
 * turns off liking, commenting and the profile photo.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.view.SuggestedFriendView
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.common.ImageCache
import com.ua.zenvenix.suggestedfriends.SuggestedFriends

import javax.inject.Inject

class SuggestedFriendsItem @Inject constructor() : FeedItem() {

    @Inject
    lateinit var imageCache: ImageCache

    override fun getViewType(): Int = 3

    override fun initViewHolder(holder: FeedItemViewHolder) {
        super.initViewHolder(holder)
        // A null story or null list is treated as empty. The item is then removed, and the
        // holder's views are not touched.
        val suggestedFriends = feedStory?.suggestedFriends ?: emptyList()
        if (suggestedFriends.isEmpty()) {
            removeItem()
            return
        }
        (holder as ViewHolder).run {
            // A holder bound again would otherwise keep the previous friends' views and add new
            // ones after them.
            clearItems()
            suggestedFriends.forEach {
                val view = SuggestedFriendView(context, imageCache).apply {
                    populate(it, this@SuggestedFriendsItem)
                }
                addViewToScrollContent(view)
            }
        }
    }

    /**
     * Unlike other feed actions, no position is passed, only a FeedStory built around the
     * suggested friend's ref.
     */
    fun requestFriend(suggestedFriends: SuggestedFriends) {
        feedItemListener?.onFeedAction(
            FeedItemAction.FRIEND_REQUESTED,
            FeedStory(requestedFriendRef = suggestedFriends.suggestedFriendRef)
        )
    }

    class ViewHolder(parent: ViewGroup) : FeedItemViewHolder(LayoutInflater.from(parent.context).
            inflate(R.layout.list_suggested_friends_story, parent, false)) {

        private val scrollContent: LinearLayout = itemView.findViewById(R.id.scrollContent)

        init {
            // Hidden when there is nothing to show; addViewToScrollContent makes the row visible
            // again as soon as one view is added.
            if (feedItem?.feedStory?.suggestedFriends.isNullOrEmpty()) {
                itemView.visibility = View.GONE
            }
        }

        fun addViewToScrollContent(view: View) {
            scrollContent.addView(view)
            itemView.visibility = View.VISIBLE
        }

        fun clearItems() {
            scrollContent.removeAllViews()
        }

        /**
         * This row cannot be liked or commented on and has no profile photo.
         */
        override fun isLikingEnabled(): Boolean {
            return false
        }

        override fun isCommentingEnabled(): Boolean {
            return false
        }

        override fun hasProfilePhoto(): Boolean {
            return false
        }
    }
}
