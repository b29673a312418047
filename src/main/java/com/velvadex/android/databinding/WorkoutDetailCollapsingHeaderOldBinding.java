/*
 * Binds the workout_detail_collapsing_header_old layout, a RelativeLayout root with a cover photo,
 * a gradient overlay, an empty-state container, a photo-count icon and a separator view. Both
 * inflate overloads end in bind. bind resolves the five children by id in declaration order and
 * constructs the binding only after all are present. The first absent view stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class WorkoutDetailCollapsingHeaderOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View collapsingHeaderSeparatorDecoration;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final ImageView gradientOverlay;

  @NonNull
  public final ImageView photoCountIcon;

  private WorkoutDetailCollapsingHeaderOldBinding(@NonNull RelativeLayout rootView,
      @NonNull View collapsingHeaderSeparatorDecoration, @NonNull ImageView coverPhoto,
      @NonNull FrameLayout emptyState, @NonNull ImageView gradientOverlay,
      @NonNull ImageView photoCountIcon) {
    this.rootView = rootView;
    this.collapsingHeaderSeparatorDecoration = collapsingHeaderSeparatorDecoration;
    this.coverPhoto = coverPhoto;
    this.emptyState = emptyState;
    this.gradientOverlay = gradientOverlay;
    this.photoCountIcon = photoCountIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailCollapsingHeaderOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailCollapsingHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.workout_detail_collapsing_header_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailCollapsingHeaderOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.collapsing_header_separator_decoration;
      View collapsingHeaderSeparatorDecoration = ViewBindings.findChildViewById(rootView, id);
      if (collapsingHeaderSeparatorDecoration == null) {
        break missingId;
      }

      id = R.id.cover_photo;
      ImageView coverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.empty_state;
      FrameLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.gradient_overlay;
      ImageView gradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = R.id.photo_count_icon;
      ImageView photoCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoCountIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a view that is not a
      // RelativeLayout. A view from another layout that happens to contain these ids is one such
      // case.
      return new WorkoutDetailCollapsingHeaderOldBinding((RelativeLayout) rootView,
          collapsingHeaderSeparatorDecoration, coverPhoto, emptyState, gradientOverlay,
          photoCountIcon);
    }
    // id is the last value assigned before the break. For example, it is R.id.gradient_overlay if
    // the separator, cover photo and empty state were found but the overlay was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
