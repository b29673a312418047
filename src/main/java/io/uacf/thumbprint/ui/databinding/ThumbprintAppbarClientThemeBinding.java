/*
 * Wraps the client-theme app bar layout, whose root is an AppBarLayout, and gives typed access to
 * its toolbar and title text. Both inflate overloads end in bind, which checks that each required
 * child exists before building the instance. As a result, a returned binding holds non-null views,
 * and rootView and appbarLayout point to the same object.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class ThumbprintAppbarClientThemeBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final Toolbar thumbprintToolbar;

    @NonNull
    public final TextView thumbprintToolbarTitle;

    private ThumbprintAppbarClientThemeBinding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull Toolbar thumbprintToolbar,
            @NonNull TextView thumbprintToolbarTitle) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.thumbprintToolbar = thumbprintToolbar;
        this.thumbprintToolbarTitle = thumbprintToolbarTitle;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbprintAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThumbprintAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params for the root, but attaching is
        // left to the next step; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.thumbprint_appbar_client_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbprintAppbarClientThemeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the AppBarLayout, so this cast fails if the layout's root is any
            // other view type.
            AppBarLayout appbarLayout = (AppBarLayout) rootView;

            // id is set before each lookup so that a break leaves it holding the view that was not
            // found; with both absent, the toolbar is reported because it is checked first.
            id = R.id.thumbprint_toolbar;
            Toolbar thumbprintToolbar = ViewBindings.findChildViewById(rootView, id);
            if (thumbprintToolbar == null) {
                break missingId;
            }

            id = R.id.thumbprint_toolbar_title;
            TextView thumbprintToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (thumbprintToolbarTitle == null) {
                break missingId;
            }

            return new ThumbprintAppbarClientThemeBinding((AppBarLayout) rootView, appbarLayout,
                    thumbprintToolbar, thumbprintToolbarTitle);
        }
        // getResourceName gives the full name, such as package:id/thumbprint_toolbar_title, which
        // goes into the message handed to NullPointerThrower.raise.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
