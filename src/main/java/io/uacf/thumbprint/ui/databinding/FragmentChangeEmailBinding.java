/*
 * Binds the change-email form layout: a RelativeLayout root with a submit button, a description
 * TextView, a progress spinner, and two TextInputEditText fields for the new address and its
 * retyped copy. bind resolves the five children by id below the root in field order, stops at the
 * first missing one, and casts the root last. The inflate overloads load the layout, optionally
 * attach it, and delegate to bind.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentChangeEmailBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompatButton, so the change_email_button element must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton changeEmailButton;

  @NonNull
  public final TextView emailChangeDescription;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextInputEditText newEmail;

  /**
   * newEmail and retypeEmail are separate views; the binding only exposes them and does no
   * comparison of their text.
   */
  @NonNull
  public final TextInputEditText retypeEmail;

  private FragmentChangeEmailBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatButton changeEmailButton,
      @NonNull TextView emailChangeDescription,
      @NonNull ProgressBar loadingSpinner,
      @NonNull TextInputEditText newEmail,
      @NonNull TextInputEditText retypeEmail
  ) {
    this.rootView = rootView;
    this.changeEmailButton = changeEmailButton;
    this.emailChangeDescription = emailChangeDescription;
    this.loadingSpinner = loadingSpinner;
    this.newEmail = newEmail;
    this.retypeEmail = retypeEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the message built on failure names the id that was
    // not found. For example, if new_email is missing, the message carries its resource name and
    // retype_email is not searched.
    int id = R.id.change_email_button;
    final AppCompatButton changeEmailButton = ViewBindings.findChildViewById(rootView, id);
    if (changeEmailButton == null) {
      // The message joins the constant prefix with the id's full resource name, in
      // package:type/entry form.
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.email_change_description;
    final TextView emailChangeDescription = ViewBindings.findChildViewById(rootView, id);
    if (emailChangeDescription == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.loading_spinner;
    // loading_spinner is looked up only beneath this root, so the same id name used in another
    // layout does not interfere.
    final ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
    if (loadingSpinner == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.new_email;
    // The generic lookup casts to TextInputEditText on assignment, so a plain EditText under this
    // id would throw ClassCastException.
    final TextInputEditText newEmail = ViewBindings.findChildViewById(rootView, id);
    if (newEmail == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.retype_email;
    final TextInputEditText retypeEmail = ViewBindings.findChildViewById(rootView, id);
    if (retypeEmail == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    // Only reached once all five children exist. The root cast throws ClassCastException if the
    // layout root is not a RelativeLayout.
    return new FragmentChangeEmailBinding(
      (RelativeLayout) rootView,
      changeEmailButton,
      emailChangeDescription,
      loadingSpinner,
      newEmail,
      retypeEmail
    );
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only lends layout params. The view is attached by addView when attachToParent is
    // true, which requires parent to be non-null.
    final View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
