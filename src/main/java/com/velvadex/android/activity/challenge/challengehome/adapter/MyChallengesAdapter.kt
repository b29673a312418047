/*
 * Pages MyChallengeModel items into a RecyclerView and picks a friend or a personal challenge view
 * holder from each model's challenge type. Paging compares rows by challenge id and their contents
 * by equality, and binding hands the model to its holder and routes row clicks to the injected
 * selection callback. The image cache and SDK config are field-injected after construction and
 * must be set before the first view holder is created.
 */
package com.velvadex.android.activity.challenge.challengehome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.activity.challenge.challengehome.viewholder.FriendChallengeViewHolder
import com.velvadex.android.activity.challenge.challengehome.viewholder.MyChallengeViewHolder
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.databinding.ListItemFriendChallengeBinding
import com.velvadex.android.databinding.ListItemMyChallengeBinding

import javax.inject.Inject

class MyChallengesAdapter @Inject constructor(
    private val itemSelectionCallback: (MyChallengeModel) -> Unit
) : PagingDataAdapter<MyChallengeModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<MyChallengeModel>() {
    /**
     * The same challengeId means the same row, so a changed challenge is updated in place instead
     * of being removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: MyChallengeModel, newItem: MyChallengeModel): Boolean {
        return oldItem.challengeId == newItem.challengeId
    }

    override fun areContentsTheSame(oldItem: MyChallengeModel, newItem: MyChallengeModel): Boolean {
        return oldItem == newItem
    }
}) {
    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    // A null item, such as a paging placeholder, yields 0; only viewType 1 builds a friend holder
    // in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int = getItem(position)?.challengeType?.rawValue ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { myChallengeModel ->
            when (holder) {
                is FriendChallengeViewHolder -> {
                    holder.configureWithFriendChallenge(myChallengeModel)
                    // The listener is set on every bind, so a click on a recycled row reports the
                    // model now bound, not an earlier one.
                    holder.itemView.setOnClickListener { itemSelectionCallback(myChallengeModel) }
                }

                is MyChallengeViewHolder -> {
                    holder.configure(myChallengeModel)
                    holder.itemView.setOnClickListener { itemSelectionCallback(myChallengeModel) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> FriendChallengeViewHolder(imageCache, sdkConfig,
            ListItemFriendChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> MyChallengeViewHolder(imageCache,
            ListItemMyChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
