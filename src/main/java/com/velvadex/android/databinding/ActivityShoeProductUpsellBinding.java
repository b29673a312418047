/*
 * Wraps the activity_shoe_product_upsell layout in typed references to its views. inflate builds
 * the view tree and passes it to bind. bind finds eleven children by resource ID and hands them,
 * together with the root, to the private constructor, so each public field is set once and never
 * reassigned. The root RelativeLayout is also stored as atlasProductUpsellLayout, so both
 * references point at the same view. Whether a caller inflates a new tree or binds one that
 * already exists, the same lookups run.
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
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.TopCropImageView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerThrower;

public final class ActivityShoeProductUpsellBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout instead of
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts rootView into this field instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout atlasProductUpsellLayout;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final TextView devicesDebugToolEnabledTextView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView hovrConversionDescription;

  @NonNull
  public final TopCropImageView hovrConversionPromoImage;

  @NonNull
  public final ImageView hovrConversionPromoImageCropCenter;

  @NonNull
  public final TextView hovrConversionTitle;

  @NonNull
  public final LinearLayout hovrText;

  @NonNull
  public final TextView learnMore;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond the View API.
   */
  @NonNull
  public final View qrScanToolView;

  @NonNull
  public final ImageView uaLogoImageView;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityShoeProductUpsellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout atlasProductUpsellLayout, @NonNull Button connectButton,
      @NonNull TextView devicesDebugToolEnabledTextView, @NonNull ImageView dismissButton,
      @NonNull TextView hovrConversionDescription, @NonNull TopCropImageView hovrConversionPromoImage,
      @NonNull ImageView hovrConversionPromoImageCropCenter, @NonNull TextView hovrConversionTitle,
      @NonNull LinearLayout hovrText, @NonNull TextView learnMore, @NonNull View qrScanToolView,
      @NonNull ImageView uaLogoImageView) {
    this.rootView = rootView;
    this.atlasProductUpsellLayout = atlasProductUpsellLayout;
    this.connectButton = connectButton;
    this.devicesDebugToolEnabledTextView = devicesDebugToolEnabledTextView;
    this.dismissButton = dismissButton;
    this.hovrConversionDescription = hovrConversionDescription;
    this.hovrConversionPromoImage = hovrConversionPromoImage;
    this.hovrConversionPromoImageCropCenter = hovrConversionPromoImageCropCenter;
    this.hovrConversionTitle = hovrConversionTitle;
    this.hovrText = hovrText;
    this.learnMore = learnMore;
    this.qrScanToolView = qrScanToolView;
    this.uaLogoImageView = uaLogoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoeProductUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoeProductUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become proper LayoutParams;
    // attaching is done separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_shoe_product_upsell, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoeProductUpsellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-ID message.
      RelativeLayout atlasProductUpsellLayout = (RelativeLayout) rootView;

      // id is reassigned before each lookup. If dismiss_button is missing, id equals
      // R.id.dismiss_button when the break fires, so the message names that view and no other.
      id = R.id.connect_button;
      // findChildViewById returns null when no view with this ID is found. Its generic result
      // takes on the declared variable's type, so a view of another class fails with
      // ClassCastException at this assignment.
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.devices_debug_tool_enabled_text_view;
      TextView devicesDebugToolEnabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (devicesDebugToolEnabledTextView == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.hovr_conversion_description;
      TextView hovrConversionDescription = ViewBindings.findChildViewById(rootView, id);
      if (hovrConversionDescription == null) {
        break missingId;
      }

      id = R.id.hovr_conversion_promo_image;
      TopCropImageView hovrConversionPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (hovrConversionPromoImage == null) {
        break missingId;
      }

      id = R.id.hovr_conversion_promo_image_crop_center;
      ImageView hovrConversionPromoImageCropCenter = ViewBindings.findChildViewById(rootView, id);
      if (hovrConversionPromoImageCropCenter == null) {
        break missingId;
      }

      id = R.id.hovr_conversion_title;
      TextView hovrConversionTitle = ViewBindings.findChildViewById(rootView, id);
      if (hovrConversionTitle == null) {
        break missingId;
      }

      id = R.id.hovr_text;
      LinearLayout hovrText = ViewBindings.findChildViewById(rootView, id);
      if (hovrText == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.qr_scan_tool_view;
      View qrScanToolView = ViewBindings.findChildViewById(rootView, id);
      if (qrScanToolView == null) {
        break missingId;
      }

      id = R.id.uaLogoImageView;
      ImageView uaLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaLogoImageView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found their view.
      return new ActivityShoeProductUpsellBinding((RelativeLayout) rootView,
          atlasProductUpsellLayout, connectButton, devicesDebugToolEnabledTextView, dismissButton,
          hovrConversionDescription, hovrConversionPromoImage, hovrConversionPromoImageCropCenter,
          hovrConversionTitle, hovrText, learnMore, qrScanToolView, uaLogoImageView);
    }
    // getResourceName gives the full package:type/entry name; if learn_more is the first one
    // missing, the message ends in id/learn_more.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Present because the compiler requires a return here; it runs only if the preceding call
    // returns normally.
    return null;
  }
}
