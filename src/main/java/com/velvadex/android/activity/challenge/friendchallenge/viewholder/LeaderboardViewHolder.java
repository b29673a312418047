/*
 * Binds one leaderboard entry: rank, display name, progress text and avatar. The current user's
 * row is marked by a visible card and a bold name. Name and progress text come from
 * ChallengeConverter, the avatar comes from the passed ImageCache, and a tap hands the model back
 * to the caller's listener.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewholder;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.converters.ChallengeConverter;
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.ImageCacheExtKt;
import com.velvadex.android.databinding.ListItemFriendChallengeLeaderboardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
    private final ListItemFriendChallengeLeaderboardBinding binding;

    public LeaderboardViewHolder(ListItemFriendChallengeLeaderboardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Clipping to the outline is set once here, so every avatar loaded later is drawn in the
        // shape of the view's outline.
        binding.friendChallengeLeaderboardAvatarImageView.setClipToOutline(true);
    }

    public void bind(LeaderboardFriendReviewModel model, ImageCache imageCache, Function1<? super LeaderboardFriendReviewModel, Unit> clickListener) {
        // Visibility is set in both directions because holders are recycled; a row that last
        // showed the current user would otherwise keep the card.
        binding.friendChallengeLeaderboardCurrentUserCard.setVisibility(model.isCurrentUser() ? View.VISIBLE : View.GONE);

        binding.friendChallengeLeaderboardItemRankTextView.setText(model.getRank());
        binding.friendChallengeLeaderboardItemUserNameTextView.setText(
                ChallengeConverter.INSTANCE.getLeaderboardFriendReviewModelName(binding.getRoot().getContext(), model));
        // The style is chosen again on each bind for the same reuse reason. It is passed both to
        // Typeface.create and to setTypeface, so a row that was bold before returns to normal.
        binding.friendChallengeLeaderboardItemUserNameTextView.setTypeface(
                Typeface.create(binding.friendChallengeLeaderboardItemUserNameTextView.getTypeface(),
                        model.isCurrentUser() ? Typeface.BOLD : Typeface.NORMAL),
                model.isCurrentUser() ? Typeface.BOLD : Typeface.NORMAL
        );

        binding.friendChallengeLeaderboardItemProgressTextView.setText(
                ChallengeConverter.INSTANCE.getProgressDisplayData(binding.getRoot().getContext(), model.getProgressDisplayData()));

        ImageCacheExtKt.loadAvatar(imageCache, binding.friendChallengeLeaderboardAvatarImageView,
                model.getFriendImageUrl(), R.drawable.avatar_run_male_80);

        // Each bind replaces the previous listener, so a recycled row reports the model it shows
        // now, not the one it showed before.
        itemView.setOnClickListener(v -> {
            clickListener.invoke(model);
        });
    }
}
