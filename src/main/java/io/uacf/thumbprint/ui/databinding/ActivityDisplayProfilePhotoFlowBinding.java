/*
 * Wraps the inflated display-profile-photo-flow layout, whose root FrameLayout is the only view it
 * exposes. Callers either use one of the two inflate overloads, which both end in bind, or call
 * bind on a root that is already inflated. Both fields end up pointing at the same FrameLayout.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.thumbprint.ui.R;

import unnamed.Preconditions;

/**
 * A view binding implementation for the layout file: res/layout/activity_display_profile_photo_flow.xml
 */
public final class ActivityDisplayProfilePhotoFlowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the one root cast twice and does no child
     * lookup.
     */
    @NonNull
    public final FrameLayout displayProfilePhotoFlowRootLayout;

    private ActivityDisplayProfilePhotoFlowBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final FrameLayout displayProfilePhotoFlowRootLayout
    ) {
        this.rootView = rootView;
        this.displayProfilePhotoFlowRootLayout = displayProfilePhotoFlowRootLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDisplayProfilePhotoFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDisplayProfilePhotoFlowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot false so that parent only supplies layout parameters;
        // attaching happens below, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_display_profile_photo_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDisplayProfilePhotoFlowBinding bind(@NonNull View rootView) {
        // The root view itself is the only bound view
        if (rootView != null) {
            FrameLayout displayProfilePhotoFlowRootLayout = (FrameLayout) rootView;

            return new ActivityDisplayProfilePhotoFlowBinding(
                    (FrameLayout) rootView,
                    displayProfilePhotoFlowRootLayout
            );
        }

        // Reached only for a null root, which is reported under the name rootView before null is
        // returned.
        Preconditions.fail("rootView");
        return null;
    }
}
