/*
 * Binds the build screen header: a LinearLayout root containing a header container, header text
 * and icon, an options button and a ShowMoreView. It also holds two included layouts, one for
 * editing instructions and one for viewing them, each wrapped in its own nested binding. bind
 * resolves the ids in a fixed order and stops at the first missing one. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ShowMoreView;

import unnamed.NullPointerThrower;

public final class GymWorkoutsBuildFragmentHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding produced by LayoutEditInstructionsBinding.bind on the included view found
     * under R.id.editInstructionsContainer; its children are reached through it, not through this
     * class.
     */
    @NonNull
    public final LayoutEditInstructionsBinding editInstructionsContainer;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView headerTextIcon;

    @NonNull
    public final ImageView optionsButton;

    @NonNull
    public final ShowMoreView showMore;

    /**
     * The second nested binding, created from the view found under R.id.viewInstructionsContainer.
     * Both instruction containers are required, so neither field can be absent when bind returns a
     * binding.
     */
    @NonNull
    public final LayoutViewInstructionsBinding viewInstructionsContainer;

    private GymWorkoutsBuildFragmentHeaderBinding(@NonNull LinearLayout rootView,
        @NonNull LayoutEditInstructionsBinding editInstructionsContainer,
        @NonNull ConstraintLayout headerContainer, @NonNull TextView headerText,
        @NonNull ImageView headerTextIcon, @NonNull ImageView optionsButton,
        @NonNull ShowMoreView showMore,
        @NonNull LayoutViewInstructionsBinding viewInstructionsContainer) {
        this.rootView = rootView;
        this.editInstructionsContainer = editInstructionsContainer;
        this.headerContainer = headerContainer;
        this.headerText = headerText;
        this.headerTextIcon = headerTextIcon;
        this.optionsButton = optionsButton;
        this.showMore = showMore;
        this.viewInstructionsContainer = viewInstructionsContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it names the first missing view in
        // this order. For example, when showMore and optionsButton are both absent, optionsButton
        // is the one reported.
        missingId: {
            id = R.id.editInstructionsContainer;
            View editInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (editInstructionsContainer == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include is found, before the remaining lookups.
            // It is therefore called even when a later view such as showMore turns out to be
            // missing.
            LayoutEditInstructionsBinding binding_editInstructionsContainer = LayoutEditInstructionsBinding.bind(editInstructionsContainer);

            id = R.id.headerContainer;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.header_text_icon;
            ImageView headerTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerTextIcon == null) {
                break missingId;
            }

            id = R.id.optionsButton;
            ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
            if (optionsButton == null) {
                break missingId;
            }

            // ShowMoreView comes from io.uacf.gymworkouts.ui.internal.routinedetails.adapter. The
            // lookup relies on the view with this id being of that type.
            id = R.id.showMore;
            ShowMoreView showMore = ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }

            id = R.id.viewInstructionsContainer;
            View viewInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewInstructionsContainer == null) {
                break missingId;
            }
            // The last lookup; its nested bind runs only after every earlier view, including
            // editInstructionsContainer's nested binding, has been resolved.
            LayoutViewInstructionsBinding binding_viewInstructionsContainer = LayoutViewInstructionsBinding.bind(viewInstructionsContainer);

            // Built only when all seven lookups succeeded. The cast requires the inflated layout's
            // root to be a LinearLayout.
            return new GymWorkoutsBuildFragmentHeaderBinding((LinearLayout) rootView,
                binding_editInstructionsContainer, headerContainer, headerText, headerTextIcon,
                optionsButton, showMore, binding_viewInstructionsContainer);
        }
        // Turns the failing integer id into its resource name so the message names the missing
        // view, and passes it to NullPointerThrower.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static GymWorkoutsBuildFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GymWorkoutsBuildFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that parent only shapes the layout parameters. The
        // explicit addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.gym_workouts_build_fragment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
