/*
 * Binds the comments_view_old layout, with the same three children, IDs and checks as the binding
 * for comments_view: a loading progress bar, a LinearLayout list of comments, and a "view all
 * comments" text. bind searches under a LinearLayout root and refuses the layout if any child is
 * missing. Only the layout resource that inflate reads differs, so both layouts must keep these
 * IDs and view types.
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

public final class CommentsViewOldBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ProgressBar commentLoading;

    public final LinearLayout commentsList;

    public final TextView viewAllComments;

    private CommentsViewOldBinding(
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
     * Same order of lookups as in the newer comments binding; viewId follows each step, so a
     * failure names the first absent child.
     */
    public static CommentsViewOldBinding bind(View view) {
        int viewId = R.id.commentLoading;
        ProgressBar commentLoading = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
        if (commentLoading != null) {
            viewId = R.id.commentsList;
            LinearLayout commentsList = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (commentsList != null) {
                viewId = R.id.viewAllComments;
                TextView viewAllComments = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (viewAllComments != null) {
                    return new CommentsViewOldBinding((LinearLayout) view, commentLoading, commentsList,
                            viewAllComments);
                }
            }
        }
        // Turns the failing ID into its resource name for the message; the null return is reached
        // only if this call returns.
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    public static CommentsViewOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentsViewOldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This is the only line that ties the class to comments_view_old; the view is added to the
        // parent below only when asked, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.comments_view_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
