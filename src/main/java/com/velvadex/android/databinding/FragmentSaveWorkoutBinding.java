package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennora.baselayer.component.edittext.MultiLineInputField;
import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.fennora.baselayer.component.listitem.ListItem;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.PhotoComposer;
import unnamed.NullPointerThrower;

/**
 * Binds fragment_save_workout, the save screen of a finished recording.
 */
public final class FragmentSaveWorkoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListItem activityTypePicker;

  @NonNull
  public final StatCellNewBinding distanceStat;

  @NonNull
  public final StatCellNewBinding durationStat;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View frameBackground;

  @NonNull
  public final RecyclerView horizontalPhotoView;

  @NonNull
  public final StatCellNewBinding paceStat;

  @NonNull
  public final PhotoComposer photoComposer;

  @NonNull
  public final Spinner privacyTypePicker;

  @NonNull
  public final Button saveWorkoutButton;

  @NonNull
  public final Flow statsView;

  @NonNull
  public final SingleLineInputField workoutHeader;

  @NonNull
  public final MultiLineInputField workoutNotes;

  private FragmentSaveWorkoutBinding(@NonNull FrameLayout rootView,
      @NonNull ListItem activityTypePicker,
      @NonNull StatCellNewBinding distanceStat,
      @NonNull StatCellNewBinding durationStat,
      @NonNull FrameLayout frame,
      @NonNull View frameBackground,
      @NonNull RecyclerView horizontalPhotoView,
      @NonNull StatCellNewBinding paceStat,
      @NonNull PhotoComposer photoComposer,
      @NonNull Spinner privacyTypePicker,
      @NonNull Button saveWorkoutButton,
      @NonNull Flow statsView,
      @NonNull SingleLineInputField workoutHeader,
      @NonNull MultiLineInputField workoutNotes) {
    this.rootView = rootView;
    this.activityTypePicker = activityTypePicker;
    this.distanceStat = distanceStat;
    this.durationStat = durationStat;
    this.frame = frame;
    this.frameBackground = frameBackground;
    this.horizontalPhotoView = horizontalPhotoView;
    this.paceStat = paceStat;
    this.photoComposer = photoComposer;
    this.privacyTypePicker = privacyTypePicker;
    this.saveWorkoutButton = saveWorkoutButton;
    this.statsView = statsView;
    this.workoutHeader = workoutHeader;
    this.workoutNotes = workoutNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_save_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveWorkoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_type_picker;
      ListItem activityTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (activityTypePicker == null) {
        break missingId;
      }

      id = R.id.distance_stat;
      View distanceStat = ViewBindings.findChildViewById(rootView, id);
      if (distanceStat == null) {
        break missingId;
      }
      StatCellNewBinding binding_distanceStat = StatCellNewBinding.bind(distanceStat);

      id = R.id.duration_stat;
      View durationStat = ViewBindings.findChildViewById(rootView, id);
      if (durationStat == null) {
        break missingId;
      }
      StatCellNewBinding binding_durationStat = StatCellNewBinding.bind(durationStat);

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_background;
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.horizontal_photo_view;
      RecyclerView horizontalPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPhotoView == null) {
        break missingId;
      }

      id = R.id.pace_stat;
      View paceStat = ViewBindings.findChildViewById(rootView, id);
      if (paceStat == null) {
        break missingId;
      }
      StatCellNewBinding binding_paceStat = StatCellNewBinding.bind(paceStat);

      id = R.id.photo_composer;
      PhotoComposer photoComposer = ViewBindings.findChildViewById(rootView, id);
      if (photoComposer == null) {
        break missingId;
      }

      id = R.id.privacy_type_picker;
      Spinner privacyTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (privacyTypePicker == null) {
        break missingId;
      }

      id = R.id.save_workout_button;
      Button saveWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutButton == null) {
        break missingId;
      }

      id = R.id.stats_view;
      Flow statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      id = R.id.workout_header;
      SingleLineInputField workoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (workoutHeader == null) {
        break missingId;
      }

      id = R.id.workout_notes;
      MultiLineInputField workoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (workoutNotes == null) {
        break missingId;
      }

      return new FragmentSaveWorkoutBinding((FrameLayout) rootView, activityTypePicker, binding_distanceStat, binding_durationStat, frame, frameBackground, horizontalPhotoView, binding_paceStat, photoComposer, privacyTypePicker, saveWorkoutButton, statsView, workoutHeader, workoutNotes);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
