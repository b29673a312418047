package com.velvadex.android.activity.feed.list.item.view

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem
import com.velvadex.android.common.ImageCache
import com.ua.zenvenix.suggestedfriends.SuggestedFriends

/**
 * One friend in the feed's suggested-friends card: a button that asks the card to send that user a
 * friend request, and then shows the request as made.
 */
class SuggestedFriendView(context: Context, imageCache: ImageCache) : LinearLayout(context) {

    private val addButton = Button(context).also { addView(it) }

    fun populate(suggestedFriends: SuggestedFriends, item: SuggestedFriendsItem) {
        addButton.isEnabled = true
        addButton.setText(R.string.add)
        addButton.setOnClickListener {
            addButton.isEnabled = false
            addButton.setText(R.string.added)
            item.requestFriend(suggestedFriends)
        }
    }
}
