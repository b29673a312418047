/*
 * Holds a typed reference to the ZoomableImageView inside the workout_image_viewer_item layout,
 * whose root is a LinearLayout. inflate builds the view unattached, adds it to the parent when
 * asked, and passes it to bind. bind looks up photo_image and throws a NullPointerException naming
 * that id if it is missing.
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
import com.velvadex.android.ui.widget.ZoomableImageView;

public final class WorkoutImageViewerItemBinding implements ViewBinding {
  /**
   * The LinearLayout root; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomableImageView photoImage;

  private WorkoutImageViewerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomableImageView photoImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the layout's own root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.workout_image_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutImageViewerItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.photo_image;
      ZoomableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      return new WorkoutImageViewerItemBinding((LinearLayout) rootView, photoImage);
    }
    // Looks up the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
