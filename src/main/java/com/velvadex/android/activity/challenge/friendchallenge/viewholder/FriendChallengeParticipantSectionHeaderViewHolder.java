/*
 * Shows one section title row in the friend challenge participant list. It looks up a string
 * resource id from the row model and writes the text into the binding's root view.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel;
import com.velvadex.android.databinding.ListItemFriendChallengeParticipantSectionHeaderBinding;

/**
 * Section header in the friend challenge participant list;
 * uses ListItemFriendChallengeParticipantSectionHeaderBinding.
 *
 */
public final class FriendChallengeParticipantSectionHeaderViewHolder extends RecyclerView.ViewHolder {
    private final ListItemFriendChallengeParticipantSectionHeaderBinding binding;

    public FriendChallengeParticipantSectionHeaderViewHolder(
            ListItemFriendChallengeParticipantSectionHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The title is held as a resource id, so it is resolved through the item view's context on
     * every bind. The root view receives the text directly, without looking up a child view.
     */
    public void bind(FriendChallengeParticipantViewModel.ParticipationRow.SectionTitle sectionTitle) {
        binding.getRoot().setText(
                itemView.getContext().getString(sectionTitle.getTitle()));
    }
}
