/*
 * Binds the empty-state item of the build screen: a LinearLayout root holding a required header
 * TextView and subheader TextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks the two ids up in order and builds the binding only when both exist.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class GymWorkoutsBuildFragmentEmptyStateItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyStateHeader;

    @NonNull
    public final TextView emptyStateSubheader;

    private GymWorkoutsBuildFragmentEmptyStateItemBinding(@NonNull LinearLayout rootView,
        @NonNull TextView emptyStateHeader, @NonNull TextView emptyStateSubheader) {
        this.rootView = rootView;
        this.emptyStateHeader = emptyStateHeader;
        this.emptyStateSubheader = emptyStateSubheader;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentEmptyStateItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // After a break, id holds the id of the first missing view. If only empty_state_subheader
        // is absent, the header lookup succeeds and the subheader's id is the one reported.
        missingId: {
            id = R.id.empty_state_header;
            TextView emptyStateHeader = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateHeader == null) {
                break missingId;
            }

            id = R.id.empty_state_subheader;
            TextView emptyStateSubheader = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateSubheader == null) {
                break missingId;
            }

            // Reached only when both text views were found. The cast requires the layout root to
            // be a LinearLayout.
            return new GymWorkoutsBuildFragmentEmptyStateItemBinding((LinearLayout) rootView,
                emptyStateHeader, emptyStateSubheader);
        }
        // Reports the missing view by its full resource name through NullPointerThrower instead of
        // returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentEmptyStateItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GymWorkoutsBuildFragmentEmptyStateItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Attaching happens separately below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.gym_workouts_build_fragment_empty_state_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
