/*
 * Gives typed access to the views of the fragment_shoe_auto_detect layout, whose root is a
 * CoordinatorLayout. Both inflate methods inflate the layout and hand the root to bind, and bind
 * can also take an already inflated root. bind casts the root, then looks up seven child views by
 * id in declaration order. A holder of final references is built only when all seven are found.
 * Otherwise the first missing id is reported through MissingViewReporter and null is returned.
 * Button, TextView and ImageView here are the android.widget classes.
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

import unnamed.MissingViewReporter;

public final class FragmentShoeAutoDetectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Aliases the root: bind assigns the cast root view to both this field and rootView.
   */
  @NonNull
  public final CoordinatorLayout atlasAutoDetectBottomSheetDialog;

  @NonNull
  public final Button atlasAutoDetectConnectButton;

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
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View autoDetectTopographyView;

  private FragmentShoeAutoDetectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout atlasAutoDetectBottomSheetDialog,
      @NonNull Button atlasAutoDetectConnectButton,
      @NonNull TextView atlasAutoDetectConnectedShoeText,
      @NonNull ImageView atlasAutoDetectShoeImage,
      @NonNull ImageView atlasAutoDetectUaRecordIcon, @NonNull ImageView autoDetectDismiss,
      @NonNull ImageView autoDetectRipple, @NonNull View autoDetectTopographyView) {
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

  @NonNull
  public static FragmentShoeAutoDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; attaching afterwards with addView
   * keeps the layout root, not the parent, as what bind receives.
   */
  @NonNull
  public static FragmentShoeAutoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shoe_auto_detect, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeAutoDetectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any id is checked.
      CoordinatorLayout atlasAutoDetectBottomSheetDialog = (CoordinatorLayout) rootView;

      // Lookup ids use the layout's snake_case names while the fields use camelCase, so renaming
      // an id in the layout means changing the matching R.id reference here.
      id = R.id.atlas_auto_detect_connect_button;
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

      id = R.id.auto_detect_topography_view;
      View autoDetectTopographyView = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectTopographyView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentShoeAutoDetectBinding((CoordinatorLayout) rootView,
          atlasAutoDetectBottomSheetDialog, atlasAutoDetectConnectButton,
          atlasAutoDetectConnectedShoeText, atlasAutoDetectShoeImage, atlasAutoDetectUaRecordIcon,
          autoDetectDismiss, autoDetectRipple, autoDetectTopographyView);
    }
    // Only a break reaches this line; id then holds the first missing view, and getResourceName
    // expands it to package:type/entry form for the report.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
