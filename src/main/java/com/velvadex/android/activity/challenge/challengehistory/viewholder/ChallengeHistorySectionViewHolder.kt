/*
 * Builds the text for a challenge-history section header: the full title is shown as is, except
 * that its year part gets the ChallengesHistoryYearStyle text appearance.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan

import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryListItem
import com.velvadex.android.databinding.ListItemChallengeHistorySectionHeaderBinding

class ChallengeHistorySectionViewHolder(
    private val binding: ListItemChallengeHistorySectionHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun getFormattedTitleFromSectionTitle(title: ChallengeHistoryListItem.SectionTitle): SpannableStringBuilder {
        // Requires sectionYear to occur in fullTitle, and indexOf takes the first match; for
        // "Walks 2023" and "2023" the span covers 6 to 10, while a missing year gives -1, which
        // setSpan rejects as a start.
        val yearIndex = title.fullTitle.indexOf(title.sectionYear)
        return SpannableStringBuilder(title.fullTitle).apply {
            setSpan(
                TextAppearanceSpan(binding.root.context, R.style.ChallengesHistoryYearStyle),
                yearIndex,
                yearIndex + title.sectionYear.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    fun configureWithTitle(title: ChallengeHistoryListItem.SectionTitle) {
        binding.challengeHistorySectionTitleTextView.text = getFormattedTitleFromSectionTitle(title)
    }
}
