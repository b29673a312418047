/*
 * Binds the brand routine blur item layout, whose ConstraintLayout root holds one required
 * ImageView. Both inflate overloads inflate the layout and pass its root to bind. bind looks the
 * image up by id, then either builds the binding or reports the missing id.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView blurImage;

    private GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView blurImage) {
        this.rootView = rootView;
        this.blurImage = blurImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.blurImage;
            ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
            if (blurImage == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of any other type
            // fails here with a ClassCastException.
            return new GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding((ConstraintLayout) rootView,
                blurImage);
        }
        // Reached only through the break, with id still holding the lookup that failed.
        // getResourceName turns that id into its full resource name for the message passed to
        // NullPointerThrower.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GymWorkoutsBuildFragmentBrandRoutineBlurItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gym_workouts_build_fragment_brand_routine_blur_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
