package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.component.ui.widget.UAMessageView;
import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binds friendcontactsearch: the suggested friends' list, its empty or no-connection message and
 * the progress bar, under a LinearLayout root.
 */
@SuppressWarnings("unused")
public final class FriendcontactsearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UAMessageView emptyView;

    @NonNull
    public final RecyclerView friendSocialSearchList;

    @NonNull
    public final ProgressBar progressBar;

    private FriendcontactsearchBinding(@NonNull LinearLayout rootView, @NonNull UAMessageView emptyView,
            @NonNull RecyclerView friendSocialSearchList, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.friendSocialSearchList = friendSocialSearchList;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendcontactsearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendcontactsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.friendcontactsearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendcontactsearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            UAMessageView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.friend_social_search_list;
            RecyclerView friendSocialSearchList = ViewBindings.findChildViewById(rootView, id);
            if (friendSocialSearchList == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FriendcontactsearchBinding((LinearLayout) rootView, emptyView, friendSocialSearchList, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
