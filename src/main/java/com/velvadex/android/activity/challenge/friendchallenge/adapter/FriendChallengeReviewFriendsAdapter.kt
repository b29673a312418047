/*
 * Displays FriendReviewModel items as friend selection rows in a RecyclerView. Submitted lists are
 * diffed by equality, and every row's view holder receives the one shared ImageCache.
 */
package com.velvadex.android.activity.challenge.friendchallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.ReviewFriendViewHolder
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendSelectionBinding

class FriendChallengeReviewFriendsAdapter(private val imageCache: ImageCache) : ListAdapter<FriendReviewModel,
        ReviewFriendViewHolder>(object : DiffUtil.ItemCallback<FriendReviewModel>(){
    /**
     * Identity is full equality, so an item whose fields change is treated as a removal plus an
     * insertion rather than an in-place update.
     */
    override fun areItemsTheSame(oldItem: FriendReviewModel, newItem: FriendReviewModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FriendReviewModel, newItem: FriendReviewModel): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: ReviewFriendViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewFriendViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val view = ListItemFriendSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewFriendViewHolder(view, imageCache)
    }
}
