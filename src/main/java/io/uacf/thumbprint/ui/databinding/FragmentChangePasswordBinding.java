/*
 * Binds the change-password form layout: a ConstraintLayout root with a button container, a change
 * button, a spinner, and two password fields, each paired with its TextInputLayout wrapper. bind
 * looks the children up by id beneath the root in field order and stops at the first missing one.
 * The root itself is also the changePasswordContainer field; it is cast partway through the
 * lookups rather than searched. The inflate overloads load the layout, optionally attach it, and
 * delegate to bind.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentChangePasswordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final AppCompatButton changePasswordButton;

  /**
   * Always the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout changePasswordContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextInputEditText newPassword;

  /**
   * Wrapper of newPassword. The edit text and its layout have separate ids and are bound
   * separately, so both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText retypePassword;

  /**
   * Wrapper of retypePassword, bound from its own id in the same way as newPasswordLayout.
   */
  @NonNull
  public final TextInputLayout retypePasswordLayout;

  private FragmentChangePasswordBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer,
      @NonNull AppCompatButton changePasswordButton,
      @NonNull ConstraintLayout changePasswordContainer,
      @NonNull ProgressBar loadingSpinner,
      @NonNull TextInputEditText newPassword,
      @NonNull TextInputLayout newPasswordLayout,
      @NonNull TextInputEditText retypePassword,
      @NonNull TextInputLayout retypePasswordLayout
  ) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordContainer = changePasswordContainer;
    this.loadingSpinner = loadingSpinner;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.retypePassword = retypePassword;
    this.retypePasswordLayout = retypePasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // id is reassigned before each search so a failure names the right resource. If
    // button_container is absent, the message carries its name and no other child is searched.
    int id = R.id.button_container;
    final FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
    if (buttonContainer == null) {
      // The failure text is the constant prefix joined to the id's full resource name, from the
      // root's Resources.
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.change_password_button;
    final AppCompatButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
    if (changePasswordButton == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    // The container is the root view itself.
    final ConstraintLayout changePasswordContainer = (ConstraintLayout) rootView;

    // The container cast above runs before this and the later lookups. A root that is not a
    // ConstraintLayout therefore fails with ClassCastException after the two button checks but
    // before the spinner and password views are checked.
    id = R.id.loading_spinner;
    final ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
    if (loadingSpinner == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.new_password;
    final TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
    if (newPassword == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.new_password_layout;
    // Cast to TextInputLayout on assignment through the generic lookup, so an element of another
    // class under new_password_layout throws ClassCastException.
    final TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
    if (newPasswordLayout == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.retype_password;
    final TextInputEditText retypePassword = ViewBindings.findChildViewById(rootView, id);
    if (retypePassword == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.retype_password_layout;
    final TextInputLayout retypePasswordLayout = ViewBindings.findChildViewById(rootView, id);
    if (retypePasswordLayout == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    // The root is cast a second time here; it is the same object as changePasswordContainer, so
    // that field and getRoot() match.
    return new FragmentChangePasswordBinding(
      (ConstraintLayout) rootView,
      buttonContainer,
      changePasswordButton,
      changePasswordContainer,
      loadingSpinner,
      newPassword,
      newPasswordLayout,
      retypePassword,
      retypePasswordLayout
    );
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done separately by addView and needs a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
