/*
 * Binds the workout_detail_photo_old layout, whose RelativeLayout root contains two sub-layouts,
 * each wrapped in its own binding. empty_photo_layout goes into WorkoutDetailEmptyPhotoOldBinding
 * and photo_layout into WorkoutDetailCollapsingHeaderOldBinding. Both nested bindings are built
 * during bind, so both child views must exist.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class WorkoutDetailPhotoOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding wrapping the empty_photo_layout child, not the child view itself.
   */
  @NonNull
  public final WorkoutDetailEmptyPhotoOldBinding emptyPhotoLayout;

  @NonNull
  public final WorkoutDetailCollapsingHeaderOldBinding photoLayout;

  private WorkoutDetailPhotoOldBinding(@NonNull RelativeLayout rootView,
      @NonNull WorkoutDetailEmptyPhotoOldBinding emptyPhotoLayout,
      @NonNull WorkoutDetailCollapsingHeaderOldBinding photoLayout) {
    this.rootView = rootView;
    this.emptyPhotoLayout = emptyPhotoLayout;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailPhotoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailPhotoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workout_detail_photo_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailPhotoOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty_photo_layout;
      View emptyPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotoLayout == null) {
        break missingId;
      }
      // The nested bind runs before photo_layout is looked up; if it throws, that exception
      // propagates as is and photo_layout is never checked.
      WorkoutDetailEmptyPhotoOldBinding binding_emptyPhotoLayout = WorkoutDetailEmptyPhotoOldBinding.bind(emptyPhotoLayout);

      // Example: with empty_photo_layout found and bound but photo_layout absent, id is
      // R.id.photo_layout when the break reaches the throw.
      id = R.id.photo_layout;
      View photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }
      WorkoutDetailCollapsingHeaderOldBinding binding_photoLayout = WorkoutDetailCollapsingHeaderOldBinding.bind(photoLayout);

      // The RelativeLayout cast happens last, so a wrong root type surfaces only after both nested
      // binds succeed.
      return new WorkoutDetailPhotoOldBinding((RelativeLayout) rootView, binding_emptyPhotoLayout,
          binding_photoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
