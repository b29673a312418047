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
import com.velvadex.android.R;
import unnamed.NullPointerThrower;

/**
 * View binding for atlas_workout_view: one shoe workout row (type image, title, date, time, pace,
 * cadence).
 */
public final class AtlasWorkoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView atlasWorkoutTypeImage;

  @NonNull
  public final TextView atlasWorkoutTitle;

  @NonNull
  public final TextView atlasWorkoutDate;

  @NonNull
  public final TextView atlasWorkoutTime;

  @NonNull
  public final TextView atlasWorkoutPace;

  @NonNull
  public final TextView atlasWorkoutCadence;

  private AtlasWorkoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView atlasWorkoutTypeImage,
      @NonNull TextView atlasWorkoutTitle,
      @NonNull TextView atlasWorkoutDate,
      @NonNull TextView atlasWorkoutTime,
      @NonNull TextView atlasWorkoutPace,
      @NonNull TextView atlasWorkoutCadence) {
    this.rootView = rootView;
    this.atlasWorkoutTypeImage = atlasWorkoutTypeImage;
    this.atlasWorkoutTitle = atlasWorkoutTitle;
    this.atlasWorkoutDate = atlasWorkoutDate;
    this.atlasWorkoutTime = atlasWorkoutTime;
    this.atlasWorkoutPace = atlasWorkoutPace;
    this.atlasWorkoutCadence = atlasWorkoutCadence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasWorkoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasWorkoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atlas_workout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasWorkoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atlas_workout_type_image;
      ImageView atlasWorkoutTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutTypeImage == null) {
        break missingId;
      }

      id = R.id.atlas_workout_title;
      TextView atlasWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutTitle == null) {
        break missingId;
      }

      id = R.id.atlas_workout_date;
      TextView atlasWorkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (atlasWorkoutDate == null) {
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

      return new AtlasWorkoutViewBinding((LinearLayout) rootView, atlasWorkoutTypeImage, atlasWorkoutTitle, atlasWorkoutDate, atlasWorkoutTime, atlasWorkoutPace, atlasWorkoutCadence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
