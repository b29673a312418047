/*
 * Shows a paged challenge history made of section headers, the user's own challenges and friends'
 * challenges. Paging supplies ChallengeHistoryListItem values. getItemViewType turns each item
 * into its type's rawValue, onCreateViewHolder inflates the holder for that number, and
 * onBindViewHolder pairs holder and item by their runtime types before configuring. The diff
 * callback tells Paging which rows are the same entry and when a row must be rebound. Taps on
 * either kind of challenge row go to the one selection callback given to the constructor.
 */
package com.velvadex.android.activity.challenge.challengehistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.activity.challenge.challengehistory.viewholder.BrandChallengeHistoryViewHolder
import com.velvadex.android.activity.challenge.challengehistory.viewholder.ChallengeHistorySectionViewHolder
import com.velvadex.android.activity.challenge.challengehistory.viewholder.FriendChallengeHistoryViewHolder
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryListItem
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemBrandChallengeHistoryBinding
import com.velvadex.android.databinding.ListItemChallengeHistorySectionHeaderBinding
import com.velvadex.android.databinding.ListItemFriendChallengeHistoryBinding

/**
 * imageCache is handed only to brand-challenge holders. challengeSelectionCallback receives the
 * model of the tapped row.
 */
class ChallengeHistoryAdapter(
    private val imageCache: ImageCache,
    private val challengeSelectionCallback: (MyHistoryChallengeModel) -> Unit,
) : PagingDataAdapter<ChallengeHistoryListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ChallengeHistoryListItem>() {
        /**
         * Headers match only when they are fully equal. Challenges match on challengeId alone, so
         * a refreshed entry whose other fields changed counts as the same row and is updated in
         * place rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: ChallengeHistoryListItem,
            newItem: ChallengeHistoryListItem
        ): Boolean {
            when {
                oldItem is ChallengeHistoryListItem.SectionTitle && newItem is ChallengeHistoryListItem.SectionTitle ->
                    return oldItem == newItem
                oldItem is ChallengeHistoryListItem.MyChallenge && newItem is ChallengeHistoryListItem.MyChallenge ->
                    return oldItem.model.challengeId == newItem.model.challengeId
                oldItem is ChallengeHistoryListItem.FriendChallenge && newItem is ChallengeHistoryListItem.FriendChallenge ->
                    return oldItem.model.challengeId == newItem.model.challengeId
                else -> {
                    // Items of different kinds never match. For example, a header and a challenge
                    // in the same slot make DiffUtil replace the row.
                    return false
                }
            }
        }
        /**
         * Compares whole models, so a change to any field of a matched challenge causes it to be
         * rebound.
         */
        override fun areContentsTheSame(
            oldItem: ChallengeHistoryListItem,
            newItem: ChallengeHistoryListItem
        ): Boolean {
            when {
                oldItem is ChallengeHistoryListItem.SectionTitle && newItem is ChallengeHistoryListItem.SectionTitle ->
                    return oldItem == newItem
                oldItem is ChallengeHistoryListItem.MyChallenge && newItem is ChallengeHistoryListItem.MyChallenge ->
                    return oldItem.model == newItem.model
                oldItem is ChallengeHistoryListItem.FriendChallenge && newItem is ChallengeHistoryListItem.FriendChallenge ->
                    return oldItem.model == newItem.model
                else -> {
                    return false
                }
            }
        }
    }
) {

    override fun getItemViewType(position: Int): Int {
        // getItem can return null, for example for a Paging placeholder. A null item falls back to
        // the section-title type, so a header holder is created, and onBindViewHolder then leaves
        // it unbound.
        return getItem(position)?.type?.rawValue
            ?: ChallengeHistoryListItem.ChallengeHistoryType.SECTION_TITLE.rawValue
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When the item is null, no configure call runs and the holder keeps whatever content it
        // already had.
        getItem(position)?.let { item ->
            when {
                // Holder and item must both be of the right kind. If they disagree, no branch
                // matches and the row is left as it was.
                holder is BrandChallengeHistoryViewHolder && item is ChallengeHistoryListItem.MyChallenge -> {
                    item.model.also { model ->
                        holder.configure(model) {
                            challengeSelectionCallback(model)
                        }
                    }
                }

                holder is FriendChallengeHistoryViewHolder && item is ChallengeHistoryListItem.FriendChallenge -> {
                    item.model.also { model ->
                        holder.configureWithfriendMyHistoryChallengeModel(model) {
                            challengeSelectionCallback(model)
                        }
                    }
                }

                holder is ChallengeHistorySectionViewHolder && item is ChallengeHistoryListItem.SectionTitle -> {
                    holder.configureWithTitle(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch covers SECTION_TITLE and any other number, so every view type gets a
        // holder.
        when (viewType) {
            ChallengeHistoryListItem.ChallengeHistoryType.BRAND_CHALLENGE.rawValue -> {
                // Inflates with attachToParent set to false because RecyclerView attaches the view
                // itself.
                return BrandChallengeHistoryViewHolder(
                    imageCache,
                    ListItemBrandChallengeHistoryBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }

            ChallengeHistoryListItem.ChallengeHistoryType.FRIEND_CHALLENGE.rawValue -> {
                // Unlike brand rows, friend rows are built without imageCache.
                return FriendChallengeHistoryViewHolder(
                    ListItemFriendChallengeHistoryBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }

            else -> {
                return ChallengeHistorySectionViewHolder(
                    ListItemChallengeHistorySectionHeaderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }
        }

    }

}
