/*
 * Binds the include_dashboard_circular_progress layout, a CardView root with eight required
 * children. They are a title, a circular progress indicator, a progress container, a full-progress
 * image, a set-goal button, a workouts container and two workout count texts. Both inflate
 * overloads pass the inflated root to bind, which resolves the eight ids in declaration order and
 * builds the binding only when all are present. The first absent id is converted to its resource
 * name and reported, so a layout missing several views names only one per attempt.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class IncludeDashboardCircularProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The title uses the project's own TextView, while the two workout counts use AppCompatTextView.
   * Each field type must match the class declared in the layout, or the assignment from
   * findChildViewById throws ClassCastException at runtime.
   */
  @NonNull
  public final TextView dashboardCardTitle;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView progressFull;

  @NonNull
  public final MaterialButton setGoal;

  @NonNull
  public final LinearLayoutCompat workoutsContainer;

  @NonNull
  public final AppCompatTextView workoutsNumberHeader;

  @NonNull
  public final AppCompatTextView workoutsNumberSubheader;

  /**
   * Takes every child already resolved by bind. The argument order matches both the field order
   * and the lookup order.
   */
  private IncludeDashboardCircularProgressBinding(@NonNull CardView rootView,
      @NonNull TextView dashboardCardTitle, @NonNull CircularProgressIndicator progress,
      @NonNull FrameLayout progressContainer, @NonNull ImageView progressFull,
      @NonNull MaterialButton setGoal, @NonNull LinearLayoutCompat workoutsContainer,
      @NonNull AppCompatTextView workoutsNumberHeader,
      @NonNull AppCompatTextView workoutsNumberSubheader) {
    this.rootView = rootView;
    this.dashboardCardTitle = dashboardCardTitle;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.progressFull = progressFull;
    this.setGoal = setGoal;
    this.workoutsContainer = workoutsContainer;
    this.workoutsNumberHeader = workoutsNumberHeader;
    this.workoutsNumberSubheader = workoutsNumberSubheader;
  }

  /**
   * Narrowed to CardView so callers can use card-specific methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDashboardCircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDashboardCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the card root without attaching it, so bind receives
    // the card and not the parent.
    View root = inflater.inflate(R.layout.include_dashboard_circular_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDashboardCircularProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Trace: if only set_goal is absent, four lookups succeed, the fifth breaks out and the
    // message names the set_goal resource. Views looked up after it are never checked in that
    // attempt.
    missingId: {
      id = R.id.dashboard_card_title;
      TextView dashboardCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCardTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_full;
      ImageView progressFull = ViewBindings.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.set_goal;
      MaterialButton setGoal = ViewBindings.findChildViewById(rootView, id);
      if (setGoal == null) {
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

      // Throws ClassCastException if the layout root is not a CardView.
      return new IncludeDashboardCircularProgressBinding((CardView) rootView, dashboardCardTitle,
          progress, progressContainer, progressFull, setGoal, workoutsContainer,
          workoutsNumberHeader, workoutsNumberSubheader);
    }
    // Builds the message from the id that was held when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
