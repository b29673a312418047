/*
 * Binds the profile-photo dialog layout: a FrameLayout root with two LinearLayout options and a
 * TextView title, each required. bind looks the three children up by id in a fixed order below the
 * root and stops at the first one not found. It casts the root only after all three are present.
 * The inflate overloads load the layout, optionally attach it to a parent, and then call bind.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class DialogProfilePhotoBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout choosePhotoOption;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout takePhotoOption;

  private DialogProfilePhotoBinding(
      @NonNull FrameLayout rootView,
      @NonNull LinearLayout choosePhotoOption,
      @NonNull TextView dialogTitle,
      @NonNull LinearLayout takePhotoOption
  ) {
    this.rootView = rootView;
    this.choosePhotoOption = choosePhotoOption;
    this.dialogTitle = dialogTitle;
    this.takePhotoOption = takePhotoOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static DialogProfilePhotoBinding bind(@NonNull View rootView) {
    // id is reused for each lookup and reassigned just before it, so the failure message always
    // names the id whose lookup just returned null.
    int id = R.id.choose_photo_option;
    final LinearLayout choosePhotoOption = ViewBindings.findChildViewById(rootView, id);
    if (choosePhotoOption == null) {
      // The message is the fixed prefix plus the id's full resource name, in package:type/entry
      // form, resolved through the root's Resources.
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.dialog_title;
    // The generic lookup casts on assignment. An element of a class other than TextView under this
    // id throws ClassCastException rather than reaching the null check.
    final TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
    if (dialogTitle == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.take_photo_option;
    final LinearLayout takePhotoOption = ViewBindings.findChildViewById(rootView, id);
    if (takePhotoOption == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
    // dialog layout's root element is not a FrameLayout.
    return new DialogProfilePhotoBinding(
      (FrameLayout) rootView,
      choosePhotoOption,
      dialogTitle,
      takePhotoOption
    );
  }

  @NonNull
  public static DialogProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfilePhotoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params during inflation; attaching happens through addView
    // and needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
