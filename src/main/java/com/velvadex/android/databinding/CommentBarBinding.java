/*
 * Binds the comment_bar layout: a text field for writing a comment and a button that posts it,
 * both in a LinearLayout row. bind finds the two children by ID, and the row field is the root
 * itself.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;

import unnamed.NullPointerThrower;

public final class CommentBarBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText commentField;

    /**
     * The same object as rootView; bind fills it by casting the root, not by a lookup.
     */
    public final LinearLayout postCommentBarRow;

    public final Button postCommentButton;

    private CommentBarBinding(
            LinearLayout rootView, EditText commentField,
            LinearLayout postCommentBarRow, Button postCommentButton) {
        this.rootView = rootView;
        this.commentField = commentField;
        this.postCommentBarRow = postCommentBarRow;
        this.postCommentButton = postCommentButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommentBarBinding bind(View view) {
        int viewId = R.id.commentField;
        EditText commentField = (EditText) ViewBindings.findChildViewById(view, viewId);
        if (commentField != null) {
            // The root cast does not change viewId, so a missing button is still reported as
            // R.id.postCommentButton.
            LinearLayout postCommentBarRow = (LinearLayout) view;

            viewId = R.id.postCommentButton;
            Button postCommentButton = (Button) ViewBindings.findChildViewById(view, viewId);
            if (postCommentButton != null) {
                return new CommentBarBinding((LinearLayout) view, commentField,
                        postCommentBarRow, postCommentButton);
            }
        }
        // Reached when either child is missing, with viewId naming the one that failed first.
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    public static CommentBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true, the next lines add the
        // view to a parent that must be non-null.
        View root = inflater.inflate(R.layout.comment_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
