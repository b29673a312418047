/*
 * Shows a friend challenge's participants in one RecyclerView that mixes section title rows and
 * friend rows, both kinds of ParticipationRow. Each row's type raw value serves as its view type.
 * onCreateViewHolder turns that value into a header or friend holder, and onBindViewHolder binds a
 * row only when its kind matches the holder. ListAdapter diffs each submitted list with the
 * callback below.
 */
package com.velvadex.android.activity.challenge.friendchallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.FriendChallengeParticipantSectionHeaderViewHolder
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.ReviewFriendViewHolder
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel.ParticipationRow
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendChallengeParticipantSectionHeaderBinding
import com.velvadex.android.databinding.ListItemFriendSelectionBinding

class FriendChallengeParticipantAdapter(
    private val imageCache: ImageCache,
) : ListAdapter<ParticipationRow, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ParticipationRow>() {
    /**
     * Rows of different kinds never match. Section rows match only when both hold the very same
     * title object, and friend rows match when their friendReviewModel values are equal.
     */
    override fun areItemsTheSame(oldItem: ParticipationRow, newItem: ParticipationRow): Boolean {
        return when {
            oldItem is ParticipationRow.SectionTitle && newItem is ParticipationRow.SectionTitle -> oldItem.title === newItem.title
            oldItem is ParticipationRow.Friend && newItem is ParticipationRow.Friend -> oldItem.friendReviewModel == newItem.friendReviewModel
            else -> false
        }
    }

    /**
     * These are the same tests as in areItemsTheSame, so a row judged the same item is always
     * judged unchanged. DiffUtil therefore only inserts, removes or moves rows here and never
     * rebinds one in place.
     */
    override fun areContentsTheSame(oldItem: ParticipationRow, newItem: ParticipationRow): Boolean {
        return when {
            oldItem is ParticipationRow.SectionTitle && newItem is ParticipationRow.SectionTitle -> oldItem.title === newItem.title
            oldItem is ParticipationRow.Friend && newItem is ParticipationRow.Friend -> oldItem.friendReviewModel == newItem.friendReviewModel
            else -> false
        }
    }
}) {

    override fun getItemViewType(position: Int): Int {
        // If the row or its type comes back null, the section-title view type is used instead.
        return getItem(position)?.type?.rawValue ?: ParticipationRow.ParticipationType.SECTION_TITLE.rawValue
    }

    // Because of the safe casts, a row whose kind doesn't match the holder is skipped, and the
    // holder keeps what it showed before.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewFriendViewHolder -> {
                (getItem(position) as? ParticipationRow.Friend)?.let { friend ->
                    holder.bind(friend.friendReviewModel)
                }
            }
            is FriendChallengeParticipantSectionHeaderViewHolder -> {
                (getItem(position) as? ParticipationRow.SectionTitle)?.let { title ->
                    holder.bind(title)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the FRIEND raw value yields a friend holder. Every other view type, including the
        // null fallback above, gets a section header.
        return if (viewType == ParticipationRow.ParticipationType.FRIEND.rawValue) {
            ReviewFriendViewHolder(ListItemFriendSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false), imageCache)
        } else {
            FriendChallengeParticipantSectionHeaderViewHolder(ListItemFriendChallengeParticipantSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        }
    }
}
