/*
 * View holder for one friend search result row. The constructor does the per-row setup that never
 * changes: the accept button gets the "add" label and the ignore view is hidden. bind() then fills
 * the name, location, add-or-pending state and thumbnail from a FriendItemUserModel. It also
 * replaces the click listeners, which report back through Listener.
 */
package com.velvadex.android.activity.friend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.friend.model.FriendItemUserModel;
import com.velvadex.android.activity.friend.model.FriendsConverter;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.databinding.FriendItemBinding;
import com.velvadex.android.ui.view.BaseViewHolder;

public final class FriendSearchItemViewHolder extends RecyclerView.ViewHolder {

    public static final int $stable = 8;

    private final FriendItemBinding binding;
    private final Listener listener;
    private final ImageCache imageCache;

    /**
     * Convenience constructor that takes the ImageCache from the given ImageLoader and delegates
     * to the main constructor.
     */
    public FriendSearchItemViewHolder(FriendItemBinding binding, Listener listener, BaseViewHolder.ImageLoader imageLoader) {
        this(binding, listener, imageLoader.getCache());
    }

    public FriendSearchItemViewHolder(FriendItemBinding binding, Listener listener, ImageCache imageCache) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.imageCache = imageCache;

        // Set once here rather than in bind(), because every row uses the same label.
        binding.accept.setText(binding.getRoot().getContext().getString(R.string.add));

        // The ignore view is hidden for all rows, and bind() never shows it again.
        View ignore = binding.ignore;
        ignore.setVisibility(View.GONE);
    }

    public final void bind(FriendItemUserModel item) {
        String fullName = FriendsConverter.textFromFormat(binding.getRoot().getContext(), item.getName());

        binding.name.setText(fullName);
        binding.location.setText(
                FriendsConverter.textFromFormat(binding.getRoot().getContext(), item.getLocation()));
        // GONE removes the location line's space entirely instead of leaving an empty gap.
        binding.location.setVisibility(item.isLocationGone() ? View.GONE : View.VISIBLE);

        // The accept button and the pending check mark switch on the same flag. A pending invite
        // shows only the check mark; any other row shows only the Add button.
        binding.accept.setVisibility(item.isPendingInvite() ? View.GONE : View.VISIBLE);
        // Built from the formatted full name, so accessibility services announce which person the
        // button adds.
        binding.accept.setContentDescription(
                binding.getRoot().getContext().getString(R.string.add_friend_button_content_format, fullName));
        binding.pendingCheckMark.setVisibility(item.isPendingInvite() ? View.VISIBLE : View.GONE);

        // Loads the thumbnail URL into a rounded image sized from an integer resource, passing
        // person_icon as the default drawable.
        imageCache.loadRoundedCornerImage(
                binding.thumbnail,
                item.getThumbnailUrl(),
                binding.getRoot().getContext().getResources().getInteger(R.integer.friends_listitem_thumbnail_size),
                R.drawable.person_icon
        );

        // Listeners are set again on every bind because holders are recycled for other items.
        // getLayoutPosition() is read when the click happens, not at bind time.
        binding.accept.setOnClickListener(v -> listener.onFriendRequest(item, getLayoutPosition()));
        binding.getRoot().setOnClickListener(v -> listener.onFriendClicked(item));
    }

    /**
     * Implemented by the owner: the first method receives add-friend taps along with the row
     * position, the second receives taps on the whole row.
     */
    public interface Listener {
        void onFriendRequest(FriendItemUserModel item, int position);
        void onFriendClicked(FriendItemUserModel item);
    }
}
