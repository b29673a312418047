package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binds fragment_hr_connect: the heart-rate monitor's connected and not-connected panels, the cancel button and the progress bar, under a LinearLayout root.
 */
@SuppressWarnings("unused")
public final class FragmentHrConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button hrCancelButton;

    @NonNull
    public final HrConnectedLayoutBinding hrConnectedLayout;

    @NonNull
    public final HrNotConnectedLayoutBinding hrNotConnectedLayout;

    @NonNull
    public final ProgressBar hrProgressBar;

    private FragmentHrConnectBinding(@NonNull LinearLayout rootView, @NonNull Button hrCancelButton, @NonNull HrConnectedLayoutBinding hrConnectedLayout, @NonNull HrNotConnectedLayoutBinding hrNotConnectedLayout, @NonNull ProgressBar hrProgressBar) {
        this.rootView = rootView;
        this.hrCancelButton = hrCancelButton;
        this.hrConnectedLayout = hrConnectedLayout;
        this.hrNotConnectedLayout = hrNotConnectedLayout;
        this.hrProgressBar = hrProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHrConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHrConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_hr_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHrConnectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hr_cancel_button;
            Button hrCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (hrCancelButton == null) {
                break missingId;
            }

            id = R.id.hr_connected_layout;
            View hrConnectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (hrConnectedLayout == null) {
                break missingId;
            }
            HrConnectedLayoutBinding binding_hrConnectedLayout = HrConnectedLayoutBinding.bind(hrConnectedLayout);

            id = R.id.hr_not_connected_layout;
            View hrNotConnectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (hrNotConnectedLayout == null) {
                break missingId;
            }
            HrNotConnectedLayoutBinding binding_hrNotConnectedLayout = HrNotConnectedLayoutBinding.bind(hrNotConnectedLayout);

            id = R.id.hr_progress_bar;
            ProgressBar hrProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (hrProgressBar == null) {
                break missingId;
            }

            return new FragmentHrConnectBinding((LinearLayout) rootView, hrCancelButton, binding_hrConnectedLayout, binding_hrNotConnectedLayout, hrProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
