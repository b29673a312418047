/*
 * Binds a friend's name, location and avatar for a review list. It reuses the friend-selection
 * layout, but the selection indicator is hidden once in the constructor. Nothing in this holder
 * shows that indicator again.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.ImageCacheExtKt;
import com.velvadex.android.databinding.ListItemFriendSelectionBinding;

public final class ReviewFriendViewHolder extends RecyclerView.ViewHolder {

    private final ImageCache imageCache;
    private final ListItemFriendSelectionBinding binding;

    public ReviewFriendViewHolder(ListItemFriendSelectionBinding binding, ImageCache imageCache) {
        super(binding.getRoot());

        this.binding = binding;
        this.imageCache = imageCache;
        // Clipping is set once, so every avatar loaded into this view takes the view's outline
        // shape.
        binding.friendSelectionUserAvatarImageView.setClipToOutline(true);
        binding.friendSelectionIndicatorImageView.setVisibility(View.GONE);
    }

    /**
     * Only text and the avatar are set here. This holder attaches no click listener, unlike the
     * selection holder that shares its layout.
     */
    public void bind(FriendReviewModel model) {
        binding.friendSelectionUserNameTextView.setText(
               model.getFriendName()
        );
        binding.friendSelectionUserLocationTextView.setText(
                model.getFriendLocation()
        );

        ImageCacheExtKt.loadAvatar(imageCache, binding.friendSelectionUserAvatarImageView,
                model.getFriendImageUrl());
    }
}
