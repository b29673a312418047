/*
 * Gives one row of the exercises list typed access to its video icon, radio button and three text
 * views, taken from the exercises_row_item layout. Inflating builds the tree and passes it to
 * bind, which looks up the five children by id in order, stops at the first one absent and reports
 * its resource name, or else builds the binding around the ConstraintLayout root.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class ExercisesRowItemBinding implements ViewBinding {
  /**
   * The row's root view, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exerciseVideoIcon;

  @NonNull
  public final RadioButton searchItemRadioButton;

  @NonNull
  public final TextView txtExercisesRowItemRelatedTitle;

  @NonNull
  public final TextView txtExercisesRowItemSubTitle;

  @NonNull
  public final TextView txtExercisesRowItemTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null by
   * construction.
   */
  private ExercisesRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exerciseVideoIcon, @NonNull RadioButton searchItemRadioButton,
      @NonNull TextView txtExercisesRowItemRelatedTitle,
      @NonNull TextView txtExercisesRowItemSubTitle, @NonNull TextView txtExercisesRowItemTitle) {
    this.rootView = rootView;
    this.exerciseVideoIcon = exerciseVideoIcon;
    this.searchItemRadioButton = searchItemRadioButton;
    this.txtExercisesRowItemRelatedTitle = txtExercisesRowItemRelatedTitle;
    this.txtExercisesRowItemSubTitle = txtExercisesRowItemSubTitle;
    this.txtExercisesRowItemTitle = txtExercisesRowItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExercisesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the row comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row's own root; parent only supplies layout
    // params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.exercises_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisesRowItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block knows which one
    // failed.
    int id;
    missingId: {
      id = R.id.exerciseVideoIcon;
      ImageView exerciseVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoIcon == null) {
        break missingId;
      }

      id = R.id.searchItemRadioButton;
      RadioButton searchItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRadioButton == null) {
        break missingId;
      }

      id = R.id.txtExercisesRowItemRelatedTitle;
      TextView txtExercisesRowItemRelatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExercisesRowItemRelatedTitle == null) {
        break missingId;
      }

      id = R.id.txtExercisesRowItemSubTitle;
      TextView txtExercisesRowItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExercisesRowItemSubTitle == null) {
        break missingId;
      }

      id = R.id.txtExercisesRowItemTitle;
      TextView txtExercisesRowItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExercisesRowItemTitle == null) {
        break missingId;
      }

      return new ExercisesRowItemBinding((ConstraintLayout) rootView, exerciseVideoIcon,
          searchItemRadioButton, txtExercisesRowItemRelatedTitle, txtExercisesRowItemSubTitle,
          txtExercisesRowItemTitle);
    }
    // Example: if txtExercisesRowItemSubTitle is absent, the icon, the radio button and the
    // related title were already found, id holds R.id.txtExercisesRowItemSubTitle, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting goes through NullPointerThrower.throwNullPointer; return null follows only if that
    // call comes back.
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
