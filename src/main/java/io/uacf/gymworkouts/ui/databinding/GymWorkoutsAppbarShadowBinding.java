/*
 * Wraps the root view of the gym_workouts_appbar_shadow layout. The binding exposes no child
 * views, so it needs only a non-null root, and both inflate overloads end by calling bind.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class GymWorkoutsAppbarShadowBinding implements ViewBinding {
    private final View rootView;

    private GymWorkoutsAppbarShadowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GymWorkoutsAppbarShadowBinding bind(@NonNull View rootView) {
        // A null root goes to NullPointerThrower with the parameter name, and no binding is built
        // around it.
        if (rootView == null) {
            NullPointerThrower.throwNullPointer("rootView");
            return null;
        }
        return new GymWorkoutsAppbarShadowBinding(rootView);
    }

    @NonNull
    public static GymWorkoutsAppbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GymWorkoutsAppbarShadowBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The layout is inflated with attach set to false, so parent only supplies layout
        // parameters. The addView below does the attaching, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.gym_workouts_appbar_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
