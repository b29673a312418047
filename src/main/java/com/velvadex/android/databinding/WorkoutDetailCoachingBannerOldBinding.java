/*
 * Binds the workout_detail_coaching_banner_old layout, a FrameLayout root wrapping one included
 * bar. bind locates the include by id and passes it to
 * WorkoutDetailGaitCoachingBarOldBinding.bind, keeping the nested binding. Callers reach the bar's
 * views through formCoachingBanner.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class WorkoutDetailCoachingBannerOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WorkoutDetailGaitCoachingBarOldBinding formCoachingBanner;

  private WorkoutDetailCoachingBannerOldBinding(@NonNull FrameLayout rootView,
      @NonNull WorkoutDetailGaitCoachingBarOldBinding formCoachingBanner) {
    this.rootView = rootView;
    this.formCoachingBanner = formCoachingBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailCoachingBannerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailCoachingBannerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the inflated layout root, not the parent, as the view that bind
    // inspects and getRoot returns.
    View root = inflater.inflate(R.layout.workout_detail_coaching_banner_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailCoachingBannerOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.form_coaching_banner;
      View formCoachingBanner = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingBanner == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly. Only a missing include reaches the
      // break path below.
      WorkoutDetailGaitCoachingBarOldBinding binding_formCoachingBanner = WorkoutDetailGaitCoachingBarOldBinding.bind(formCoachingBanner);

      return new WorkoutDetailCoachingBannerOldBinding((FrameLayout) rootView,
          binding_formCoachingBanner);
    }
    // With a single lookup, id can only be R.id.form_coaching_banner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
