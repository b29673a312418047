/*
 * Gives typed access to the fragment_atlas_oobe_firmware_failed layout: a RelativeLayout root
 * holding a description TextView, an ImageView and a title TextView. bind finds the three by id in
 * that order and builds the binding only when all exist.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentAtlasOobeFirmwareFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atlasOobeFirmwareFailedDescription;

  @NonNull
  public final ImageView atlasOobeFirmwareFailedImage;

  @NonNull
  public final TextView atlasOobeFirmwareFailedTitle;

  /**
   * Private, so instances come only from bind, after each view is confirmed non-null.
   */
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

  /**
   * With no parent, the root gets no container layout params and is not attached.
   */
  public static FragmentAtlasOobeFirmwareFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAtlasOobeFirmwareFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view, not the parent, reaches bind. The parent still
    // provides layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAtlasOobeFirmwareFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atlas_oobe_firmware_failed_description;
      TextView atlasOobeFirmwareFailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareFailedDescription == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_failed_image;
      ImageView atlasOobeFirmwareFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareFailedImage == null) {
        break missingId;
      }

      // Checked last, so if the title and an earlier view are both missing, the error names the
      // earlier one.
      id = R.id.atlas_oobe_firmware_failed_title;
      TextView atlasOobeFirmwareFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareFailedTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all lookups and then throws ClassCastException
      // here.
      return new FragmentAtlasOobeFirmwareFailedBinding((RelativeLayout) rootView,
          atlasOobeFirmwareFailedDescription, atlasOobeFirmwareFailedImage,
          atlasOobeFirmwareFailedTitle);
    }
    // id holds the resource that failed, for example R.id.atlas_oobe_firmware_failed_image when
    // the image is absent. getResourceName turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
