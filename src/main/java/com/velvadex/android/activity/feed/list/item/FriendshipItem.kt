package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import javax.inject.Inject

/**
 * A friendship story in the feed ("A is now friends with B"), shown with the base card's header,
 * likes and comments.
 */
class FriendshipItem @Inject constructor() : FeedItem() {

    override fun getViewType(): Int = VIEW_TYPE_FRIENDSHIP_STORY

    /**
     * full picks the detail layout over the list layout; currentUserId is the signed-in user's
     * id, whom the card is shown to.
     */
    class ViewHolder(parent: ViewGroup, full: Boolean, currentUserId: String) : FeedItemViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(if (full) R.layout.full_friendship_story else R.layout.list_friendship_story, parent, false)
    )
}
