/*
 * Binds the firmware-in-progress layout to a holder of its image, installing text, progress bar
 * and title, with a RelativeLayout as root. Either inflate overload builds the tree and delegates
 * to bind, which checks the image, installing text, progress bar and title in that order. It
 * returns a holder only when all four are present. A missing view produces a NullPointerException
 * naming its id, and nothing after the first absent view is looked up.
 */
package com.ua.qualevel.ui.databinding;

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

import com.ua.qualevel.ui.R;

public final class FragmentAtlasOobeFirmwareInProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView atlasOobeFirmwareInProgressImage;

  @NonNull
  public final TextView atlasOobeFirmwareInProgressInstalling;

  /**
   * Only found, not configured: bind sets no range or progress on it.
   */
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

  /**
   * With no parent, the root is neither attached nor given layout parameters from a container, so
   * this suits callers that add the view themselves.
   */
  @NonNull
  public static FragmentAtlasOobeFirmwareInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, keeps the inflater from attaching. The
    // root is attached below instead, so bind always receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareInProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.atlas_oobe_firmware_in_progress_image;
      ImageView atlasOobeFirmwareInProgressImage = rootView.findViewById(id);
      if (atlasOobeFirmwareInProgressImage == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_in_progress_installing;
      TextView atlasOobeFirmwareInProgressInstalling = rootView.findViewById(id);
      if (atlasOobeFirmwareInProgressInstalling == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_in_progress_progress;
      ProgressBar atlasOobeFirmwareInProgressProgress = rootView.findViewById(id);
      if (atlasOobeFirmwareInProgressProgress == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_in_progress_title;
      TextView atlasOobeFirmwareInProgressTitle = rootView.findViewById(id);
      if (atlasOobeFirmwareInProgressTitle == null) {
        break missingId;
      }

      return new FragmentAtlasOobeFirmwareInProgressBinding((RelativeLayout) rootView,
          atlasOobeFirmwareInProgressImage, atlasOobeFirmwareInProgressInstalling,
          atlasOobeFirmwareInProgressProgress, atlasOobeFirmwareInProgressTitle);
    }
    // Only a break reaches here, so id is always the one that failed. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
