/*
 * Binds a workout card's loading state and data to its views. setWorkoutCard first reads the
 * card's loading flag. While loading, it hides the name and shows a countdown ring, which rotates
 * because radarAnimationListener copies each animated value of rotationAnimation into the ring's
 * angle. When not loading, it detaches that listener and cancels the animation. It then fills in
 * the text. An empty card hides time, pace, cadence and the icon and clears the click listener. A
 * card with a workout shows its formatted strings, and a click is forwarded to a workout card
 * presenter.
 */
package com.ua.qualevel.ui.shoehome.attributeCards.workout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.oobe.util.AtlasOobeAnimationUtil;
import com.ua.qualevel.ui.oobe.util.UaCountDownRingUtil;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasCardViewHolder;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasShoeAttributeCardContract;

/**
 * {@link AtlasCardViewHolder} for a workout card.
 */
public class AtlasWorkoutCardViewHolder extends AtlasCardViewHolder {

    private TextView nameTextView;
    private TextView timeTextView;
    private TextView paceTextView;
    private TextView cadenceTextView;
    private ImageView iconTextView;
    private View workoutLoadingProgressRingLayout;
    private UaCountDownRing workoutLoadingProgressRing;
    /**
     * Created once when the holder is constructed; each bind starts or cancels this same animator
     * rather than creating a new one.
     */
    private ValueAnimator rotationAnimation = AtlasOobeAnimationUtil.getRotationAnimation();

    /**
     * Used for fonts and passed to the card's string getters to resolve resources.
     */
    private Context context;

    /**
     * Constructs a new {@link RecyclerView.ViewHolder} for a workout output.
     *
     * @param itemView  The card view
     * @param presenter The presenter for this view
     */
    public AtlasWorkoutCardViewHolder(@NonNull View itemView, @Nullable AtlasShoeAttributeCardContract.BasePresenter presenter) {
        super(itemView, presenter);
        context = itemView.getContext();

        // The label is styled here but not kept, because binding never changes its text.
        TextView workoutLabel = itemView.findViewById(R.id.atlas_workout_label);
        nameTextView = itemView.findViewById(R.id.atlas_workout_name);
        timeTextView = itemView.findViewById(R.id.atlas_workout_time);
        paceTextView = itemView.findViewById(R.id.atlas_workout_pace);
        cadenceTextView = itemView.findViewById(R.id.atlas_workout_cadence);
        iconTextView = itemView.findViewById(R.id.atlas_workout_icon);
        workoutLoadingProgressRingLayout = itemView.findViewById(R.id.progress_countdown_ring_layout);
        workoutLoadingProgressRing = itemView.findViewById(R.id.atlas_lifetime_stats_loading_countdown_ring);

        AtlasTextUtil.setFontBold(context, workoutLabel);
        AtlasTextUtil.setFontMediumCd(context, nameTextView);
        AtlasTextUtil.setFontRegular(context, timeTextView, paceTextView, cadenceTextView);
    }

    /**
     * Sets up the workout card. Updates the text views, loading state and button states.
     *
     * @param workoutCard the workout output card to set up
     */
    public void setWorkoutCard(@NonNull AtlasWorkoutCard workoutCard) {
        boolean isLoading = workoutCard.isLoading();
        nameTextView.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        // The name is INVISIBLE, so it keeps its layout space while the ring shows; the ring is
        // GONE when not loading, so it takes no space.
        workoutLoadingProgressRingLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        if (!isLoading) {
            // Detaching the listener stops further angle updates from reaching the ring, and
            // cancel then stops the rotation.
            rotationAnimation.removeUpdateListener(radarAnimationListener);
            rotationAnimation.cancel();

        } else {
            // The ring shader fades between the two given ARGB colours and is set again on every
            // loading bind.
            workoutLoadingProgressRing.setShaderFactory(UaCountDownRingUtil.getFadingShaderFactory(0xFFDC001C, 0xFFFF2A00));
            // The listener is removed before it is added, so a loading rebind keeps it registered
            // once.
            rotationAnimation.removeUpdateListener(radarAnimationListener);
            rotationAnimation.addUpdateListener(radarAnimationListener);
            rotationAnimation.start();
        }

        // The name is set even while it is invisible during loading. For an empty card,
        // getNameString returns the empty-state text.
        nameTextView.setText(workoutCard.getNameString(context));

        // isEmpty means the card holds no workout. In that case the duration, pace and cadence
        // getters would return null, so those views are hidden instead.
        if (workoutCard.isEmpty()) {
            timeTextView.setVisibility(View.INVISIBLE);
            paceTextView.setVisibility(View.INVISIBLE);
            cadenceTextView.setVisibility(View.INVISIBLE);
            // The icon collapses, while the three text views keep their layout space.
            iconTextView.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
        } else {
            timeTextView.setVisibility(View.VISIBLE);
            paceTextView.setVisibility(View.VISIBLE);
            cadenceTextView.setVisibility(View.VISIBLE);
            iconTextView.setVisibility(View.VISIBLE);

            // Duration uses m:ss below one hour and H:mm:ss from one hour up; for example, 3725
            // seconds shows as 1:02:05.
            timeTextView.setText(workoutCard.getDurationString());
            paceTextView.setText(workoutCard.getPaceString(context));
            cadenceTextView.setText(workoutCard.getCadenceString(context));

            // The click listener is set only for a workout card, and it is cleared when the
            // same holder is later bound to an empty card.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AtlasShoeAttributeCardContract.BasePresenter presenter = getPresenter();
                    // The presenter is read when the card is clicked; a null presenter or any
                    // other presenter type ignores the click.
                    if (presenter instanceof AtlasShoeAttributeCardContract.WorkoutCardPresenter) {
                        ((AtlasShoeAttributeCardContract.WorkoutCardPresenter) presenter).onRequestShowWorkoutDetails();
                    }
                }
            });
        }
    }

    /**
     * Although declared after setWorkoutCard, this field is initialised during construction, so it
     * is never null when a bind registers or removes it.
     */
    private ValueAnimator.AnimatorUpdateListener radarAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Skips updates if the ring view was not found in the layout.
            if (workoutLoadingProgressRing != null) {
                // The cast assumes the animator produces float values; any other value type would
                // throw here.
                float angle = (float) animation.getAnimatedValue();
                workoutLoadingProgressRing.setRotationAngle(angle);
            }
        }
    };
}
