/*
 * Holds a typed reference to the PhotoComposer inside the story_composer_share_cell layout, whose
 * root is a FrameLayout. inflate creates the view unattached, adds it to the parent only when
 * asked, and passes it to bind. bind finds photo_composer_image by id and throws a
 * NullPointerException with that id's name if it is absent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.PhotoComposer;

public final class StoryComposerShareCellBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoComposer photoComposerImage;

  private StoryComposerShareCellBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoComposer photoComposerImage) {
    this.rootView = rootView;
    this.photoComposerImage = photoComposerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryComposerShareCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryComposerShareCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the result is the cell root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.story_composer_share_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryComposerShareCellBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.photo_composer_image;
      PhotoComposer photoComposerImage = ViewBindings.findChildViewById(rootView, id);
      if (photoComposerImage == null) {
        break missingId;
      }

      return new StoryComposerShareCellBinding((FrameLayout) rootView, photoComposerImage);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
