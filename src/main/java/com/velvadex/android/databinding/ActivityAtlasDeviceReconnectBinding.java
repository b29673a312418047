package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.ua.qualevel.ui.UaCountDownRing;

/**
 * View binding for activity_atlas_device_reconnect, whose root must be a RelativeLayout. Each
 * field is checked non-null in bind() before construction.
 */
public final class ActivityAtlasDeviceReconnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button atlasOobeFwReconnectBottomButton;

  @NonNull
  public final ImageView atlasOobeFwReconnectCancel;

  @NonNull
  public final ImageView atlasOobeFwReconnectImage;

  @NonNull
  public final TextView atlasOobeFwReconnectImageCaption;

  @NonNull
  public final TextView atlasOobeFwReconnectSubtitle;

  @NonNull
  public final TextView atlasOobeFwReconnectTitle;

  @NonNull
  public final UaCountDownRing countdownRing;

  @NonNull
  public final RelativeLayout reconnectRootLayout;

  private ActivityAtlasDeviceReconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button atlasOobeFwReconnectBottomButton,
      @NonNull ImageView atlasOobeFwReconnectCancel, @NonNull ImageView atlasOobeFwReconnectImage,
      @NonNull TextView atlasOobeFwReconnectImageCaption,
      @NonNull TextView atlasOobeFwReconnectSubtitle,
      @NonNull TextView atlasOobeFwReconnectTitle, @NonNull UaCountDownRing countdownRing,
      @NonNull RelativeLayout reconnectRootLayout) {
    this.rootView = rootView;
    this.atlasOobeFwReconnectBottomButton = atlasOobeFwReconnectBottomButton;
    this.atlasOobeFwReconnectCancel = atlasOobeFwReconnectCancel;
    this.atlasOobeFwReconnectImage = atlasOobeFwReconnectImage;
    this.atlasOobeFwReconnectImageCaption = atlasOobeFwReconnectImageCaption;
    this.atlasOobeFwReconnectSubtitle = atlasOobeFwReconnectSubtitle;
    this.atlasOobeFwReconnectTitle = atlasOobeFwReconnectTitle;
    this.countdownRing = countdownRing;
    this.reconnectRootLayout = reconnectRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasDeviceReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout params on the root are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasDeviceReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, but attaches manually below so bind() always
    // receives the inflated root. A null parent with attachToParent true throws here.
    View root = inflater.inflate(R.layout.activity_atlas_device_reconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with NullPointerException naming the first missing view ID, checked in the order
   * below.
   */
  @NonNull
  public static ActivityAtlasDeviceReconnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips construction; id then still names the view that was not found.
    missingId: {
      id = R.id.atlas_oobe_fw_reconnect_bottom_button;
      Button atlasOobeFwReconnectBottomButton = rootView.findViewById(id);
      if (atlasOobeFwReconnectBottomButton == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_fw_reconnect_cancel;
      ImageView atlasOobeFwReconnectCancel = rootView.findViewById(id);
      if (atlasOobeFwReconnectCancel == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_fw_reconnect_image;
      ImageView atlasOobeFwReconnectImage = rootView.findViewById(id);
      if (atlasOobeFwReconnectImage == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_fw_reconnect_image_caption;
      TextView atlasOobeFwReconnectImageCaption = rootView.findViewById(id);
      if (atlasOobeFwReconnectImageCaption == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_fw_reconnect_subtitle;
      TextView atlasOobeFwReconnectSubtitle = rootView.findViewById(id);
      if (atlasOobeFwReconnectSubtitle == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_fw_reconnect_title;
      TextView atlasOobeFwReconnectTitle = rootView.findViewById(id);
      if (atlasOobeFwReconnectTitle == null) {
        break missingId;
      }

      id = R.id.countdown_ring;
      // Assigning the found view to UaCountDownRing fails with ClassCastException if the layout
      // uses another view type at this ID.
      UaCountDownRing countdownRing = rootView.findViewById(id);
      if (countdownRing == null) {
        break missingId;
      }

      // The root view carries the reconnect_root_layout ID itself, so it is not looked up. It is
      // cast directly and exposed twice, as rootView and as reconnectRootLayout.
      RelativeLayout reconnectRootLayout = (RelativeLayout) rootView;

      return new ActivityAtlasDeviceReconnectBinding((RelativeLayout) rootView,
          atlasOobeFwReconnectBottomButton, atlasOobeFwReconnectCancel, atlasOobeFwReconnectImage,
          atlasOobeFwReconnectImageCaption, atlasOobeFwReconnectSubtitle, atlasOobeFwReconnectTitle,
          countdownRing, reconnectRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
