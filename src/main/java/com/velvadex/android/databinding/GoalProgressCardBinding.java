/*
 * Holds typed references to the goal_progress_card layout: a CardView root with a circular
 * progress indicator, a full-progress image, a container and two text views. The inflate overloads
 * build the tree and hand the root to bind. bind looks up five children in a fixed order, stops at
 * the first one missing and reports it by resource name. The root is cast to CardView only after
 * every lookup has succeeded.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class GoalProgressCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a parent or set as content, not one of the
   * children below.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ImageView progressFull;

  @NonNull
  public final LinearLayoutCompat workoutsContainer;

  @NonNull
  public final AppCompatTextView workoutsNumberHeader;

  @NonNull
  public final AppCompatTextView workoutsNumberSubheader;

  private GoalProgressCardBinding(@NonNull CardView rootView,
      @NonNull CircularProgressIndicator progress, @NonNull ImageView progressFull,
      @NonNull LinearLayoutCompat workoutsContainer,
      @NonNull AppCompatTextView workoutsNumberHeader,
      @NonNull AppCompatTextView workoutsNumberSubheader) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressFull = progressFull;
    this.workoutsContainer = workoutsContainer;
    this.workoutsNumberHeader = workoutsNumberHeader;
    this.workoutsNumberSubheader = workoutsNumberSubheader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalProgressCardBinding bind(@NonNull View rootView) {

    int id;
    // A failed lookup breaks straight to the error code with id still holding its id; if progress
    // and progress_full exist but workouts_container does not, id is R.id.workouts_container and
    // the last two ids are never searched.
    missingId:
    {
      id = R.id.progress;
      // findChildViewById searches below rootView and returns null when nothing matches; its
      // result is cast to the declared type, so a view of another class under this id fails with a
      // ClassCastException rather than a null.
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_full;
      ImageView progressFull = ViewBindings.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.workouts_container;
      LinearLayoutCompat workoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutsContainer == null) {
        break missingId;
      }

      id = R.id.workouts_number_header;
      AppCompatTextView workoutsNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (workoutsNumberHeader == null) {
        break missingId;
      }

      id = R.id.workouts_number_subheader;
      AppCompatTextView workoutsNumberSubheader = ViewBindings.findChildViewById(rootView, id);
      if (workoutsNumberSubheader == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of the wrong type shows up only after all five
      // children are found.
      return new GoalProgressCardBinding((CardView) rootView, progress, progressFull,
          workoutsContainer, workoutsNumberHeader, workoutsNumberSubheader);
    }
    // The numeric id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Reached only if the reporting call returns normally.
    return null;
  }

  @NonNull
  public static GoalProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.goal_progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
