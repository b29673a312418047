/*
 * Feeds a challenge leaderboard into a RecyclerView, with one LeaderboardViewHolder per
 * LeaderboardFriendReviewModel. Each bind hands the holder the row's model along with the shared
 * image cache and the click listener, so the holder deals with images and clicks itself.
 */
package com.velvadex.android.activity.challenge.friendchallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.LeaderboardViewHolder
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendChallengeLeaderboardBinding

class LeaderboardAdapter(
    private val imageCache: ImageCache,
    val itemClickListener: (model: LeaderboardFriendReviewModel) -> Unit
) : ListAdapter<LeaderboardFriendReviewModel, LeaderboardViewHolder>(object :
    DiffUtil.ItemCallback<LeaderboardFriendReviewModel>() {
    override fun areItemsTheSame(
        oldItem: LeaderboardFriendReviewModel,
        newItem: LeaderboardFriendReviewModel
    ): Boolean {
        // Rows are matched by userId, so a user whose entry changes keeps the same row. DiffUtil
        // can then move or update that row instead of removing it and inserting a new one.
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(
        oldItem: LeaderboardFriendReviewModel,
        newItem: LeaderboardFriendReviewModel
    ): Boolean {
        // For a matched user, the row is rebound whenever equals finds any difference between the
        // old and new models.
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        return LeaderboardViewHolder(
            ListItemFriendChallengeLeaderboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        // The same listener instance goes to every holder, and the holder decides which model to
        // report when its row is clicked.
        holder.bind(getItem(position), imageCache, itemClickListener)
    }
}
