/*
 * Binds the firmware-failed layout, rooted in a RelativeLayout, to a holder of its description,
 * image and title. inflate creates the tree and calls bind, which looks up the three views in that
 * order. The holder exists only when all are found, so its fields are non-null, and otherwise the
 * first missing id is reported in a NullPointerException.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class FragmentAtlasOobeFirmwareFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atlasOobeFirmwareFailedDescription;

  @NonNull
  public final ImageView atlasOobeFirmwareFailedImage;

  @NonNull
  public final TextView atlasOobeFirmwareFailedTitle;

  private FragmentAtlasOobeFirmwareFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView atlasOobeFirmwareFailedDescription,
      @NonNull ImageView atlasOobeFirmwareFailedImage,
      @NonNull TextView atlasOobeFirmwareFailedTitle) {
    this.rootView = rootView;
    this.atlasOobeFirmwareFailedDescription = atlasOobeFirmwareFailedDescription;
    this.atlasOobeFirmwareFailedImage = atlasOobeFirmwareFailedImage;
    this.atlasOobeFirmwareFailedTitle = atlasOobeFirmwareFailedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the new root is added as the last child of parent via addView. With
   * false, the caller attaches it, and parent may be null.
   */
  @NonNull
  public static FragmentAtlasOobeFirmwareFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareFailedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error code
    // below, with id left on the id that failed. For example, a missing image leaves id on the
    // image id, and the title is never looked up.
    missingId: {
      id = R.id.atlas_oobe_firmware_failed_description;
      TextView atlasOobeFirmwareFailedDescription = rootView.findViewById(id);
      if (atlasOobeFirmwareFailedDescription == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_failed_image;
      ImageView atlasOobeFirmwareFailedImage = rootView.findViewById(id);
      if (atlasOobeFirmwareFailedImage == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_failed_title;
      TextView atlasOobeFirmwareFailedTitle = rootView.findViewById(id);
      if (atlasOobeFirmwareFailedTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the tree does not start with a
      // RelativeLayout.
      return new FragmentAtlasOobeFirmwareFailedBinding((RelativeLayout) rootView,
          atlasOobeFirmwareFailedDescription, atlasOobeFirmwareFailedImage,
          atlasOobeFirmwareFailedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
