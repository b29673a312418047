/*
 * Binds an AtlasBadgeCard to one row of the shoe home list, switching between a spinning loading
 * ring and three badge slots. The constructor looks up every child view once and sets fonts.
 * setBadgeCard picks the loading or content branch on each bind and sets visibility both ways,
 * because the same holder can be rebound from one state to the other. The loading branch attaches
 * radarAnimationListener to the holder's rotation animator, which feeds each angle to the ring;
 * the content branch detaches it and cancels. Taps reach the presenter only when it implements
 * BadgeCardPresenter, and are logged otherwise.
 */
package com.ua.qualevel.ui.shoehome.attributeCards.badges;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ua.qualevel.control.shoehome.AtlasShoeBadge;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.oobe.util.AtlasOobeAnimationUtil;
import com.ua.qualevel.ui.oobe.util.UaCountDownRingUtil;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasCardViewHolder;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasShoeAttributeCardContract;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Collections;

public class AtlasBadgeCardViewHolder extends AtlasCardViewHolder {

    /**
     * Tag passed to DeviceLog when a click cannot be routed to a presenter.
     */
    private static final String TAG = "AtlasBadgeCardViewHolder";

    /**
     * Taken from the item view in the constructor; the bind treats a null context like the loading
     * case and so never reaches the Glide or string calls with it.
     */
    private Context context;
    private ImageView badgeLeftImageView;
    private TextView badgeLeftLabel;
    private ImageView badgeMiddleImageView;
    private TextView badgeMiddleLabel;
    private ImageView badgeRightImageView;
    private TextView badgeRightLabel;
    private Button viewAllBadgesButton;
    private TextView unlockedBadgesLabel;
    private View badgesCardLoadingProgressRingLayout;
    private UaCountDownRing badgesCardLoadingProgressRing;
    /**
     * Animator that drives the loading ring's rotation; setBadgeCard starts and cancels it, and
     * radarAnimationListener reads its values.
     */
    private ValueAnimator rotationAnimation = AtlasOobeAnimationUtil.getRotationAnimation();

    /**
     * The presenter may be null; it is handed to the base class and read back through getPresenter
     * when a click arrives.
     */
    public AtlasBadgeCardViewHolder(@NonNull View itemView,
                                    @Nullable AtlasShoeAttributeCardContract.BasePresenter presenter) {
        super(itemView, presenter);

        this.context = itemView.getContext();

        // Kept local because the card title only needs its font set once and no bind changes it.
        TextView badgesCardLabel = itemView.findViewById(R.id.atlas_badges_card_label);
        unlockedBadgesLabel = itemView.findViewById(R.id.atlas_badges_card_unlocked_label);
        badgeLeftImageView = itemView.findViewById(R.id.atlas_badge_left_image_view);
        badgeLeftLabel = itemView.findViewById(R.id.atlas_badge_left_label);
        badgeMiddleImageView = itemView.findViewById(R.id.atlas_badge_middle_image_view);
        badgeMiddleLabel = itemView.findViewById(R.id.atlas_badge_middle_label);
        badgeRightImageView = itemView.findViewById(R.id.atlas_badge_right_image_view);
        badgeRightLabel = itemView.findViewById(R.id.atlas_badge_right_label);
        viewAllBadgesButton = itemView.findViewById(R.id.atlas_badges_card_view_all_button);
        badgesCardLoadingProgressRingLayout = itemView.findViewById(R.id.progress_countdown_ring_layout);
        badgesCardLoadingProgressRing = itemView.findViewById(R.id.atlas_badges_card_loading_countdown_ring);

        AtlasTextUtil.setFontBold(context, badgesCardLabel, viewAllBadgesButton);
        AtlasTextUtil.setFontRegular(context, unlockedBadgesLabel);
        AtlasTextUtil.setFontMediumCd(context, badgeLeftLabel, badgeMiddleLabel, badgeRightLabel);
    }

    /**
     * Method for setting an AtlasBadgeCard object to this View. While the card is loading (or any
     * of its badges is missing) a loading ring is shown; otherwise the unlocked badges label, the
     * three badges and the view all button are displayed with information from the card.
     * @param atlasBadgeCard        The card you wish to have this view adhere
     */
    public void setBadgeCard(@NonNull AtlasBadgeCard atlasBadgeCard) {


        AtlasShoeBadge atlasShoeBadgeLeft = atlasBadgeCard.getAtlasShoeBadgeLeft();
        AtlasShoeBadge atlasShoeBadgeMiddle = atlasBadgeCard.getAtlasShoeBadgeMiddle();
        AtlasShoeBadge atlasShoeBadgeRight = atlasBadgeCard.getAtlasShoeBadgeRight();

        // Any one of five conditions shows the ring: the card's loading flag, no context, or a
        // missing left, middle or right badge. For example a card built with two badges and a null
        // right badge stays on the ring even with isLoading false.
        if (atlasBadgeCard.isLoading() || context == null
                || atlasShoeBadgeLeft == null || atlasShoeBadgeMiddle == null
                || atlasShoeBadgeRight == null) {
            // The badge views are hidden here, so a holder that was showing badges does not keep
            // them under the ring.
            unlockedBadgesLabel.setVisibility(View.GONE);
            badgeLeftImageView.setVisibility(View.GONE);
            badgeLeftLabel.setVisibility(View.GONE);
            badgeMiddleImageView.setVisibility(View.GONE);
            badgeMiddleLabel.setVisibility(View.GONE);
            badgeRightImageView.setVisibility(View.GONE);
            badgeRightLabel.setVisibility(View.GONE);
            viewAllBadgesButton.setVisibility(View.GONE);
            badgesCardLoadingProgressRingLayout.setVisibility(View.VISIBLE);

            // The shader factory is set again on every loading bind; the two int arguments go to
            // the fading shader factory unchanged.
            badgesCardLoadingProgressRing.setShaderFactory(UaCountDownRingUtil
                    .getFadingShaderFactory(-2359268, -54784));

            // The listener is removed before it is added, so however many loading binds come, it
            // is registered once and the removal in the other branch takes it out.
            rotationAnimation.removeUpdateListener(radarAnimationListener);
            rotationAnimation.addUpdateListener(radarAnimationListener);
            // Once started, each frame calls radarAnimationListener, which turns the ring.
            rotationAnimation.start();
        } else {
            // Removing the listener before cancelling means no further angles reach the ring, and
            // the ring layout is then hidden.
            rotationAnimation.removeUpdateListener(radarAnimationListener);
            rotationAnimation.cancel();
            badgesCardLoadingProgressRingLayout.setVisibility(View.GONE);

            // All content views are made visible again because an earlier loading bind of this
            // holder may have set them to GONE.
            unlockedBadgesLabel.setVisibility(View.VISIBLE);
            badgeLeftImageView.setVisibility(View.VISIBLE);
            badgeLeftLabel.setVisibility(View.VISIBLE);
            badgeMiddleImageView.setVisibility(View.VISIBLE);
            badgeMiddleLabel.setVisibility(View.VISIBLE);
            badgeRightImageView.setVisibility(View.VISIBLE);
            badgeRightLabel.setVisibility(View.VISIBLE);
            viewAllBadgesButton.setVisibility(View.VISIBLE);

            // The card builds this text from the context's string resource with the earned and
            // total counts.
            unlockedBadgesLabel.setText(atlasBadgeCard.getUnlockedBadgesString(context));

            // One placeholder drawable is loaded and shared by all three image requests; it shows
            // until each image arrives.
            Drawable placeholderImage = ContextCompat.getDrawable(context, R.drawable.atlas_badge_placeholder_icon);

            // Each Glide request loads a badge image URL into its own view, tied to the context's
            // lifecycle; a new request into a view replaces the one from its previous bind.
            Glide.with(context)
                    .load(atlasShoeBadgeLeft.getImageUrl())
                    .apply(new RequestOptions()
                            .placeholder(placeholderImage))
                    .into(badgeLeftImageView);
            Glide.with(context)
                    .load(atlasShoeBadgeMiddle.getImageUrl())
                    .apply(new RequestOptions()
                            .placeholder(placeholderImage))
                    .into(badgeMiddleImageView);
            Glide.with(context)
                    .load(atlasShoeBadgeRight.getImageUrl())
                    .apply(new RequestOptions()
                            .placeholder(placeholderImage))
                    .into(badgeRightImageView);

            // Names are set straight from the badges, so a null name leaves the label empty.
            badgeLeftLabel.setText(atlasShoeBadgeLeft.getBadgeName());
            badgeMiddleLabel.setText(atlasShoeBadgeMiddle.getBadgeName());
            badgeRightLabel.setText(atlasShoeBadgeRight.getBadgeName());

            // One listener per slot, carrying that badge's id and a position string of left,
            // middle or right, is shared by the image and its label, so tapping either opens the
            // same badge.
            BadgeDetailClickListener badgeDetailClickLeftListener = new BadgeDetailClickListener(atlasShoeBadgeLeft.getBadgeId(), "left");
            BadgeDetailClickListener badgeDetailClickMiddleListener = new BadgeDetailClickListener(atlasShoeBadgeMiddle.getBadgeId(), "middle");
            BadgeDetailClickListener badgeDetailClickRightListener = new BadgeDetailClickListener(atlasShoeBadgeRight.getBadgeId(), "right");

            badgeLeftImageView.setOnClickListener(badgeDetailClickLeftListener);
            badgeLeftLabel.setOnClickListener(badgeDetailClickLeftListener);
            badgeMiddleImageView.setOnClickListener(badgeDetailClickMiddleListener);
            badgeMiddleLabel.setOnClickListener(badgeDetailClickMiddleListener);
            badgeRightImageView.setOnClickListener(badgeDetailClickRightListener);
            badgeRightLabel.setOnClickListener(badgeDetailClickRightListener);

            // A fresh listener is set on every content bind; it holds no state and reads the
            // presenter only when clicked.
            viewAllBadgesButton.setOnClickListener(new ViewAllBadgesClickListener());
        }
    }

    // region onClick Listeners

    /**
     * An internal class that facilitates single instantiation of any onClick listener that will
     * navigate to the badge page of this device.
     */
    private class ViewAllBadgesClickListener implements View.OnClickListener {

        ViewAllBadgesClickListener() {

        }

        @Override
        public void onClick(View v) {
            // Read at click time through the base class. A null presenter fails the instanceof
            // test and falls to the log branch.
            AtlasShoeAttributeCardContract.BasePresenter presenter = getPresenter();
            if (presenter instanceof AtlasShoeAttributeCardContract.BadgeCardPresenter) {
                ((AtlasShoeAttributeCardContract.BadgeCardPresenter) presenter).onRequestShowBadgeHome();
            } else {
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG,
                        "Error occurred opening badge detail: presenter wasn't set up properly: " + presenter);
            }
        }
    }

    /**
     * An internal class that facilitates a single instantiation of any onClick listener that
     * will navigate to the badge detail page of the badge that was clicked (based on individual
     * badge id).
     */
    private class BadgeDetailClickListener implements View.OnClickListener {

        private String badgeId;
        private String position;

        BadgeDetailClickListener(String badgeId, String position) {
            this.badgeId = badgeId;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // A badge with no id logs an error instead of calling the presenter, so the tap does
            // nothing visible.
            if (badgeId == null) {
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG,
                        "Error occurred opening badge detail: badge id was null");
            } else {
                AtlasShoeAttributeCardContract.BasePresenter presenter = getPresenter();
                // Same presenter check as the view-all listener: only a BadgeCardPresenter
                // receives the id and position.
                if (presenter instanceof AtlasShoeAttributeCardContract.BadgeCardPresenter) {
                    ((AtlasShoeAttributeCardContract.BadgeCardPresenter) presenter).onRequestShowBadgeDetails(badgeId, position);
                } else {
                    DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG,
                            "Error occurred opening badge detail: presenter wasn't set up properly: " + presenter);
                }
            }
        }
    }

    //endregion

    private ValueAnimator.AnimatorUpdateListener radarAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
        // Called on each animation frame while the listener is attached; the ring null check
        // covers a layout without the ring view.
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float rotation;
            if (badgesCardLoadingProgressRing != null) {
                // The cast assumes the animator yields Float values; any other value type would
                // throw ClassCastException.
                rotation = (Float) valueAnimator.getAnimatedValue();
                badgesCardLoadingProgressRing.setRotationAngle(rotation);
            }
        }
    };
}
