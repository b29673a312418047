/*
 * Holds typed references to the five child views of the photo_view_holder layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It builds the holder only when all five are found; otherwise it throws and names the
 * first missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class PhotoViewHolderBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityTypeIcon;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final TextView workoutDateTime;

  @NonNull
  public final TextView workoutName;

  private PhotoViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityTypeIcon, @NonNull ImageView imageContent,
      @NonNull ImageView imageMenu, @NonNull TextView workoutDateTime,
      @NonNull TextView workoutName) {
    this.rootView = rootView;
    this.activityTypeIcon = activityTypeIcon;
    this.imageContent = imageContent;
    this.imageMenu = imageMenu;
    this.workoutDateTime = workoutDateTime;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the return value is always the layout root; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.photo_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewHolderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.activityTypeIcon;
      ImageView activityTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeIcon == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.image_menu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.workoutDateTime;
      TextView workoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (workoutDateTime == null) {
        break missingId;
      }

      id = R.id.workoutName;
      TextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a ConstraintLayout.
      return new PhotoViewHolderBinding((ConstraintLayout) rootView, activityTypeIcon,
          imageContent, imageMenu, workoutDateTime, workoutName);
    }
    // The numeric id is turned into its full resource name so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
