/*
 * Binds a coachmark layout whose root is a SpotlightView holding a linear container, a title and
 * two text views used as continue and edit-privacy controls. Both inflate overloads end in bind,
 * which casts the root first and then finds four children by id, stopping at the first one
 * missing. The root appears twice, as the private rootView returned by getRoot and as the public
 * gymWorkoutsContainer, and both hold the same object.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.SpotlightView;

import unnamed.NullPointerThrower;

public final class GymWorkoutsPrivacyCoachmarkDialogBinding implements ViewBinding {
  @NonNull
  private final SpotlightView rootView;

  @NonNull
  public final SpotlightView gymWorkoutsContainer;

  @NonNull
  public final LinearLayout gymWorkoutsPrivacyCoachmarkContainerView;

  @NonNull
  public final TextView gymWorkoutsPrivacyCoachmarkContinueButton;

  @NonNull
  public final TextView gymWorkoutsPrivacyCoachmarkEditPrivacyButton;

  @NonNull
  public final TextView gymWorkoutsPrivacyCoachmarkTitle;

  /**
   * Only bind calls this, passing the cast root for both of the first two parameters.
   */
  private GymWorkoutsPrivacyCoachmarkDialogBinding(@NonNull SpotlightView rootView,
      @NonNull SpotlightView gymWorkoutsContainer,
      @NonNull LinearLayout gymWorkoutsPrivacyCoachmarkContainerView,
      @NonNull TextView gymWorkoutsPrivacyCoachmarkContinueButton,
      @NonNull TextView gymWorkoutsPrivacyCoachmarkEditPrivacyButton,
      @NonNull TextView gymWorkoutsPrivacyCoachmarkTitle) {
    this.rootView = rootView;
    this.gymWorkoutsContainer = gymWorkoutsContainer;
    this.gymWorkoutsPrivacyCoachmarkContainerView = gymWorkoutsPrivacyCoachmarkContainerView;
    this.gymWorkoutsPrivacyCoachmarkContinueButton = gymWorkoutsPrivacyCoachmarkContinueButton;
    this.gymWorkoutsPrivacyCoachmarkEditPrivacyButton = gymWorkoutsPrivacyCoachmarkEditPrivacyButton;
    this.gymWorkoutsPrivacyCoachmarkTitle = gymWorkoutsPrivacyCoachmarkTitle;
  }

  @Override
  @NonNull
  public SpotlightView getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsPrivacyCoachmarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsPrivacyCoachmarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, lends layout params only. Attaching is done below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_privacy_coachmark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsPrivacyCoachmarkDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a SpotlightView throws
      // ClassCastException before children are checked. findChildViewById searches only the root's
      // descendants, so the root cannot be fetched by id.
      SpotlightView gymWorkoutsContainer = (SpotlightView) rootView;

      // id is set before each search, so a break leaves it at the first absent view. If only the
      // edit-privacy button is missing, the container and continue lookups pass and id ends as
      // R.id.gym_workouts_privacy_coachmark_edit_privacy_button.
      id = R.id.gym_workouts_privacy_coachmark_container_view;
      LinearLayout gymWorkoutsPrivacyCoachmarkContainerView = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyCoachmarkContainerView == null) {
        break missingId;
      }

      id = R.id.gym_workouts_privacy_coachmark_continue_button;
      TextView gymWorkoutsPrivacyCoachmarkContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyCoachmarkContinueButton == null) {
        break missingId;
      }

      id = R.id.gym_workouts_privacy_coachmark_edit_privacy_button;
      TextView gymWorkoutsPrivacyCoachmarkEditPrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyCoachmarkEditPrivacyButton == null) {
        break missingId;
      }

      id = R.id.gym_workouts_privacy_coachmark_title;
      TextView gymWorkoutsPrivacyCoachmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyCoachmarkTitle == null) {
        break missingId;
      }

      return new GymWorkoutsPrivacyCoachmarkDialogBinding((SpotlightView) rootView,
          gymWorkoutsContainer, gymWorkoutsPrivacyCoachmarkContainerView,
          gymWorkoutsPrivacyCoachmarkContinueButton, gymWorkoutsPrivacyCoachmarkEditPrivacyButton,
          gymWorkoutsPrivacyCoachmarkTitle);
    }
    // Resolves id to its package:type/entry name for the message. The return null runs only if
    // throwWithMessage returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
