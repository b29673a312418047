/*
 * Binds the workout_detail_empty_photo_old layout: a FrameLayout root with an AppCompat icon and
 * an empty-photo image. Either inflate path ends in bind. bind requires both children under the
 * root and otherwise throws a NullPointerException naming the missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class WorkoutDetailEmptyPhotoOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView imgEmptyPhoto;

  private WorkoutDetailEmptyPhotoOldBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull ImageView imgEmptyPhoto) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgEmptyPhoto = imgEmptyPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailEmptyPhotoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailEmptyPhotoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps the layout's own root as the view passed to bind. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.workout_detail_empty_photo_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailEmptyPhotoOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById searches only beneath the root, so an icon id set on the root itself
      // would not match.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_empty_photo;
      ImageView imgEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPhoto == null) {
        break missingId;
      }

      return new WorkoutDetailEmptyPhotoOldBinding((FrameLayout) rootView, icon, imgEmptyPhoto);
    }
    // If icon is missing, the message names R.id.icon. If only img_empty_photo is missing, it
    // names that id instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
