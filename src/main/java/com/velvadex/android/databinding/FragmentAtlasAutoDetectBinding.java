/*
 * Gives typed access to the fragment_atlas_auto_detect layout: a CoordinatorLayout root plus a
 * button, a TextView, four ImageViews and a plain View, each found by id. bind assigns the root to
 * atlasAutoDetectBottomSheetDialog first, then resolves the seven children in field order. The
 * private constructor runs only after all of them are found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentAtlasAutoDetectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the root itself, not a looked-up child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout atlasAutoDetectBottomSheetDialog;

  @NonNull
  public final Button atlasAutoDetectConnectButton;

  /**
   * Typed as the framework android.widget.TextView, so any TextView subclass under this id binds.
   */
  @NonNull
  public final TextView atlasAutoDetectConnectedShoeText;

  @NonNull
  public final ImageView atlasAutoDetectShoeImage;

  @NonNull
  public final ImageView atlasAutoDetectUaRecordIcon;

  @NonNull
  public final ImageView autoDetectDismiss;

  @NonNull
  public final ImageView autoDetectRipple;

  /**
   * Declared as plain View, so any widget class with this id binds without a cast failure.
   */
  @NonNull
  public final View autoDetectTopographyView;

  private FragmentAtlasAutoDetectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout atlasAutoDetectBottomSheetDialog,
      @NonNull Button atlasAutoDetectConnectButton,
      @NonNull TextView atlasAutoDetectConnectedShoeText,
      @NonNull ImageView atlasAutoDetectShoeImage, @NonNull ImageView atlasAutoDetectUaRecordIcon,
      @NonNull ImageView autoDetectDismiss, @NonNull ImageView autoDetectRipple,
      @NonNull View autoDetectTopographyView) {
    this.rootView = rootView;
    this.atlasAutoDetectBottomSheetDialog = atlasAutoDetectBottomSheetDialog;
    this.atlasAutoDetectConnectButton = atlasAutoDetectConnectButton;
    this.atlasAutoDetectConnectedShoeText = atlasAutoDetectConnectedShoeText;
    this.atlasAutoDetectShoeImage = atlasAutoDetectShoeImage;
    this.atlasAutoDetectUaRecordIcon = atlasAutoDetectUaRecordIcon;
    this.autoDetectDismiss = autoDetectDismiss;
    this.autoDetectRipple = autoDetectRipple;
    this.autoDetectTopographyView = autoDetectTopographyView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentAtlasAutoDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAtlasAutoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The manual addView
    // keeps bind on the inflated view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_atlas_auto_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAtlasAutoDetectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first set, so a root that is not a CoordinatorLayout fails
      // with ClassCastException rather than the missing-view message. id is assigned before every
      // break below, which Java needs for the later read.
      CoordinatorLayout atlasAutoDetectBottomSheetDialog = (CoordinatorLayout) rootView;

      id = R.id.atlas_auto_detect_connect_button;
      // A found view of the wrong class throws ClassCastException on this assignment; only null
      // sends control to the error path.
      Button atlasAutoDetectConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasAutoDetectConnectButton == null) {
        break missingId;
      }

      id = R.id.atlas_auto_detect_connected_shoe_text;
      TextView atlasAutoDetectConnectedShoeText = ViewBindings.findChildViewById(rootView, id);
      if (atlasAutoDetectConnectedShoeText == null) {
        break missingId;
      }

      id = R.id.atlas_auto_detect_shoe_image;
      ImageView atlasAutoDetectShoeImage = ViewBindings.findChildViewById(rootView, id);
      if (atlasAutoDetectShoeImage == null) {
        break missingId;
      }

      id = R.id.atlas_auto_detect_ua_record_icon;
      ImageView atlasAutoDetectUaRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasAutoDetectUaRecordIcon == null) {
        break missingId;
      }

      id = R.id.auto_detect_dismiss;
      ImageView autoDetectDismiss = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectDismiss == null) {
        break missingId;
      }

      id = R.id.auto_detect_ripple;
      ImageView autoDetectRipple = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectRipple == null) {
        break missingId;
      }

      // The last lookup: passing it means all seven children exist. The constructor then receives
      // the root twice, once as rootView and once as the dialog field.
      id = R.id.auto_detect_topography_view;
      View autoDetectTopographyView = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectTopographyView == null) {
        break missingId;
      }

      return new FragmentAtlasAutoDetectBinding((CoordinatorLayout) rootView,
          atlasAutoDetectBottomSheetDialog, atlasAutoDetectConnectButton,
          atlasAutoDetectConnectedShoeText, atlasAutoDetectShoeImage, atlasAutoDetectUaRecordIcon,
          autoDetectDismiss, autoDetectRipple, autoDetectTopographyView);
    }
    // If, say, the ripple image is absent, id is R.id.auto_detect_ripple and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns, in which case the caller gets null.
    return null;
  }
}
