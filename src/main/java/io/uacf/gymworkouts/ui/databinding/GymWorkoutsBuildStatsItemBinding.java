/*
 * Binds the build stats item: a ConstraintLayout root holding value and label text views for total
 * volume, estimated duration and estimated calories. It also holds a duration edit icon, a
 * duration cell and two Guidelines. bind looks up all ten views in a fixed order and builds the
 * binding only when each one exists. Either inflate overload inflates the layout and delegates to
 * bind.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class GymWorkoutsBuildStatsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView durationEdit;

    @NonNull
    public final TextView estimatedCalories;

    @NonNull
    public final TextView estimatedCaloriesLabel;

    @NonNull
    public final TextView estimatedDuration;

    @NonNull
    public final ConstraintLayout estimatedDurationCell;

    @NonNull
    public final TextView estimatedDurationLabel;

    /**
     * The Guideline fields are required like the text views, so bind rejects the layout if either
     * guideline id is missing, even though they show no content.
     */
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextView totalVolume;

    @NonNull
    public final TextView totalVolumeLabel;

    private GymWorkoutsBuildStatsItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView durationEdit, @NonNull TextView estimatedCalories,
        @NonNull TextView estimatedCaloriesLabel, @NonNull TextView estimatedDuration,
        @NonNull ConstraintLayout estimatedDurationCell,
        @NonNull TextView estimatedDurationLabel, @NonNull Guideline leftGuideline,
        @NonNull Guideline rightGuideline, @NonNull TextView totalVolume,
        @NonNull TextView totalVolumeLabel) {
        this.rootView = rootView;
        this.durationEdit = durationEdit;
        this.estimatedCalories = estimatedCalories;
        this.estimatedCaloriesLabel = estimatedCaloriesLabel;
        this.estimatedDuration = estimatedDuration;
        this.estimatedDurationCell = estimatedDurationCell;
        this.estimatedDurationLabel = estimatedDurationLabel;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.totalVolume = totalVolume;
        this.totalVolumeLabel = totalVolumeLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GymWorkoutsBuildStatsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so the break leaves id naming the first missing
        // view in this order. If estimatedCalories and totalVolume are both absent,
        // estimatedCalories is reported and totalVolume is never looked up.
        missingId: {
            id = R.id.durationEdit;
            ImageView durationEdit = ViewBindings.findChildViewById(rootView, id);
            if (durationEdit == null) {
                break missingId;
            }

            id = R.id.estimatedCalories;
            TextView estimatedCalories = ViewBindings.findChildViewById(rootView, id);
            if (estimatedCalories == null) {
                break missingId;
            }

            id = R.id.estimatedCaloriesLabel;
            TextView estimatedCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
            if (estimatedCaloriesLabel == null) {
                break missingId;
            }

            id = R.id.estimatedDuration;
            TextView estimatedDuration = ViewBindings.findChildViewById(rootView, id);
            if (estimatedDuration == null) {
                break missingId;
            }

            // The duration cell is looked up as its own ConstraintLayout, apart from the
            // estimatedDuration and estimatedDurationLabel text views; a missing cell fails the
            // whole bind.
            id = R.id.estimatedDurationCell;
            ConstraintLayout estimatedDurationCell = ViewBindings.findChildViewById(rootView, id);
            if (estimatedDurationCell == null) {
                break missingId;
            }

            id = R.id.estimatedDurationLabel;
            TextView estimatedDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (estimatedDurationLabel == null) {
                break missingId;
            }

            // Guidelines are matched by id like any other child, and the lookup relies on the view
            // found having the Guideline type.
            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.totalVolume;
            TextView totalVolume = ViewBindings.findChildViewById(rootView, id);
            if (totalVolume == null) {
                break missingId;
            }

            id = R.id.totalVolumeLabel;
            TextView totalVolumeLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalVolumeLabel == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root cast requires the inflated
            // layout's top element to be a ConstraintLayout.
            return new GymWorkoutsBuildStatsItemBinding((ConstraintLayout) rootView, durationEdit,
                estimatedCalories, estimatedCaloriesLabel, estimatedDuration, estimatedDurationCell,
                estimatedDurationLabel, leftGuideline, rightGuideline, totalVolume,
                totalVolumeLabel);
        }
        // The missing id is converted to its full resource name for the message passed to
        // NullPointerThrower.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static GymWorkoutsBuildStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout parameters
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GymWorkoutsBuildStatsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the explicit addView below decides attachment. That
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.gym_workouts_build_stats_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
