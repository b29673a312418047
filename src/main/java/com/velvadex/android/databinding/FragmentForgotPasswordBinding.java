package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

/**
 * Holds the views of the forgot-password screen: the explanation, the email field, the submit
 * button, the progress indicator, the contact-support link and the devices debug tool notice.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView contactSupport;

    public final android.widget.TextView devicesDebugToolEnabledTextView;

    public final SingleLineInputField email;

    public final TextView forgotPasswordExplanation;

    public final ProgressBar forgotPasswordIndicator;

    public final Button submit;

    private FragmentForgotPasswordBinding(LinearLayout rootView, TextView contactSupport,
            android.widget.TextView devicesDebugToolEnabledTextView, SingleLineInputField email,
            TextView forgotPasswordExplanation, ProgressBar forgotPasswordIndicator, Button submit) {
        this.rootView = rootView;
        this.contactSupport = contactSupport;
        this.devicesDebugToolEnabledTextView = devicesDebugToolEnabledTextView;
        this.email = email;
        this.forgotPasswordExplanation = forgotPasswordExplanation;
        this.forgotPasswordIndicator = forgotPasswordIndicator;
        this.submit = submit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForgotPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.contactSupport;
            TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
            if (contactSupport == null) {
                break missingId;
            }
            id = R.id.devices_debug_tool_enabled_text_view;
            android.widget.TextView devicesDebugToolEnabledTextView = ViewBindings.findChildViewById(rootView, id);
            if (devicesDebugToolEnabledTextView == null) {
                break missingId;
            }
            id = R.id.email;
            SingleLineInputField email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.forgot_password_explanation;
            TextView forgotPasswordExplanation = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordExplanation == null) {
                break missingId;
            }
            id = R.id.forgotPasswordIndicator;
            ProgressBar forgotPasswordIndicator = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordIndicator == null) {
                break missingId;
            }
            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            return new FragmentForgotPasswordBinding((LinearLayout) rootView, contactSupport,
                    devicesDebugToolEnabledTextView, email, forgotPasswordExplanation,
                    forgotPasswordIndicator, submit);
        }
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
