/*
 * Binds the workout_detail_form_stats_old layout, a LinearLayout root holding a
 * WorkoutDetailStatsViewOld and an included learn-more banner. bind finds the stats view typed as
 * its own class. It then finds the include as a View, wraps it through
 * LearnMoreBannerLayoutBinding.bind and keeps that nested binding as learnMoreLayout. A missing
 * view ends binding with a NullPointerException naming its resource.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.stats.workout.WorkoutDetailStatsViewOld;

public final class WorkoutDetailFormStatsOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkoutDetailStatsViewOld formStatsView;

  @NonNull
  public final LearnMoreBannerLayoutBinding learnMoreLayout;

  private WorkoutDetailFormStatsOldBinding(@NonNull LinearLayout rootView,
      @NonNull WorkoutDetailStatsViewOld formStatsView,
      @NonNull LearnMoreBannerLayoutBinding learnMoreLayout) {
    this.rootView = rootView;
    this.formStatsView = formStatsView;
    this.learnMoreLayout = learnMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailFormStatsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailFormStatsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workout_detail_form_stats_old, parent, false);
    // Attaching happens here rather than inside inflate, so bind sees the inflated root and not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailFormStatsOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.form_stats_view;
      // The result is assigned straight to WorkoutDetailStatsViewOld. A different view class under
      // this id fails with ClassCastException instead of taking the null path.
      WorkoutDetailStatsViewOld formStatsView = ViewBindings.findChildViewById(rootView, id);
      if (formStatsView == null) {
        break missingId;
      }

      id = R.id.learn_more_layout;
      View learnMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLayout == null) {
        break missingId;
      }
      // The nested bind runs before construction, so any error inside the banner layout propagates
      // from this call.
      LearnMoreBannerLayoutBinding binding_learnMoreLayout = LearnMoreBannerLayoutBinding.bind(learnMoreLayout);

      return new WorkoutDetailFormStatsOldBinding((LinearLayout) rootView, formStatsView,
          binding_learnMoreLayout);
    }
    // Only the two lookups above can break here, so id names either the stats view or the banner
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
