/*
 * Binds one friend-challenge item into a list card: title, main image, formatted description,
 * count-down label, up to five avatars, an extra-participant count and an optional rank. The
 * constructor sets the card width and avatar clipping once per holder, and
 * configureWithFriendChallenge is the per-item entry point that calls the private helpers in turn.
 * Avatar URLs are resolved by the SDK config and loaded through the image cache, and views with
 * nothing to show are set to GONE.
 */
package com.velvadex.android.activity.challenge.challengehome.viewholder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.challenge.model.ChallengeCountDown;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.activity.challenge.model.MyChallengeModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.databinding.ListItemFriendChallengeBinding;

import unnamed.UnreachableBranchGuard;

public final class FriendChallengeViewHolder extends RecyclerView.ViewHolder {
    private final ImageCache imageCache;
    private final UacfSdkConfig sdkConfig;
    private final ListItemFriendChallengeBinding binding;

    public FriendChallengeViewHolder(
            ImageCache imageCache,
            UacfSdkConfig sdkConfig,
            ListItemFriendChallengeBinding binding) {
        super(binding.getRoot());
        this.imageCache = imageCache;
        this.sdkConfig = sdkConfig;
        this.binding = binding;

        // Card takes 80% of the screen width
        Resources resources = Resources.getSystem();
        double ratio = 0.8;
        // The width comes from the system Resources' display metrics, not from the parent's
        // measured width. With 1080 px the card gets (int)(1080 * 0.8) = 864 px, and the cast
        // truncates, so 1079 px gives 863.
        int width = (int) (resources.getDisplayMetrics().widthPixels * ratio);
        binding.friendChallengeCardView.getLayoutParams().width = width;

        // Clipping is set once here rather than on each bind, because each holder keeps the same
        // five avatar views for every item it shows.
        binding.friendChallengeFirstAvatarImageView.setClipToOutline(true);
        binding.friendChallengeSecondAvatarImageView.setClipToOutline(true);
        binding.friendChallengeThirdAvatarImageView.setClipToOutline(true);
        binding.friendChallengeFourthAvatarImageView.setClipToOutline(true);
        binding.friendChallengeFifthAvatarImageView.setClipToOutline(true);
    }

    /**
     * Picks the label from the active count-down type. Null clears it to an empty string so a
     * reused holder shows no stale value, a timed type formats a plural resource, and an untimed
     * type reads a plain string resource.
     */
    private void setDateRangeLabel(MyChallengeModel challengeModel) {
        ChallengeCountDown.CountDownType countDownType = challengeModel.getActiveCountDownType();

        String representation;
        if (countDownType == null) {
            representation = "";
        } else if (countDownType instanceof ChallengeCountDown.CountDownType.Timed) {
            ChallengeCountDown.CountDownType.Timed timed = (ChallengeCountDown.CountDownType.Timed) countDownType;
            // The value is passed twice: first as the quantity that picks the plural form, then as
            // the format argument. In English, 1 selects the "one" form and 3 selects "other",
            // each with the number filled in.
            representation = binding.getRoot().getContext().getResources().getQuantityString(
                    timed.getPluralsRes(),
                    timed.getCountDownValue(),
                    timed.getCountDownValue()
            );
        } else if (countDownType instanceof ChallengeCountDown.CountDownType.Untimed) {
            representation = binding.getRoot().getContext().getString(
                    ((ChallengeCountDown.CountDownType.Untimed) countDownType).getStringRes()
            );
        } else {
            // Any other subtype goes to the guard and returns early, so the text view keeps
            // whatever it showed before.
            UnreachableBranchGuard.fail();
            return;
        }

        binding.friendChallengeListItemStartEndTextView.setText(representation);
    }

    /**
     * Clears the view through the cache, then turns the raw URI into a profile image URL. Only a
     * non-null, non-empty URL makes the view VISIBLE and starts a load; otherwise the view is GONE
     * and takes no layout space.
     */
    private void setUriOnImageView(String uri, ImageView imageView) {
        imageCache.clear(imageView);
        String imageUrl = sdkConfig.getUserProfileImageUrl(uri);
        boolean hasImageUrl = imageUrl != null && !imageUrl.isEmpty();
        imageView.setVisibility(hasImageUrl ? View.VISIBLE : View.GONE);
        if (hasImageUrl) {
            imageCache.loadImage(imageView, imageUrl);
        }
    }

    /**
     * Fills the five fixed slots in order; slots whose URL resolves to nothing collapse and leave
     * no blank gaps.
     */
    private void setupUserUris(ChallengeModel.ChallengeType.Friend friendChallenge) {
        setUriOnImageView(friendChallenge.getFirstUserImageUri(), binding.friendChallengeFirstAvatarImageView);
        setUriOnImageView(friendChallenge.getSecondUserImageUri(), binding.friendChallengeSecondAvatarImageView);
        setUriOnImageView(friendChallenge.getThirdUserImageUri(), binding.friendChallengeThirdAvatarImageView);
        setUriOnImageView(friendChallenge.getFourthUserImageUri(), binding.friendChallengeFourthAvatarImageView);
        setUriOnImageView(friendChallenge.getFifthUserImageUri(), binding.friendChallengeFifthAvatarImageView);

        // The count is shown only when non-null; a null value still goes to setText, which leaves
        // the hidden view empty.
        binding.friendChallengeAdditionalUserCountTextView.setVisibility(friendChallenge.getAdditionalUserCount() != null ? View.VISIBLE : View.GONE);
        binding.friendChallengeAdditionalUserCountTextView.setText(friendChallenge.getAdditionalUserCount());
    }

    /**
     * Any challenge type other than Friend returns before touching a view, leaving the previous
     * item's content in place. For a friend challenge it sets the title, drawable and description
     * first, then the count-down label, avatars and rank.
     */
    public void configureWithFriendChallenge(MyChallengeModel item) {
        ChallengeModel.ChallengeType type = item.getChallengeType();

        if (!(type instanceof ChallengeModel.ChallengeType.Friend)) {
            return;
        }

        binding.friendChallengeListItemTitleTextView.setText(item.getTitle());

        Drawable drawable = AppCompatResources.getDrawable(binding.getRoot().getContext(),
                ((ChallengeModel.ChallengeType.Friend) type).getMainImageResourceId());

        binding.friendChallengeListItemLargeImageView.setImageDrawable(drawable);

        ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData descriptionData =
                ((ChallengeModel.ChallengeType.Friend) type).getListDescriptionData();

        // The format resource takes two arguments, filled with the start date string and then the
        // end date string.
        binding.friendChallengeListItemDescriptionTextView.setText(
                binding.getRoot().getContext().getString(
                        descriptionData.getTypeFormatId(),
                        descriptionData.getStartDateString(),
                        descriptionData.getEndDateString()
                )
        );

        setDateRangeLabel(item);
        setupUserUris((ChallengeModel.ChallengeType.Friend) (type));

        // The row appears only for a non-null rank; the rank text below is set either way, to null
        // when the rank is absent.
        binding.friendChallengeListItemRankLinearLayout.setVisibility(
                ((ChallengeModel.ChallengeType.Friend) (type)).getUserRank() != null ? View.VISIBLE : View.GONE
        );

        // The rank value is a string resource id
        Number userRank = ((ChallengeModel.ChallengeType.Friend) (type)).getUserRank();

        binding.friendChallengeListItemRankTextView.setText(
                userRank == null ? null : binding.getRoot().getContext().getString(userRank.intValue())
        );
    }

    /**
     * These return the binding and the two dependencies given to the constructor, unchanged.
     */
    public ListItemFriendChallengeBinding getBinding() {
        return binding;
    }

    public ImageCache getImageCache() {
        return imageCache;
    }

    public UacfSdkConfig getSdkConfig() {
        return sdkConfig;
    }
}
