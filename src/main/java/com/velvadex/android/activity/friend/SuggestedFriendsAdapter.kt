/*
 * Shows paged suggested-friend users in a list: paged items are diffed by the callback below,
 * fetched through getItem and handed to FriendSearchItemViewHolder.bind, with every row sharing
 * one listener and image cache.
 */
package com.velvadex.android.activity.friend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FriendItemBinding

class SuggestedFriendsAdapter(
    private val listener: FriendSearchItemViewHolder.Listener,
    private val imageLoader: ImageCache
) : PagingDataAdapter<FriendItemUserModel, FriendSearchItemViewHolder>(
    object : DiffUtil.ItemCallback<FriendItemUserModel>() {
        /**
         * Uses identity, so a reloaded page of equal but new objects counts as removed and
         * inserted rather than unchanged.
         */
        override fun areItemsTheSame(
            oldItem: FriendItemUserModel,
            newItem: FriendItemUserModel
        ) = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: FriendItemUserModel,
            newItem: FriendItemUserModel
        ) = oldItem == newItem
    }
) {
    override fun onBindViewHolder(holder: FriendSearchItemViewHolder, position: Int) {
        // getItem gives null for placeholders not yet loaded, and the holder then keeps whatever
        // it last showed.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendSearchItemViewHolder {
        // Passes false for attaching because RecyclerView adds the row itself.
        val binding = FriendItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendSearchItemViewHolder(binding, listener, imageLoader)
    }

}
