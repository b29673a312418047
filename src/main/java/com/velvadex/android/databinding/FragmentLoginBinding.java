package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

/**
 * Holds the views of the login screen: the email and password fields, the log-in and
 * forgot-password buttons, the scrolling form and the progress indicator.
 */
public final class FragmentLoginBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final Button loginButtonLogIn;

    public final TextView loginButtonForgotPassword;

    public final SingleLineInputField loginFieldEmail;

    public final SingleLineInputField loginFieldPassword;

    public final ProgressBar loginIndicator;

    public final ScrollView saveWorkoutScroll;

    private FragmentLoginBinding(ConstraintLayout rootView, Button loginButtonLogIn,
            TextView loginButtonForgotPassword, SingleLineInputField loginFieldEmail,
            SingleLineInputField loginFieldPassword, ProgressBar loginIndicator, ScrollView saveWorkoutScroll) {
        this.rootView = rootView;
        this.loginButtonLogIn = loginButtonLogIn;
        this.loginButtonForgotPassword = loginButtonForgotPassword;
        this.loginFieldEmail = loginFieldEmail;
        this.loginFieldPassword = loginFieldPassword;
        this.loginIndicator = loginIndicator;
        this.saveWorkoutScroll = saveWorkoutScroll;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.login_button_log_in;
            Button loginButtonLogIn = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonLogIn == null) {
                break missingId;
            }
            id = R.id.login_button_forgot_password;
            TextView loginButtonForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonForgotPassword == null) {
                break missingId;
            }
            id = R.id.login_field_email;
            SingleLineInputField loginFieldEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginFieldEmail == null) {
                break missingId;
            }
            id = R.id.login_field_password;
            SingleLineInputField loginFieldPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginFieldPassword == null) {
                break missingId;
            }
            id = R.id.login_indicator;
            ProgressBar loginIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loginIndicator == null) {
                break missingId;
            }
            id = R.id.save_workout_scroll;
            ScrollView saveWorkoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (saveWorkoutScroll == null) {
                break missingId;
            }
            return new FragmentLoginBinding((ConstraintLayout) rootView, loginButtonLogIn,
                    loginButtonForgotPassword, loginFieldEmail, loginFieldPassword, loginIndicator,
                    saveWorkoutScroll);
        }
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
