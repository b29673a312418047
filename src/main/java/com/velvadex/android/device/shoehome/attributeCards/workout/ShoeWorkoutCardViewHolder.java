/*
 * Binds a workout card to its view, switching between a loading state and a workout summary. While
 * the card is loading, the holder's rotation animator drives the countdown ring's rotation angle
 * through an update listener created once in the constructor. When the card is not loading, that
 * listener is detached and the animator cancelled. A non-empty card shows duration, pace, cadence
 * and icon, and the whole item reports "workouts" through the card callback. An empty card hides
 * these and drops the click listener.
 */
package com.velvadex.android.device.shoehome.attributeCards.workout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.velvadex.android.databinding.AtlasWorkoutCardViewBinding;
import com.velvadex.android.device.UaCountDownRingUtil;
import com.velvadex.android.device.oobe.util.ShoeOobeAnimationUtil;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCardViewHolder;
import com.velvadex.android.device.shoehome.detail.CardInteractionCallback;

public final class ShoeWorkoutCardViewHolder extends ShoeCardViewHolder {
    public static final int $stable = 8;
    private final AtlasWorkoutCardViewBinding binding;
    private final Context context;
    /**
     * Built once in the constructor so the same instance can be removed and added again; a fresh
     * listener on each bind would not match in removeUpdateListener and would stack.
     */
    private final ValueAnimator.AnimatorUpdateListener radarAnimationListener;
    /**
     * Each holder keeps the animator it got at construction, and onBind starts and cancels only
     * this one.
     */
    private final ValueAnimator rotationAnimation;

    public ShoeWorkoutCardViewHolder(View view) {
        super(view);
        this.context = view.getContext();
        AtlasWorkoutCardViewBinding bind = AtlasWorkoutCardViewBinding.bind(view);
        this.binding = bind;
        this.rotationAnimation = ShoeOobeAnimationUtil.getRotationAnimation();
        this.radarAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                ShoeWorkoutCardViewHolder.updateRadarRotation(ShoeWorkoutCardViewHolder.this, valueAnimator);
            }
        };
    }

    public static void workoutsClick(ShoeWorkoutCardViewHolder holder, View view) {
        CardInteractionCallback cardCallback$mobile_app = holder.getCardCallback$mobile_app();
        if (cardCallback$mobile_app != null) {
            cardCallback$mobile_app.onInteraction("workouts", null);
        }
    }

    /**
     * Casts the animated value to Float, so the animator must produce float values; any other type
     * would throw ClassCastException on each frame.
     */
    public static final void updateRadarRotation(ShoeWorkoutCardViewHolder holder, ValueAnimator updateAnimator) {
        Object animatedValue = updateAnimator.getAnimatedValue();
        holder.binding.atlasLifetimeStatsLoadingCountdownRing.setRotationAngle(((Float) animatedValue).floatValue());
    }

    @Override // com.velvadex.android.device.shoehome.attributeCards.ShoeCardViewHolder
    public void onBind(ShoeCard card) {
        // Cards of other types are ignored, leaving the animation and views in their previous
        // state.
        if (card instanceof ShoeWorkoutCard) {
            ShoeWorkoutCard shoeWorkoutCard = (ShoeWorkoutCard) card;
            boolean isLoading = shoeWorkoutCard.isLoading();
            // Invisible, so the name and date keep their space while the loader shows.
            this.binding.atlasWorkoutName.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
            this.binding.atlasWorkoutDate.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
            // Gone, so the ring layout takes no space once loading ends.
            this.binding.progressCountdownRingLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            if (isLoading) {
                // The shader factory gets two fixed int arguments and is set again on every
                // loading bind.
                this.binding.atlasLifetimeStatsLoadingCountdownRing.setShaderFactory(UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784));
                // The listener is removed before it is added and on the not-loading path, so
                // repeated loading binds do not stack listeners.
                this.rotationAnimation.removeUpdateListener(this.radarAnimationListener);
                this.rotationAnimation.addUpdateListener(this.radarAnimationListener);
                this.rotationAnimation.start();
            } else {
                this.rotationAnimation.removeUpdateListener(this.radarAnimationListener);
                // Detaching the listener before cancelling keeps this animator from sending
                // further rotation updates to the ring.
                this.rotationAnimation.cancel();
            }
            // Name and date are set on every bind, whether loading or empty, so a reused holder
            // never keeps an earlier card's text.
            this.binding.atlasWorkoutName.setText(shoeWorkoutCard.getNameString(this.context));
            this.binding.atlasWorkoutDate.setText(shoeWorkoutCard.getDateString(this.context));
            // For an empty card the stats are made invisible, the icon is removed and a click
            // listener set by an earlier bind is cleared.
            if (shoeWorkoutCard.isEmpty()) {
                this.binding.atlasWorkoutTime.setVisibility(View.INVISIBLE);
                this.binding.atlasWorkoutPace.setVisibility(View.INVISIBLE);
                this.binding.atlasWorkoutCadence.setVisibility(View.INVISIBLE);
                this.binding.atlasWorkoutIcon.setVisibility(View.GONE);
                this.itemView.setOnClickListener(null);
                // Returning here skips the stat texts and icon, so they keep old values but stay
                // hidden.
                return;
            }
            // Visibility is restored here because an earlier empty bind of this holder may have
            // hidden these views.
            this.binding.atlasWorkoutTime.setVisibility(View.VISIBLE);
            this.binding.atlasWorkoutPace.setVisibility(View.VISIBLE);
            this.binding.atlasWorkoutCadence.setVisibility(View.VISIBLE);
            this.binding.atlasWorkoutIcon.setVisibility(View.VISIBLE);
            this.binding.atlasWorkoutTime.setText(shoeWorkoutCard.getDurationString());
            this.binding.atlasWorkoutPace.setText(shoeWorkoutCard.getPaceString(this.context));
            this.binding.atlasWorkoutCadence.setText(shoeWorkoutCard.getCadenceString(this.context));
            this.binding.atlasWorkoutIcon.setImageResource(shoeWorkoutCard.getIconRes());
            // A new listener replaces any earlier one, and the whole item view, not a single
            // button, is the click target.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    ShoeWorkoutCardViewHolder.workoutsClick(ShoeWorkoutCardViewHolder.this, view);
                }
            });
        }
    }
}
