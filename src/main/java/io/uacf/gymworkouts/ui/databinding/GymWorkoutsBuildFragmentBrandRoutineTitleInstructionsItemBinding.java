/*
 * Binds the branded routine title and instructions item: a RelativeLayout root with ten required
 * children. They cover duration, equipment, an expand control, an ExpandableTextView description,
 * a title and an included instructions layout. bind looks each id up in a fixed order and stops at
 * the first one that is absent. Only when every lookup succeeds does it build the binding, whose
 * fields are all final. The inflate overloads inflate the layout and delegate to bind, and the
 * included layout is wrapped in its own binding, so its children are reached through that nested
 * object.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ExpandableTextView;

import unnamed.NullPointerThrower;

public final class GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout durationLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final FrameLayout equipmentContainer;

    @NonNull
    public final TextView equipmentText;

    @NonNull
    public final ImageView expandCarrot;

    @NonNull
    public final LinearLayout expandLayout;

    @NonNull
    public final TextView expandText;

    /**
     * Holds a nested binding, not a View: the included layout's root, found under
     * R.id.premiumRoutineInstructions, is passed to
     * IncludePremiumBrandedRoutineInstructionsBinding.bind during this class's bind.
     */
    @NonNull
    public final IncludePremiumBrandedRoutineInstructionsBinding premiumRoutineInstructions;

    @NonNull
    public final ExpandableTextView routineDescription;

    @NonNull
    public final TextView routineTitle;

    private GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding(
        @NonNull RelativeLayout rootView, @NonNull LinearLayout durationLayout,
        @NonNull TextView durationText, @NonNull FrameLayout equipmentContainer,
        @NonNull TextView equipmentText, @NonNull ImageView expandCarrot,
        @NonNull LinearLayout expandLayout, @NonNull TextView expandText,
        @NonNull IncludePremiumBrandedRoutineInstructionsBinding premiumRoutineInstructions,
        @NonNull ExpandableTextView routineDescription, @NonNull TextView routineTitle) {
        this.rootView = rootView;
        this.durationLayout = durationLayout;
        this.durationText = durationText;
        this.equipmentContainer = equipmentContainer;
        this.equipmentText = equipmentText;
        this.expandCarrot = expandCarrot;
        this.expandLayout = expandLayout;
        this.expandText = expandText;
        this.premiumRoutineInstructions = premiumRoutineInstructions;
        this.routineDescription = routineDescription;
        this.routineTitle = routineTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding bind(
        @NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is overwritten before every lookup, so after a break it names the view that was
        // missing. When several are absent, only the first in this order is reported: if both
        // durationText and routineTitle are missing, only durationText is named. Reordering the
        // steps changes which one that is.
        missingId: {
            id = R.id.duration_layout;
            LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
            if (durationLayout == null) {
                break missingId;
            }

            id = R.id.durationText;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.equipment_container;
            FrameLayout equipmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (equipmentContainer == null) {
                break missingId;
            }

            id = R.id.equipmentText;
            TextView equipmentText = ViewBindings.findChildViewById(rootView, id);
            if (equipmentText == null) {
                break missingId;
            }

            id = R.id.expandCarrot;
            ImageView expandCarrot = ViewBindings.findChildViewById(rootView, id);
            if (expandCarrot == null) {
                break missingId;
            }

            id = R.id.expandLayout;
            LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandLayout == null) {
                break missingId;
            }

            id = R.id.expandText;
            TextView expandText = ViewBindings.findChildViewById(rootView, id);
            if (expandText == null) {
                break missingId;
            }

            id = R.id.premiumRoutineInstructions;
            // Looked up as a plain View because its type comes from the included layout. The null
            // check runs before the nested bind, so a missing include is reported under this id
            // and never handed on.
            View premiumRoutineInstructions = ViewBindings.findChildViewById(rootView, id);
            if (premiumRoutineInstructions == null) {
                break missingId;
            }
            // This nested bind runs before the lookups for routineDescription and routineTitle. It
            // is therefore called even when one of those later views turns out to be missing.
            IncludePremiumBrandedRoutineInstructionsBinding binding_premiumRoutineInstructions = IncludePremiumBrandedRoutineInstructionsBinding.bind(premiumRoutineInstructions);

            id = R.id.routineDescription;
            ExpandableTextView routineDescription = ViewBindings.findChildViewById(rootView, id);
            if (routineDescription == null) {
                break missingId;
            }

            id = R.id.routineTitle;
            TextView routineTitle = ViewBindings.findChildViewById(rootView, id);
            if (routineTitle == null) {
                break missingId;
            }

            // Built only after all ten lookups succeed. The cast requires the top element of the
            // inflated layout to be a RelativeLayout.
            return new GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding((RelativeLayout) rootView,
                durationLayout, durationText, equipmentContainer, equipmentText, expandCarrot,
                expandLayout, expandText, binding_premiumRoutineInstructions, routineDescription,
                routineTitle);
        }
        // The message carries the full resource name of the id that broke out of the block, not
        // its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout parameters from
        // parent without adding the view. The addView below does the attaching, and needs parent
        // to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.gym_workouts_build_fragment_brand_routine_title_instructions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
