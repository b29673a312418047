package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.CollapsibleLayout;

import unnamed.NullPointerThrower;

/**
 * Binding for workout_edit_old: the workout info, basic stats and collapsible more-stats rows the
 * edit screen fills, the privacy row and the gym routines prompt.
 */
public final class WorkoutEditOldBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout basicInfo;

  @NonNull
  public final GymWkosEntryPointLegacyOldBinding gymWkosEntryPointLegacyOld;

  @NonNull
  public final LinearLayout moreStats;

  @NonNull
  public final CollapsibleLayout moreStatsView;

  @NonNull
  public final LinearLayout privacyRow;

  @NonNull
  public final LinearLayout workoutInfo;

  @NonNull
  public final TextView workoutPrivacy;

  private WorkoutEditOldBinding(@NonNull ScrollView rootView, @NonNull LinearLayout basicInfo,
      @NonNull GymWkosEntryPointLegacyOldBinding gymWkosEntryPointLegacyOld,
      @NonNull LinearLayout moreStats, @NonNull CollapsibleLayout moreStatsView,
      @NonNull LinearLayout privacyRow, @NonNull LinearLayout workoutInfo,
      @NonNull TextView workoutPrivacy) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.gymWkosEntryPointLegacyOld = gymWkosEntryPointLegacyOld;
    this.moreStats = moreStats;
    this.moreStatsView = moreStatsView;
    this.privacyRow = privacyRow;
    this.workoutInfo = workoutInfo;
    this.workoutPrivacy = workoutPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutEditOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutEditOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workout_edit_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutEditOldBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.basicInfo;
      LinearLayout basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.gym_wkos_entry_point_legacy_old;
      View gymWkosEntryPointLegacyOld = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosEntryPointLegacyOld == null) {
        break missingId;
      }
      GymWkosEntryPointLegacyOldBinding binding_gymWkosEntryPointLegacyOld = GymWkosEntryPointLegacyOldBinding.bind(gymWkosEntryPointLegacyOld);

      id = R.id.moreStats;
      LinearLayout moreStats = ViewBindings.findChildViewById(rootView, id);
      if (moreStats == null) {
        break missingId;
      }

      id = R.id.moreStatsView;
      CollapsibleLayout moreStatsView = ViewBindings.findChildViewById(rootView, id);
      if (moreStatsView == null) {
        break missingId;
      }

      id = R.id.privacyRow;
      LinearLayout privacyRow = ViewBindings.findChildViewById(rootView, id);
      if (privacyRow == null) {
        break missingId;
      }

      id = R.id.workoutInfo;
      LinearLayout workoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (workoutInfo == null) {
        break missingId;
      }

      id = R.id.workoutPrivacy;
      TextView workoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (workoutPrivacy == null) {
        break missingId;
      }

      return new WorkoutEditOldBinding((ScrollView) rootView, basicInfo,
          binding_gymWkosEntryPointLegacyOld, moreStats, moreStatsView, privacyRow, workoutInfo,
          workoutPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
