/*
 * Binds the fragment_display_image layout: a ConstraintLayout root holding close and edit
 * ImageButtons and a SubsamplingScaleImageView. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the three children by id and builds the binding only once every
 * one is found; otherwise it reports the first missing id. Callers then reach the views through
 * the public final fields instead of repeating findViewById calls.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import io.uacf.thumbprint.ui.R;

import unnamed.Preconditions;

/**
 * A view binding implementation for the layout file: res/layout/fragment_display_image.xml
 * 
 * Button Ids:
 * <ul>
 * <li>{@value R.id#display_image_close} - <code>ImageButton</code></li>
 * <li>{@value R.id#display_image_edit} - <code>ImageButton</code></li>
 * </ul>
 * 
 * View Ids:
 * <ul>
 * <li>{@value R.id#display_image_view} - <code>SubsamplingScaleImageView</code></li>
 * </ul>
 */
public final class FragmentDisplayImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton displayImageClose;
    @NonNull
    public final ImageButton displayImageEdit;
    @NonNull
    public final SubsamplingScaleImageView displayImageView;

    private FragmentDisplayImageBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageButton displayImageClose,
            @NonNull final ImageButton displayImageEdit,
            @NonNull final SubsamplingScaleImageView displayImageView
    ) {
        this.rootView = rootView;
        this.displayImageClose = displayImageClose;
        this.displayImageEdit = displayImageEdit;
        this.displayImageView = displayImageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDisplayImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent is passed only for layout parameters; with attachToParent true the view is added
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_display_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDisplayImageBinding bind(@NonNull View rootView) {
        // id tracks the view currently looked up, so a missing one can be reported
        int id;

        // Lookups run in a fixed order (close, edit, then the image view), and id is reassigned
        // before each one so it always names the view being searched for.
        id = R.id.display_image_close;
        ImageButton displayImageClose = ViewBindings.findChildViewById(rootView, id);
        if (displayImageClose != null) {
            id = R.id.display_image_edit;
            ImageButton displayImageEdit = ViewBindings.findChildViewById(rootView, id);
            if (displayImageEdit != null) {
                id = R.id.display_image_view;
                SubsamplingScaleImageView displayImageView = ViewBindings.findChildViewById(rootView, id);
                if (displayImageView != null) {
                    // The root is cast to ConstraintLayout here, so a root of any other type
                    // throws ClassCastException instead of reaching the failure report.
                    return new FragmentDisplayImageBinding(
                            (ConstraintLayout) rootView,
                            displayImageClose,
                            displayImageEdit,
                            displayImageView
                    );
                }
            }
        }

        // id still holds the lookup that came back null; for example, if close is found but edit
        // is not, the message names display_image_edit and the image view is never searched.
        Preconditions.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}
