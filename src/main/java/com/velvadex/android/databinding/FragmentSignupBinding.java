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
import com.fennora.baselayer.component.listitem.ListItemDropdownMenu;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;

import unnamed.NullPointerThrower;

/**
 * Holds the views of the sign-up form (also the complete-account form): the email, name,
 * birthday and password fields, the gender and country menus, the sign-up button, the scrolling
 * form and the progress indicator.
 */
public final class FragmentSignupBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ScrollView joinForm;

    public final Button onboardingSignupButtonSignUp;

    public final SingleLineInputField onboardingSignupCellBirthday;

    public final ListItemDropdownMenu onboardingSignupCellCountry;

    public final ListItemDropdownMenu onboardingSignupCellGender;

    public final SingleLineInputField onboardingSignupFieldEmail;

    public final SingleLineInputField onboardingSignupFieldFirstName;

    public final SingleLineInputField onboardingSignupFieldLastName;

    public final SingleLineInputField onboardingSignupFieldPassword;

    public final ProgressBar progressBar;

    private FragmentSignupBinding(ConstraintLayout rootView, ScrollView joinForm,
            Button onboardingSignupButtonSignUp, SingleLineInputField onboardingSignupCellBirthday,
            ListItemDropdownMenu onboardingSignupCellCountry, ListItemDropdownMenu onboardingSignupCellGender,
            SingleLineInputField onboardingSignupFieldEmail, SingleLineInputField onboardingSignupFieldFirstName,
            SingleLineInputField onboardingSignupFieldLastName, SingleLineInputField onboardingSignupFieldPassword,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.joinForm = joinForm;
        this.onboardingSignupButtonSignUp = onboardingSignupButtonSignUp;
        this.onboardingSignupCellBirthday = onboardingSignupCellBirthday;
        this.onboardingSignupCellCountry = onboardingSignupCellCountry;
        this.onboardingSignupCellGender = onboardingSignupCellGender;
        this.onboardingSignupFieldEmail = onboardingSignupFieldEmail;
        this.onboardingSignupFieldFirstName = onboardingSignupFieldFirstName;
        this.onboardingSignupFieldLastName = onboardingSignupFieldLastName;
        this.onboardingSignupFieldPassword = onboardingSignupFieldPassword;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSignupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSignupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSignupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.join_form;
            ScrollView joinForm = ViewBindings.findChildViewById(rootView, id);
            if (joinForm == null) {
                break missingId;
            }
            id = R.id.onboarding_signup_button_sign_up;
            Button onboardingSignupButtonSignUp = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSignupButtonSignUp == null) {
                break missingId;
            }
            id = R.id.onboarding_signup_cell_birthday;
            SingleLineInputField onboardingSignupCellBirthday = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSignupCellBirthday == null) {
                break missingId;
            }
            id = R.id.onboarding_signup_cell_country;
            ListItemDropdownMenu onboardingSignupCellCountry = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSignupCellCountry == null) {
                break missingId;
            }
            id = R.id.onboarding_signup_cell_gender;
            ListItemDropdownMenu onboardingSignupCellGender = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSignupCellGender == null) {
                break missingId;
            }
            id = R.id.onboarding_signup_field_email;
            SingleLineInputField onboardingSignupFieldEmail = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSignupFieldEmail == null) {
                break missingId;
            }
            id = R.id.onboarding_signup_field_first_name;
            SingleLineInputField onboardingSignupFieldFirstName = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSignupFieldFirstName == null) {
                break missingId;
            }
            id = R.id.onboarding_signup_field_last_name;
            SingleLineInputField onboardingSignupFieldLastName = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSignupFieldLastName == null) {
                break missingId;
            }
            id = R.id.onboarding_signup_field_password;
            SingleLineInputField onboardingSignupFieldPassword = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSignupFieldPassword == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new FragmentSignupBinding((ConstraintLayout) rootView, joinForm,
                    onboardingSignupButtonSignUp, onboardingSignupCellBirthday, onboardingSignupCellCountry,
                    onboardingSignupCellGender, onboardingSignupFieldEmail, onboardingSignupFieldFirstName,
                    onboardingSignupFieldLastName, onboardingSignupFieldPassword, progressBar);
        }
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
