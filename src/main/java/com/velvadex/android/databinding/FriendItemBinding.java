package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binds friend_item: a friend row's thumbnail, name and location, its accept and ignore buttons and
 * the pending check mark, under a LinearLayout root.
 */
@SuppressWarnings("unused")
public final class FriendItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button accept;

    @NonNull
    public final Button ignore;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView pendingCheckMark;

    @NonNull
    public final ImageView thumbnail;

    private FriendItemBinding(@NonNull LinearLayout rootView, @NonNull Button accept, @NonNull Button ignore,
            @NonNull TextView location, @NonNull TextView name, @NonNull ImageView pendingCheckMark,
            @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.accept = accept;
        this.ignore = ignore;
        this.location = location;
        this.name = name;
        this.pendingCheckMark = pendingCheckMark;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.friend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.accept;
            Button accept = ViewBindings.findChildViewById(rootView, id);
            if (accept == null) {
                break missingId;
            }

            id = R.id.ignore;
            Button ignore = ViewBindings.findChildViewById(rootView, id);
            if (ignore == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pending_check_mark;
            ImageView pendingCheckMark = ViewBindings.findChildViewById(rootView, id);
            if (pendingCheckMark == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            return new FriendItemBinding((LinearLayout) rootView, accept, ignore, location, name, pendingCheckMark,
                    thumbnail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
