package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ua.qualevel.ui.UaCountDownRing;
import com.velvadex.android.R;
import unnamed.NullPointerThrower;

/**
 * View binding for atlas_workout_card_view: the shoe home's last-workout card (name and date, its
 * loading ring, duration, pace, cadence and activity icon).
 */
public final class AtlasWorkoutCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atlasWorkoutName;

  @NonNull
  public final TextView atlasWorkoutDate;

  @NonNull
  public final LinearLayout progressCountdownRingLayout;

  @NonNull
  public final UaCountDownRing atlasLifetimeStatsLoadingCountdownRing;

  @NonNull
  public final TextView atlasWorkoutTime;

  @NonNull
  public final TextView atlasWorkoutPace;

  @NonNull
  public final TextView atlasWorkoutCadence;

  @NonNull
  public final ImageView atlasWorkoutIcon;

  private AtlasWorkoutCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atlasWorkoutName,
      @NonNull TextView atlasWorkoutDate,
      @NonNull LinearLayout progressCountdownRingLayout,
      @NonNull UaCountDownRing atlasLifetimeStatsLoadingCountdownRing,
      @NonNull TextView atlasWorkoutTime,
      @NonNull TextView atlasWorkoutPace,
      @NonNull TextView atlasWorkoutCadence,
      @NonNull ImageView atlasWorkoutIcon) {
    this.rootView = rootView;
    this.atlasWorkoutName = atlasWorkoutName;
    this.atlasWorkoutDate = atlasWorkoutDate;
    this.progressCountdownRingLayout = progressCountdownRingLayout;
    this.atlasLifetimeStatsLoadingCountdownRing = atlasLifetimeStatsLoadingCountdownRing;
    this.atlasWorkoutTime = atlasWorkoutTime;
    this.atlasWorkoutPace = atlasWorkoutPace;
    this.atlasWorkoutCadence = atlasWorkoutCadence;
    this.atlasWorkoutIcon = atlasWorkoutIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasWorkoutCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasWorkoutCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atlas_workout_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasWorkoutCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atlas_workout_name;
      TextView atlasWorkoutName = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutName == null) {
        break missingId;
      }

      id = R.id.atlas_workout_date;
      TextView atlasWorkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutDate == null) {
        break missingId;
      }

      id = R.id.progress_countdown_ring_layout;
      LinearLayout progressCountdownRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdownRingLayout == null) {
        break missingId;
      }

      id = R.id.atlas_lifetime_stats_loading_countdown_ring;
      UaCountDownRing atlasLifetimeStatsLoadingCountdownRing = ViewBindings.findChildViewById(rootView, id);
      if (atlasLifetimeStatsLoadingCountdownRing == null) {
        break missingId;
      }

      id = R.id.atlas_workout_time;
      TextView atlasWorkoutTime = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutTime == null) {
        break missingId;
      }

      id = R.id.atlas_workout_pace;
      TextView atlasWorkoutPace = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutPace == null) {
        break missingId;
      }

      id = R.id.atlas_workout_cadence;
      TextView atlasWorkoutCadence = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutCadence == null) {
        break missingId;
      }

      id = R.id.atlas_workout_icon;
      ImageView atlasWorkoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutIcon == null) {
        break missingId;
      }

      return new AtlasWorkoutCardViewBinding((LinearLayout) rootView, atlasWorkoutName, atlasWorkoutDate, progressCountdownRingLayout, atlasLifetimeStatsLoadingCountdownRing, atlasWorkoutTime, atlasWorkoutPace, atlasWorkoutCadence, atlasWorkoutIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
