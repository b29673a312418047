/*
 * Binds the challenge_standing_view layout, which has a standing-type label, a left and a right
 * icon, and four value texts arranged top-left, top-right, bottom-left and bottom-right. Inflation
 * always goes through bind, which requires all seven children and casts the root to LinearLayout.
 * The fields are final and public, so callers fill the views directly and hold no other state.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class ChallengeStandingViewBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView bottomLeftValue;

    public final TextView bottomRightValue;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView standingType;

    public final TextView topLeftValue;

    public final TextView topRightValue;

    private ChallengeStandingViewBinding(
            LinearLayout rootView, TextView bottomLeftValue,
            TextView bottomRightValue, ImageView leftIcon, ImageView rightIcon,
            TextView standingType, TextView topLeftValue,
            TextView topRightValue) {
        this.rootView = rootView;
        this.bottomLeftValue = bottomLeftValue;
        this.bottomRightValue = bottomRightValue;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.standingType = standingType;
        this.topLeftValue = topLeftValue;
        this.topRightValue = topRightValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order, from bottomLeftValue through topRightValue, and viewId follows
     * each one. For example, if only rightIcon is missing, the first three lookups succeed, viewId
     * is R.id.rightIcon, and the error names that entry. An extra view in the layout has no
     * effect; a missing or renamed one makes bind fail.
     */
    public static ChallengeStandingViewBinding bind(View view) {
        int viewId = R.id.bottomLeftValue;
        TextView bottomLeftValue = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (bottomLeftValue != null) {
            viewId = R.id.bottomRightValue;
            TextView bottomRightValue = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (bottomRightValue != null) {
                viewId = R.id.leftIcon;
                ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (leftIcon != null) {
                    viewId = R.id.rightIcon;
                    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (rightIcon != null) {
                        viewId = R.id.standingType;
                        TextView standingType = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (standingType != null) {
                            viewId = R.id.topLeftValue;
                            TextView topLeftValue = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (topLeftValue != null) {
                                viewId = R.id.topRightValue;
                                TextView topRightValue = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (topRightValue != null) {
                                    // Reached only when all seven lookups return views; a root
                                    // that is not a LinearLayout fails here with a
                                    // ClassCastException.
                                    return new ChallengeStandingViewBinding((LinearLayout) view, bottomLeftValue,
                                            bottomRightValue, leftIcon, rightIcon, standingType, topLeftValue,
                                            topRightValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing child by resource name; the null return is reached only if
        // this call returns.
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    public static ChallengeStandingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChallengeStandingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own top view, and the parent, if given,
        // only supplies layout parameters until the next line adds the view.
        View root = inflater.inflate(R.layout.challenge_standing_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
