/*
 * Binds the comments_view layout: a progress bar for loading, a LinearLayout that holds the
 * comment rows, and a "view all comments" text. bind requires all three children under a
 * LinearLayout root, and both inflate methods go through it, so any returned binding has every
 * field set.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class CommentsViewBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ProgressBar commentLoading;

    public final LinearLayout commentsList;

    public final TextView viewAllComments;

    private CommentsViewBinding(
            LinearLayout rootView, ProgressBar commentLoading,
            LinearLayout commentsList, TextView viewAllComments) {
        this.rootView = rootView;
        this.commentLoading = commentLoading;
        this.commentsList = commentsList;
        this.viewAllComments = viewAllComments;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order commentLoading, commentsList, viewAllComments. If, for example,
     * only commentsList is missing, viewId is R.id.commentsList when control reaches the error.
     */
    public static CommentsViewBinding bind(View view) {
        int viewId = R.id.commentLoading;
        ProgressBar commentLoading = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
        if (commentLoading != null) {
            viewId = R.id.commentsList;
            LinearLayout commentsList = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (commentsList != null) {
                viewId = R.id.viewAllComments;
                TextView viewAllComments = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (viewAllComments != null) {
                    // The root is cast only after all three children are found, so a wrong root
                    // type shows up here as a ClassCastException, not as a missing-view error.
                    return new CommentsViewBinding((LinearLayout) view, commentLoading, commentsList,
                            viewAllComments);
                }
            }
        }
        // One reporting point for all three lookups; the null return runs only if the call
        // returns.
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    public static CommentsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // root is the layout's top view, not the parent, because attachToRoot is false.
        View root = inflater.inflate(R.layout.comments_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
