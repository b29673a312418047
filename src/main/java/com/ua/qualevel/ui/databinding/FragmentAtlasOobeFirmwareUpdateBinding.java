/*
 * Binds the firmware-update layout to a holder of its icon, title and three further text views,
 * rooted in a ConstraintLayout. Both inflate overloads funnel into bind, which checks five ids in
 * a fixed order. It constructs the holder only after every id resolves, so the public fields are
 * non-null. The first id not found stops the lookups and is named in a NullPointerException.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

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
   * A separate view from atlasOobeFirmwareUpdateTertiary, bound to its own id. The two are checked
   * one after the other in bind.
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
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only consulted for layout parameters during inflation. When attachToParent is
   * true the root is then added to it, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentAtlasOobeFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // With five required views, a tree that has the icon and secondary text but lacks both
    // tertiary views fails on the first tertiary id, because the check for the second one is never
    // reached.
    missingId: {
      id = R.id.atlas_oobe_firmware_update_icon;
      ImageView atlasOobeFirmwareUpdateIcon = rootView.findViewById(id);
      if (atlasOobeFirmwareUpdateIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_secondary;
      TextView atlasOobeFirmwareUpdateSecondary = rootView.findViewById(id);
      if (atlasOobeFirmwareUpdateSecondary == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_tertiary;
      TextView atlasOobeFirmwareUpdateTertiary = rootView.findViewById(id);
      if (atlasOobeFirmwareUpdateTertiary == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_tertiary_second;
      TextView atlasOobeFirmwareUpdateTertiarySecond = rootView.findViewById(id);
      if (atlasOobeFirmwareUpdateTertiarySecond == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_title;
      TextView atlasOobeFirmwareUpdateTitle = rootView.findViewById(id);
      if (atlasOobeFirmwareUpdateTitle == null) {
        break missingId;
      }

      // The fields refer to the views inside the tree itself, so changes made through them affect
      // the displayed layout. The root cast throws ClassCastException if the tree is not a
      // ConstraintLayout.
      return new FragmentAtlasOobeFirmwareUpdateBinding((ConstraintLayout) rootView,
          atlasOobeFirmwareUpdateIcon, atlasOobeFirmwareUpdateSecondary,
          atlasOobeFirmwareUpdateTertiary, atlasOobeFirmwareUpdateTertiarySecond,
          atlasOobeFirmwareUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
