package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binds fragment_connections: the connections list and its progress bar, under a FrameLayout root.
 */
@SuppressWarnings("unused")
public final class FragmentConnectionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView connections;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentConnectionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView connections,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.connections = connections;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_connections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.connections;
            RecyclerView connections = ViewBindings.findChildViewById(rootView, id);
            if (connections == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentConnectionsBinding((FrameLayout) rootView, connections, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
