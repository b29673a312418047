/*
 * Binds the views of the firmware layout, R.layout.activity_atlas_firmware, to typed fields.
 * inflate creates the layout and hands its root to bind. bind checks the four required children in
 * order and throws on the first absent one before building the instance. The root RelativeLayout
 * is reachable both through getRoot and as firmwareRootLayout.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ActivityAtlasFirmwareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button atlasOobeFirmwareContactSupport;

  @NonNull
  public final Button atlasOobeFirmwareContinueButton;

  @NonNull
  public final FrameLayout atlasOobeFirmwareFrame;

  @NonNull
  public final TextView atlasOobeFirmwareWaitText;

  /**
   * Refers to the same RelativeLayout as rootView; bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout firmwareRootLayout;

  private ActivityAtlasFirmwareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button atlasOobeFirmwareContactSupport,
      @NonNull Button atlasOobeFirmwareContinueButton, @NonNull FrameLayout atlasOobeFirmwareFrame,
      @NonNull TextView atlasOobeFirmwareWaitText, @NonNull RelativeLayout firmwareRootLayout) {
    this.rootView = rootView;
    this.atlasOobeFirmwareContactSupport = atlasOobeFirmwareContactSupport;
    this.atlasOobeFirmwareContinueButton = atlasOobeFirmwareContinueButton;
    this.atlasOobeFirmwareFrame = atlasOobeFirmwareFrame;
    this.atlasOobeFirmwareWaitText = atlasOobeFirmwareWaitText;
    this.firmwareRootLayout = firmwareRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, with parent used only for
    // layout params; attachment is done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_atlas_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasFirmwareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id holding its id; for example, if
    // atlas_oobe_firmware_frame is absent, id is R.id.atlas_oobe_firmware_frame and the wait text
    // is never searched.
    missingId: {
      id = R.id.atlas_oobe_firmware_contact_support;
      Button atlasOobeFirmwareContactSupport = rootView.findViewById(id);
      if (atlasOobeFirmwareContactSupport == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_continue_button;
      Button atlasOobeFirmwareContinueButton = rootView.findViewById(id);
      if (atlasOobeFirmwareContinueButton == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_frame;
      FrameLayout atlasOobeFirmwareFrame = rootView.findViewById(id);
      if (atlasOobeFirmwareFrame == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_wait_text;
      TextView atlasOobeFirmwareWaitText = rootView.findViewById(id);
      if (atlasOobeFirmwareWaitText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no null check; a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout firmwareRootLayout = (RelativeLayout) rootView;

      return new ActivityAtlasFirmwareBinding((RelativeLayout) rootView,
          atlasOobeFirmwareContactSupport, atlasOobeFirmwareContinueButton, atlasOobeFirmwareFrame,
          atlasOobeFirmwareWaitText, firmwareRootLayout);
    }
    // Resolves the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
