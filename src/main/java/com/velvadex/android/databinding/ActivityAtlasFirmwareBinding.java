package com.velvadex.android.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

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

  private ActivityAtlasFirmwareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button atlasOobeFirmwareContactSupport,
      @NonNull Button atlasOobeFirmwareContinueButton,
      @NonNull FrameLayout atlasOobeFirmwareFrame, @NonNull TextView atlasOobeFirmwareWaitText) {
    this.rootView = rootView;
    this.atlasOobeFirmwareContactSupport = atlasOobeFirmwareContactSupport;
    this.atlasOobeFirmwareContinueButton = atlasOobeFirmwareContinueButton;
    this.atlasOobeFirmwareFrame = atlasOobeFirmwareFrame;
    this.atlasOobeFirmwareWaitText = atlasOobeFirmwareWaitText;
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
    View root = inflater.inflate(R.layout.activity_atlas_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasFirmwareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atlas_oobe_firmware_contact_support;
      Button atlasOobeFirmwareContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareContactSupport == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_continue_button;
      Button atlasOobeFirmwareContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareContinueButton == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_frame;
      FrameLayout atlasOobeFirmwareFrame = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareFrame == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_wait_text;
      TextView atlasOobeFirmwareWaitText = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareWaitText == null) {
        break missingId;
      }

      return new ActivityAtlasFirmwareBinding((RelativeLayout) rootView,
          atlasOobeFirmwareContactSupport, atlasOobeFirmwareContinueButton,
          atlasOobeFirmwareFrame, atlasOobeFirmwareWaitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
