/*
 * Loads the firmware-in-progress layout and exposes four of its child views as typed fields. Both
 * inflate overloads load R.layout.fragment_atlas_oobe_firmware_in_progress, optionally add it to a
 * parent, and pass the root to bind. bind resolves the four ids in a fixed order and builds an
 * instance only when every view is found. If one is missing, it puts that id's resource name into
 * the message handed to NullPointerThrower.raise. All fields are final and set once by the private
 * constructor, so callers get instances only through inflate or bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentAtlasOobeFirmwareInProgressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is set by casting the view given to bind, so that view must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView atlasOobeFirmwareInProgressImage;

  @NonNull
  public final TextView atlasOobeFirmwareInProgressInstalling;

  @NonNull
  public final ProgressBar atlasOobeFirmwareInProgressProgress;

  @NonNull
  public final TextView atlasOobeFirmwareInProgressTitle;

  private FragmentAtlasOobeFirmwareInProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView atlasOobeFirmwareInProgressImage,
      @NonNull TextView atlasOobeFirmwareInProgressInstalling,
      @NonNull ProgressBar atlasOobeFirmwareInProgressProgress,
      @NonNull TextView atlasOobeFirmwareInProgressTitle) {
    this.rootView = rootView;
    this.atlasOobeFirmwareInProgressImage = atlasOobeFirmwareInProgressImage;
    this.atlasOobeFirmwareInProgressInstalling = atlasOobeFirmwareInProgressInstalling;
    this.atlasOobeFirmwareInProgressProgress = atlasOobeFirmwareInProgressProgress;
    this.atlasOobeFirmwareInProgressTitle = atlasOobeFirmwareInProgressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root element's layout_ attributes
    // into layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent instead of the new
    // root. Parent still supplies the root's layout params, and attaching is done separately so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareInProgressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that resource id, skipping
    // the constructor. For example, if the image and installing text are found but the progress
    // bar is absent, id ends as R.id.atlas_oobe_firmware_in_progress_progress and that name is
    // reported.
    missingId: {
      id = R.id.atlas_oobe_firmware_in_progress_image;
      ImageView atlasOobeFirmwareInProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareInProgressImage == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_in_progress_installing;
      TextView atlasOobeFirmwareInProgressInstalling = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareInProgressInstalling == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_in_progress_progress;
      ProgressBar atlasOobeFirmwareInProgressProgress = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareInProgressProgress == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_in_progress_title;
      TextView atlasOobeFirmwareInProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareInProgressTitle == null) {
        break missingId;
      }

      // This cast is where a layout root other than a RelativeLayout would fail, with a
      // ClassCastException.
      return new FragmentAtlasOobeFirmwareInProgressBinding((RelativeLayout) rootView,
          atlasOobeFirmwareInProgressImage, atlasOobeFirmwareInProgressInstalling,
          atlasOobeFirmwareInProgressProgress, atlasOobeFirmwareInProgressTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    // The compiler treats raise as a call that may return normally, so a return statement is
    // needed to end the method.
    return null;
  }
}
