/*
 * Gives typed access to a coachmark layout rooted at a SpotlightView: a LinearLayout container, a
 * title and two text views for continue and edit-privacy actions. inflate builds the view tree
 * from the gym_workouts_privacy_coachmark_dialog_mfp layout and hands it to bind. bind casts the
 * root, looks up the four children in a fixed order and builds the binding only if all exist.
 * rootView and gymWorkoutsContainer are the same SpotlightView, and getRoot returns the private
 * one.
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

public final class GymWorkoutsPrivacyCoachmarkDialogMfpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to SpotlightView.
   */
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

  private GymWorkoutsPrivacyCoachmarkDialogMfpBinding(@NonNull SpotlightView rootView,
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
  public static GymWorkoutsPrivacyCoachmarkDialogMfpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsPrivacyCoachmarkDialogMfpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself rather than the parent.
    // addView below then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_privacy_coachmark_dialog_mfp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsPrivacyCoachmarkDialogMfpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly because findChildViewById looks only below the root. This runs
      // first, so a wrong root type throws ClassCastException before any child check.
      SpotlightView gymWorkoutsContainer = (SpotlightView) rootView;

      // A break leaves id at the first absent child. For example, a missing title makes the fourth
      // check fail with id equal to R.id.gym_workouts_privacy_coachmark_title.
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

      return new GymWorkoutsPrivacyCoachmarkDialogMfpBinding((SpotlightView) rootView,
          gymWorkoutsContainer, gymWorkoutsPrivacyCoachmarkContainerView,
          gymWorkoutsPrivacyCoachmarkContinueButton, gymWorkoutsPrivacyCoachmarkEditPrivacyButton,
          gymWorkoutsPrivacyCoachmarkTitle);
    }
    // The message ends with the package:type/entry name of id. The return null is reached only if
    // throwWithMessage comes back normally.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
