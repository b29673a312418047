/*
 * Binds the build screen's title and instructions item: a ConstraintLayout root with a privacy
 * drop-down include, a routine name, an ExpandableTextView description, a ShowMoreView and a stats
 * separator view. The root itself is also exposed as routineData. bind resolves the children in
 * order and stops at the first missing one. The inflate overloads inflate the layout and hand its
 * root to bind.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ExpandableTextView;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ShowMoreView;

import unnamed.NullPointerThrower;

public final class GymWorkoutsBuildFragmentTitleInstructionsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final PrivacyDropDownBinding privacyDropButton;

    /**
     * Refers to the same object as the root returned by getRoot, not to a separate child view.
     */
    @NonNull
    public final ConstraintLayout routineData;

    @NonNull
    public final ExpandableTextView routineDescription;

    @NonNull
    public final TextView routineName;

    @NonNull
    public final ShowMoreView showMore;

    @NonNull
    public final View statsSeparator;

    private GymWorkoutsBuildFragmentTitleInstructionsItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull PrivacyDropDownBinding privacyDropButton,
        @NonNull ConstraintLayout routineData, @NonNull ExpandableTextView routineDescription,
        @NonNull TextView routineName, @NonNull ShowMoreView showMore,
        @NonNull View statsSeparator) {
        this.rootView = rootView;
        this.privacyDropButton = privacyDropButton;
        this.routineData = routineData;
        this.routineDescription = routineDescription;
        this.routineName = routineName;
        this.showMore = showMore;
        this.statsSeparator = statsSeparator;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentTitleInstructionsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.privacyDropButton;
            View privacyDropButton = ViewBindings.findChildViewById(rootView, id);
            if (privacyDropButton == null) {
                break missingId;
            }
            // The include is wrapped in its own binding as soon as it is found, so this nested
            // bind runs even if a later lookup such as routine_name fails.
            PrivacyDropDownBinding binding_privacyDropButton = PrivacyDropDownBinding.bind(privacyDropButton);

            // routineData is taken from the root by a cast rather than a lookup.
            // ViewBindings.findChildViewById searches only the root's children, so a view whose id
            // sits on the root itself would never be found. This step has no null check and does
            // not change id.
            ConstraintLayout routineData = (ConstraintLayout) rootView;

            id = R.id.routineDescription;
            ExpandableTextView routineDescription = ViewBindings.findChildViewById(rootView, id);
            if (routineDescription == null) {
                break missingId;
            }

            id = R.id.routine_name;
            TextView routineName = ViewBindings.findChildViewById(rootView, id);
            if (routineName == null) {
                break missingId;
            }

            id = R.id.showMore;
            ShowMoreView showMore = ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }

            id = R.id.stats_separator;
            View statsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (statsSeparator == null) {
                break missingId;
            }

            // Reached only when every child was found. rootView is cast again, and that value is
            // the same object already stored in routineData.
            return new GymWorkoutsBuildFragmentTitleInstructionsItemBinding((ConstraintLayout) rootView,
                binding_privacyDropButton, routineData, routineDescription, routineName, showMore,
                statsSeparator);
        }
        // id still holds the lookup that failed. Because routineData never sets id, a failure is
        // always reported under one of the five child ids.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentTitleInstructionsItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GymWorkoutsBuildFragmentTitleInstructionsItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout parameters during inflation; attaching happens below and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.gym_workouts_build_fragment_title_instructions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
