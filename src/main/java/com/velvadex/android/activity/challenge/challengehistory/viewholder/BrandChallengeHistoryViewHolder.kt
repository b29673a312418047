package com.velvadex.android.activity.challenge.challengehistory.viewholder

import android.widget.ImageView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemBrandChallengeHistoryBinding

/**
 * A finished brand challenge's card in the history: its picture, title, description, the member's
 * progress and up to four completed milestones with a count of the rest.
 */
class BrandChallengeHistoryViewHolder(
    private val imageCache: ImageCache,
    private val binding: ListItemBrandChallengeHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun loadIcon(imageView: ImageView, uri: String?) {
        // Cleared first so a recycled row never shows the previous challenge's image.
        imageCache.clear(imageView)
        uri?.takeIf { it.isNotEmpty() }?.let { imageCache.loadImage(imageView, it) }
    }

    fun configure(model: MyHistoryChallengeModel, onClick: () -> Unit) {
        itemView.setOnClickListener { onClick() }

        with(binding) {
            challengeHistoryItemTitleTextView.text = model.title
            challengeHistoryItemDescriptionTextView.text = model.brandDescription
            challengeHistoryItemGoalTextView.text = model.goalProgress
            loadIcon(challengeHistoryItemHeroImageView, model.brandMainImageUri)

            loadIcon(challengeHistoryItemFirstIconImageView, model.firstCompletedMilestoneIconUri)
            loadIcon(challengeHistoryItemSecondIconImageView, model.secondCompletedMilestoneIconUri)
            loadIcon(challengeHistoryItemThirdIconImageView, model.thirdCompletedMilestoneIconUri)
            loadIcon(challengeHistoryItemFourthIconImageView, model.fourthCompletedMilestoneIconUri)
            challengeHistoryItemAdditionalMilestoneTextView.text = model.additionalCompletedMilestoneCount
            challengeHistoryNoMilestoneTextView.isGone = !model.noMilestonesCompleted
        }
    }
}
