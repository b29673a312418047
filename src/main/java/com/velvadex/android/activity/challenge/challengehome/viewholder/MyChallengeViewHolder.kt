package com.velvadex.android.activity.challenge.challengehome.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemMyChallengeBinding

/**
 * A joined brand challenge's card in a list: its picture, title, dates and the member's progress.
 */
class MyChallengeViewHolder(
    private val imageCache: ImageCache,
    private val binding: ListItemMyChallengeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun configure(model: MyChallengeModel) {
        binding.myChallengeTitleTextView.text = model.title
        binding.myChallengeDateTextView.text = model.challengeDisplayDateRange
        binding.myChallengeProgressTextView.text = model.goalProgress
        binding.myChallengeCompleted.visibility = if (model.completed) View.VISIBLE else View.GONE

        // A recycled card drops the previous challenge's picture first.
        imageCache.clear(binding.myChallengeImageView)
        model.brandMainImageUri?.takeIf { it.isNotEmpty() }?.let { imageCache.loadImage(binding.myChallengeImageView, it) }
    }
}
