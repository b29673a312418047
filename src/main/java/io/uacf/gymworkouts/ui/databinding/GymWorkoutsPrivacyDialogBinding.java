/*
 * Binds a dialog layout with a ConstraintLayout root, a title, a description and three included
 * rows, each wrapped in its own GymWorkoutsPrivacyDialogItemBinding. bind finds each child by id
 * in a fixed order. For each row it passes the found view to the item binding's bind, so the row
 * is checked for its own icon, title and description before the next outer lookup. A missing id
 * stops the lookups and is reported by name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class GymWorkoutsPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are nested bindings rather than raw views, and their fields give the icon, title and
   * description inside each row.
   */
  @NonNull
  public final GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemFriends;

  @NonNull
  public final GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPrivate;

  @NonNull
  public final GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPublic;

  @NonNull
  public final TextView gymWorkoutsDialogDescription;

  @NonNull
  public final TextView gymWorkoutsDialogTitle;

  private GymWorkoutsPrivacyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemFriends,
      @NonNull GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPrivate,
      @NonNull GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPublic,
      @NonNull TextView gymWorkoutsDialogDescription, @NonNull TextView gymWorkoutsDialogTitle) {
    this.rootView = rootView;
    this.gymWkosDialogItemFriends = gymWkosDialogItemFriends;
    this.gymWkosDialogItemPrivate = gymWkosDialogItemPrivate;
    this.gymWkosDialogItemPublic = gymWkosDialogItemPublic;
    this.gymWorkoutsDialogDescription = gymWorkoutsDialogDescription;
    this.gymWorkoutsDialogTitle = gymWorkoutsDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only sets layout params. Adding the view is done below
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gymWkosDialogItemFriends;
      // Found as a plain View because the item binding performs its own typed lookups on it.
      View gymWkosDialogItemFriends = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosDialogItemFriends == null) {
        break missingId;
      }
      // If this row lacks one of its own children, the item binding's bind handles that inner id
      // through its own missing-id path before any outer lookup below runs.
      GymWorkoutsPrivacyDialogItemBinding binding_gymWkosDialogItemFriends = GymWorkoutsPrivacyDialogItemBinding.bind(gymWkosDialogItemFriends);

      id = R.id.gymWkosDialogItemPrivate;
      View gymWkosDialogItemPrivate = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosDialogItemPrivate == null) {
        break missingId;
      }
      GymWorkoutsPrivacyDialogItemBinding binding_gymWkosDialogItemPrivate = GymWorkoutsPrivacyDialogItemBinding.bind(gymWkosDialogItemPrivate);

      id = R.id.gymWkosDialogItemPublic;
      View gymWkosDialogItemPublic = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosDialogItemPublic == null) {
        break missingId;
      }
      GymWorkoutsPrivacyDialogItemBinding binding_gymWkosDialogItemPublic = GymWorkoutsPrivacyDialogItemBinding.bind(gymWkosDialogItemPublic);

      // id is reassigned before each search, so a break leaves the first absent outer view. With
      // only the title missing, the three rows bind and id ends as R.id.gym_workouts_dialog_title.
      id = R.id.gym_workouts_dialog_description;
      TextView gymWorkoutsDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsDialogDescription == null) {
        break missingId;
      }

      id = R.id.gym_workouts_dialog_title;
      TextView gymWorkoutsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsDialogTitle == null) {
        break missingId;
      }

      return new GymWorkoutsPrivacyDialogBinding((ConstraintLayout) rootView,
          binding_gymWkosDialogItemFriends, binding_gymWkosDialogItemPrivate,
          binding_gymWkosDialogItemPublic, gymWorkoutsDialogDescription, gymWorkoutsDialogTitle);
    }
    // Builds the message from the package:type/entry name of id. The return null is reached only
    // if throwWithMessage returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
