package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binds mfp_connect_fragment: a service's connect screen (art, title, description, body, connect and disconnect buttons, the last sync lines and a progress bar), under a FrameLayout root.
 */
@SuppressWarnings("unused")
public final class MfpConnectFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button disconnectButton;

    @NonNull
    public final TextView disconnectLastUpdated;

    @NonNull
    public final TextView introBody;

    @NonNull
    public final ImageView introImageview;

    @NonNull
    public final TextView introTitle;

    @NonNull
    public final TextView lastSynced;

    @NonNull
    public final TextView loginDescription;

    @NonNull
    public final ProgressBar progressBar;

    private MfpConnectFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button connectButton, @NonNull Button disconnectButton, @NonNull TextView disconnectLastUpdated, @NonNull TextView introBody, @NonNull ImageView introImageview, @NonNull TextView introTitle, @NonNull TextView lastSynced, @NonNull TextView loginDescription, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.disconnectButton = disconnectButton;
        this.disconnectLastUpdated = disconnectLastUpdated;
        this.introBody = introBody;
        this.introImageview = introImageview;
        this.introTitle = introTitle;
        this.lastSynced = lastSynced;
        this.loginDescription = loginDescription;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfpConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfpConnectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mfp_connect_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfpConnectFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.connect_button;
            Button connectButton = ViewBindings.findChildViewById(rootView, id);
            if (connectButton == null) {
                break missingId;
            }

            id = R.id.disconnect_button;
            Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (disconnectButton == null) {
                break missingId;
            }

            id = R.id.disconnect_last_updated;
            TextView disconnectLastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (disconnectLastUpdated == null) {
                break missingId;
            }

            id = R.id.intro_body;
            TextView introBody = ViewBindings.findChildViewById(rootView, id);
            if (introBody == null) {
                break missingId;
            }

            id = R.id.intro_imageview;
            ImageView introImageview = ViewBindings.findChildViewById(rootView, id);
            if (introImageview == null) {
                break missingId;
            }

            id = R.id.intro_title;
            TextView introTitle = ViewBindings.findChildViewById(rootView, id);
            if (introTitle == null) {
                break missingId;
            }

            id = R.id.last_synced;
            TextView lastSynced = ViewBindings.findChildViewById(rootView, id);
            if (lastSynced == null) {
                break missingId;
            }

            id = R.id.login_description;
            TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
            if (loginDescription == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new MfpConnectFragmentBinding((FrameLayout) rootView, connectButton, disconnectButton, disconnectLastUpdated, introBody, introImageview, introTitle, lastSynced, loginDescription, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
