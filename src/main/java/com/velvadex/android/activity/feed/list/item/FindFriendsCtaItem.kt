package com.velvadex.android.activity.feed.list.item

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.fennora.baselayer.compose.theme.MMFTheme
import javax.inject.Inject

/**
 * Feed row that shows a Compose card inviting the user to find and invite friends.
 *
 * The card holds a logo mark, title, body copy and a full-width outlined button that
 * sends [FeedItemAction.FIND_AND_INVITE_FRIENDS] to the feed listener.
 */
class FindFriendsCtaItem @Inject constructor() : FeedItem() {

    /**
     * Rebinding on every init replaces the composition content, so the click lambda always targets
     * this item and not an item from a recycled row.
     */
    override fun initViewHolder(holder: FeedItemViewHolder) {
        super.initViewHolder(holder)
        (holder as ViewHolder).bind { sendFindFriendsAction(this) }
    }

    /**
     * This view type must stay unique among feed items so that recycled holders are only reused as
     * this ViewHolder, which the cast in initViewHolder depends on.
     */
    override fun getViewType(): Int = 9

    class ViewHolder(parent: ViewGroup) : FeedItemViewHolder(
        ComposeView(parent.context).apply {
            /**
             * The composition is disposed when the view leaves the window, which frees the card
             * while the row is detached.
             */
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            /**
             * Width fills the list row and height wraps the card, so the row grows with the text.
             */
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    ) {

        private val composeView: ComposeView = itemView as ComposeView

        /** Binds the CTA click action for this row, including after view recycling. */
        fun bind(onClick: () -> Unit) {
            composeView.setContent {
                MMFTheme {
                    FindFriendsCtaCard(onClick = onClick)
                }
            }
        }

        // The card is not a story, so liking, commenting and the profile photo are switched off
        // for this row.
        override fun isLikingEnabled(): Boolean = false

        override fun isCommentingEnabled(): Boolean = false

        override fun hasProfilePhoto(): Boolean = false
    }

    companion object {

        /** Dispatches the find and invite friends action to the feed listener. */
        fun sendFindFriendsAction(feedItem: FindFriendsCtaItem) {
            // With no listener attached the tap is silently dropped. The story and position are
            // passed so the listener can tell which row sent the action.
            feedItem.feedItemListener?.onFeedAction(
                FeedItemAction.FIND_AND_INVITE_FRIENDS,
                feedItem.feedStory,
                feedItem.position
            )
        }
    }
}
