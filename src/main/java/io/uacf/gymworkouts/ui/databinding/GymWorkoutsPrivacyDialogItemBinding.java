/*
 * Binds one privacy option row: a ConstraintLayout root holding an ImageButton icon, a title and a
 * description. The row can be inflated on its own through inflate, or bound to an already-inflated
 * row, as the privacy dialog binding does for each of its three included rows. bind checks the
 * three children in order and reports the first missing id.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class GymWorkoutsPrivacyDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton privacyIcon;

  @NonNull
  public final TextView privacyItemDescription;

  @NonNull
  public final TextView privacyItemTitle;

  private GymWorkoutsPrivacyDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton privacyIcon, @NonNull TextView privacyItemDescription,
      @NonNull TextView privacyItemTitle) {
    this.rootView = rootView;
    this.privacyIcon = privacyIcon;
    this.privacyItemDescription = privacyItemDescription;
    this.privacyItemTitle = privacyItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root. A true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_privacy_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break leaves id on the first absent child. With the icon present but the description
      // missing, id ends as R.id.privacyItemDescription.
      id = R.id.privacyIcon;
      ImageButton privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacyItemDescription;
      TextView privacyItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (privacyItemDescription == null) {
        break missingId;
      }

      id = R.id.privacyItemTitle;
      TextView privacyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyItemTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, and fails with ClassCastException
      // if the row root is not a ConstraintLayout.
      return new GymWorkoutsPrivacyDialogItemBinding((ConstraintLayout) rootView, privacyIcon,
          privacyItemDescription, privacyItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
