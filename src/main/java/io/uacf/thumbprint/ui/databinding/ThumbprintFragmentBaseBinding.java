/*
 * Binds the base fragment layout: a CoordinatorLayout root that holds an app bar container and a
 * content frame. Both inflate overloads reach bind, which finds each child by ID, stops at the
 * first one missing and reports its resource name. Otherwise it builds a binding whose rootView
 * and thumbprintRootLayout fields are the same object.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class ThumbprintFragmentBaseBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout appbarContainer;

    @NonNull
    public final FrameLayout thumbprintContent;

    @NonNull
    public final CoordinatorLayout thumbprintRootLayout;

    private ThumbprintFragmentBaseBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout appbarContainer, @NonNull FrameLayout thumbprintContent,
            @NonNull CoordinatorLayout thumbprintRootLayout) {
        this.rootView = rootView;
        this.appbarContainer = appbarContainer;
        this.thumbprintContent = thumbprintContent;
        this.thumbprintRootLayout = thumbprintRootLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbprintFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThumbprintFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done separately below, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.thumbprint_fragment_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbprintFragmentBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order sets which ID is reported: with both views absent, id still holds
            // appbar_container when the break happens.
            id = R.id.appbar_container;
            LinearLayout appbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (appbarContainer == null) {
                break missingId;
            }

            id = R.id.thumbprint_content;
            FrameLayout thumbprintContent = ViewBindings.findChildViewById(rootView, id);
            if (thumbprintContent == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a CoordinatorLayout fails
            // only once both children have been found.
            CoordinatorLayout thumbprintRootLayout = (CoordinatorLayout) rootView;

            return new ThumbprintFragmentBaseBinding((CoordinatorLayout) rootView, appbarContainer,
                    thumbprintContent, thumbprintRootLayout);
        }
        // The full resource name, for example package:id/thumbprint_content, is what ends up in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
