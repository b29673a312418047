/*
 * Lists friends who can be picked for a challenge and forwards each row's click to the listener
 * given at construction. Selection changes go through reloadRowForFriend, whose payload sends the
 * three-argument onBindViewHolder down its cheap path, which only refreshes the selection icon.
 */
package com.velvadex.android.activity.challenge.friendchallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.SelectFriendViewHolder
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel.FriendSelectModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendSelectionBinding

class FriendChallengeSelectFriendAdapter(
    private val imageCache: ImageCache,
    private val onItemClickListener: (model: FriendSelectModel) -> Unit
) : ListAdapter<FriendSelectModel, SelectFriendViewHolder>(object : DiffUtil.ItemCallback<FriendSelectModel>() {
    /**
     * Rows count as the same item only when they are the same object, so an equal but separate
     * copy is treated as one removal plus one insertion.
     */
    override fun areItemsTheSame(oldItem: FriendSelectModel, newItem: FriendSelectModel): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: FriendSelectModel, newItem: FriendSelectModel): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectFriendViewHolder {
        return SelectFriendViewHolder(
            ListItemFriendSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false), imageCache
        )
    }

    override fun onBindViewHolder(holder: SelectFriendViewHolder, position: Int) {
        val model = getItem(position)
        // The lambda captures this position's model at bind time, so a click reports that model
        // without looking it up again.
        holder.bind(model) {
            onItemClickListener(model)
        }
    }

    override fun onBindViewHolder(holder: SelectFriendViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload takes the cheap path, whatever its value. An empty list falls
        // through to super, which runs the full two-argument bind above.
        if (payloads.isNotEmpty()) {
            holder.updateSelectionIcon(getItem(position))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Reload an individual ViewHolder
     */
    fun reloadRowForFriend(position: Int) {
        // The position doubles as a non-null payload. For example, reloadRowForFriend(3) calls
        // notifyItemChanged(3, 3), so onBindViewHolder sees payloads [3] and only calls
        // updateSelectionIcon for row 3.
        notifyItemChanged(position, position)
    }
}
