/*
 * Binds one friend-challenge row in the challenge history: title, hero image, a date-range
 * description and, when a rank exists, a finished line with the rank set in bold. Only models
 * whose challengeType is ChallengeModel.ChallengeType.Friend are bound, and the click callback is
 * attached to the whole row.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel
import com.velvadex.android.databinding.ListItemFriendChallengeHistoryBinding
import com.ua.qualevel.ui.CustomTypefaceSpan

class FriendChallengeHistoryViewHolder(
    private val binding: ListItemFriendChallengeHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null rank sets the text to null, clearing the line; otherwise the rank string is put into
     * the format and its first occurrence is spanned with the Barlow bold font.
     */
    private fun setUserFinishedTextViewRank(@StringRes rank: Int?) {
        with (binding) {
            val ctx = root.context
            challengeHistoryFriendItemUserFinishedTextView.text = rank?.let {
                ctx.getString(it).let {
                    ctx.getString(R.string.friend_challenge_list_item_user_finished_format, it).run {
                        val rankLocation = indexOf(it)
                        SpannableStringBuilder(this).apply {
                            setSpan(CustomTypefaceSpan(ResourcesCompat.getFont(ctx, R.font.barlow_bold)),
                                rankLocation, rankLocation + it.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    }
                }
            }
        }
    }

    /**
     * For any other challenge type it returns before touching the views or the click listener, so
     * the row keeps what it showed before.
     */
    fun configureWithfriendMyHistoryChallengeModel(model: MyHistoryChallengeModel, onClick: () -> Unit) {
        val challengeTypeEither = model.challengeType

        if (challengeTypeEither !is ChallengeModel.ChallengeType.Friend)
            return

        itemView.setOnClickListener { onClick() }

        with (binding) {
            val ctx = root.context
            challengeHistoryFriendItemTitleTextView.text = model.title
            challengeHistoryFriendItemHeroImageView.setImageResource(challengeTypeEither.smallImageResourceId)

            with (challengeTypeEither.listDescriptionData) {
                // typeFormatId is expected to take the start and end date strings as its two
                // arguments, in that order.
                challengeHistoryFriendItemDescriptionTextView.text = ctx.getString(typeFormatId, startDateString, endDateString)
            }

            setUserFinishedTextViewRank(challengeTypeEither.userRank)
        }
    }
}
