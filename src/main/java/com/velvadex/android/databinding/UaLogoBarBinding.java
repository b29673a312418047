/*
 * Wraps the ua_logo_bar layout. Its RelativeLayout root holds three ImageViews and a LinearLayout.
 * bind finds the four children in a fixed order and then uses the root itself as uaLogoBar. The
 * first child not found stops bind, and that child's resource name becomes the message for
 * NullPointerThrower. Both inflate overloads end in the same bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class UaLogoBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftLogoBar;

  @NonNull
  public final ImageView rightLogoBar;

  @NonNull
  public final ImageView uaIconLogo;

  @NonNull
  public final LinearLayout uaLogo;

  @NonNull
  public final RelativeLayout uaLogoBar;

  private UaLogoBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftLogoBar,
      @NonNull ImageView rightLogoBar, @NonNull ImageView uaIconLogo,
      @NonNull LinearLayout uaLogo, @NonNull RelativeLayout uaLogoBar) {
    this.rootView = rootView;
    this.leftLogoBar = leftLogoBar;
    this.rightLogoBar = rightLogoBar;
    this.uaIconLogo = uaIconLogo;
    this.uaLogo = uaLogo;
    this.uaLogoBar = uaLogoBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UaLogoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaLogoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The view is attached afterwards so that bind
    // receives the bar's root.
    View root = inflater.inflate(R.layout.ua_logo_bar, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaLogoBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Example: if left_logo_bar and right_logo_bar exist but ua_icon_logo is missing, id stays at
    // R.id.ua_icon_logo, and ua_logo is never searched.
    missingId: {
      id = R.id.left_logo_bar;
      ImageView leftLogoBar = ViewBindings.findChildViewById(rootView, id);
      if (leftLogoBar == null) {
        break missingId;
      }

      id = R.id.right_logo_bar;
      ImageView rightLogoBar = ViewBindings.findChildViewById(rootView, id);
      if (rightLogoBar == null) {
        break missingId;
      }

      id = R.id.ua_icon_logo;
      ImageView uaIconLogo = ViewBindings.findChildViewById(rootView, id);
      if (uaIconLogo == null) {
        break missingId;
      }

      id = R.id.ua_logo;
      // The generic result is cast to LinearLayout at this assignment, so another view class with
      // the id ua_logo fails with ClassCastException.
      LinearLayout uaLogo = ViewBindings.findChildViewById(rootView, id);
      if (uaLogo == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a missing child is reported
      // before a wrong root type.
      RelativeLayout uaLogoBar = (RelativeLayout) rootView;

      // The root is passed twice, as rootView and as uaLogoBar.
      return new UaLogoBarBinding((RelativeLayout) rootView, leftLogoBar, rightLogoBar, uaIconLogo,
          uaLogo, uaLogoBar);
    }
    // Resolves the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if throwNullPointer returns.
    return null;
  }
}
