/*
 * Binds a selectable friend row with name, location, avatar, a selection icon and a tap action.
 * The icon can also be refreshed on its own through updateSelectionIcon. That lets a caller show a
 * changed selection without rebinding the text and avatar.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.ImageCacheExtKt;
import com.velvadex.android.databinding.ListItemFriendSelectionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectFriendViewHolder extends RecyclerView.ViewHolder {
    private final ImageCache imageCache;
    private final ListItemFriendSelectionBinding binding;

    public SelectFriendViewHolder(ListItemFriendSelectionBinding binding, ImageCache imageCache) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageCache = imageCache;
        binding.friendSelectionUserAvatarImageView.setClipToOutline(true);
    }

    public void bind(FriendChallengeSelectFriendsViewModel.FriendSelectModel model,
            Function0<Unit> clickAction) {
        binding.friendSelectionUserNameTextView.setText(
               model.getFriendName()
        );
        binding.friendSelectionUserLocationTextView.setText(
                model.getFriendLocation()
        );

        ImageCacheExtKt.loadAvatar(imageCache, binding.friendSelectionUserAvatarImageView,
                model.getFriendImageUrl());

        // The icon is also set on every full bind, so a recycled row never keeps the previous
        // friend's selection state.
        updateSelectionIcon(model);

        // The action takes no argument, so the caller must capture which friend it belongs to when
        // building the lambda.
        itemView.setOnClickListener(v -> {
            clickAction.invoke();
        });
    }

    /**
     * Reads the icon resource from the model as it is now, so the model's selection must be
     * updated before this is called.
     */
    public void updateSelectionIcon(FriendChallengeSelectFriendsViewModel.FriendSelectModel model) {
        binding.friendSelectionIndicatorImageView.setImageResource(
                model.getSelectionIcon());
    }
}
