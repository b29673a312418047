/*
 * Binds the firmware-update layout, whose root is a ConstraintLayout, to one icon and four text
 * views. Either inflate path loads R.layout.fragment_atlas_oobe_firmware_update and ends in bind,
 * so both share the same lookups and failure handling. bind searches for the five views in order:
 * icon, secondary, tertiary, tertiary-second, title. It constructs the binding only after all five
 * are non-null; the first absent one stops the search, and its resource name goes into the message
 * passed to NullPointerThrower.raise. The fields are public final and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentAtlasOobeFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atlasOobeFirmwareUpdateIcon;

  @NonNull
  public final TextView atlasOobeFirmwareUpdateSecondary;

  @NonNull
  public final TextView atlasOobeFirmwareUpdateTertiary;

  /**
   * This is a separate view from atlasOobeFirmwareUpdateTertiary with its own id. The two are
   * looked up independently and both must exist for bind to succeed.
   */
  @NonNull
  public final TextView atlasOobeFirmwareUpdateTertiarySecond;

  @NonNull
  public final TextView atlasOobeFirmwareUpdateTitle;

  private FragmentAtlasOobeFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atlasOobeFirmwareUpdateIcon,
      @NonNull TextView atlasOobeFirmwareUpdateSecondary,
      @NonNull TextView atlasOobeFirmwareUpdateTertiary,
      @NonNull TextView atlasOobeFirmwareUpdateTertiarySecond,
      @NonNull TextView atlasOobeFirmwareUpdateTitle) {
    this.rootView = rootView;
    this.atlasOobeFirmwareUpdateIcon = atlasOobeFirmwareUpdateIcon;
    this.atlasOobeFirmwareUpdateSecondary = atlasOobeFirmwareUpdateSecondary;
    this.atlasOobeFirmwareUpdateTertiary = atlasOobeFirmwareUpdateTertiary;
    this.atlasOobeFirmwareUpdateTertiarySecond = atlasOobeFirmwareUpdateTertiarySecond;
    this.atlasOobeFirmwareUpdateTitle = atlasOobeFirmwareUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return parent rather than
    // the new root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The five lookups run in sequence. For example, with icon and secondary present but tertiary
    // missing, the block exits after the third lookup and the message names the tertiary id, even
    // if the later two views are also absent.
    missingId: {
      id = R.id.atlas_oobe_firmware_update_icon;
      ImageView atlasOobeFirmwareUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_secondary;
      TextView atlasOobeFirmwareUpdateSecondary = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateSecondary == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_tertiary;
      TextView atlasOobeFirmwareUpdateTertiary = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateTertiary == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_tertiary_second;
      TextView atlasOobeFirmwareUpdateTertiarySecond = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateTertiarySecond == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_title;
      TextView atlasOobeFirmwareUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. Casting rootView requires the layout's
      // root element to be a ConstraintLayout.
      return new FragmentAtlasOobeFirmwareUpdateBinding((ConstraintLayout) rootView,
          atlasOobeFirmwareUpdateIcon, atlasOobeFirmwareUpdateSecondary,
          atlasOobeFirmwareUpdateTertiary, atlasOobeFirmwareUpdateTertiarySecond,
          atlasOobeFirmwareUpdateTitle);
    }
    // Only a break reaches this point, and no assignment to id follows a break, so id still names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
