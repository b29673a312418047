/*
 * Binds the email verification layout's views to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_email_verification and hand its root to bind. bind looks up each required
 * child by id in a fixed order and constructs the binding only when all are found. A binding holds
 * nothing beyond these references, and rootView and emailVerificationRoot point to the same
 * ConstraintLayout.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentEmailVerificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editEmailLayout;

  @NonNull
  public final TextView emailVerificationDescription;

  @NonNull
  public final TextView emailVerificationDetailText;

  @NonNull
  public final TextView emailVerificationEditButton;

  @NonNull
  public final TextView emailVerificationEmail;

  @NonNull
  public final TextView emailVerificationIncorrectEmail;

  @NonNull
  public final ImageView emailVerificationLogo;

  /**
   * The same object as rootView, exposed publicly. bind takes it from the root itself rather than
   * finding it among the root's children.
   */
  @NonNull
  public final ConstraintLayout emailVerificationRoot;

  @NonNull
  public final TextView emailVerificationTitle;

  private FragmentEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editEmailLayout, @NonNull TextView emailVerificationDescription,
      @NonNull TextView emailVerificationDetailText, @NonNull TextView emailVerificationEditButton,
      @NonNull TextView emailVerificationEmail, @NonNull TextView emailVerificationIncorrectEmail,
      @NonNull ImageView emailVerificationLogo, @NonNull ConstraintLayout emailVerificationRoot,
      @NonNull TextView emailVerificationTitle) {
    this.rootView = rootView;
    this.editEmailLayout = editEmailLayout;
    this.emailVerificationDescription = emailVerificationDescription;
    this.emailVerificationDetailText = emailVerificationDetailText;
    this.emailVerificationEditButton = emailVerificationEditButton;
    this.emailVerificationEmail = emailVerificationEmail;
    this.emailVerificationIncorrectEmail = emailVerificationIncorrectEmail;
    this.emailVerificationLogo = emailVerificationLogo;
    this.emailVerificationRoot = emailVerificationRoot;
    this.emailVerificationTitle = emailVerificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent for the root's layout params
    // while still returning the layout's own root. Attaching is done separately below, and when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view
    // that was not found.
    int id;
    missingId: {
      id = R.id.edit_email_layout;
      LinearLayout editEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLayout == null) {
        break missingId;
      }

      id = R.id.emailVerification_description;
      TextView emailVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationDescription == null) {
        break missingId;
      }

      id = R.id.emailVerification_detailText;
      TextView emailVerificationDetailText = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationDetailText == null) {
        break missingId;
      }

      id = R.id.emailVerification_editButton;
      TextView emailVerificationEditButton = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationEditButton == null) {
        break missingId;
      }

      id = R.id.emailVerification_email;
      TextView emailVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationEmail == null) {
        break missingId;
      }

      id = R.id.emailVerification_incorrectEmail;
      TextView emailVerificationIncorrectEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationIncorrectEmail == null) {
        break missingId;
      }

      id = R.id.emailVerification_logo;
      ImageView emailVerificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationLogo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by a cast instead. If
      // the root is not a ConstraintLayout, this throws ClassCastException before the title lookup
      // runs.
      ConstraintLayout emailVerificationRoot = (ConstraintLayout) rootView;

      id = R.id.emailVerification_title;
      TextView emailVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationTitle == null) {
        break missingId;
      }

      return new FragmentEmailVerificationBinding((ConstraintLayout) rootView, editEmailLayout,
          emailVerificationDescription, emailVerificationDetailText, emailVerificationEditButton,
          emailVerificationEmail, emailVerificationIncorrectEmail, emailVerificationLogo,
          emailVerificationRoot, emailVerificationTitle);
    }
    // Example: if every view through emailVerification_incorrectEmail is found but the logo is
    // missing, id is R.id.emailVerification_logo. getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns without throwing.
    return null;
  }
}
