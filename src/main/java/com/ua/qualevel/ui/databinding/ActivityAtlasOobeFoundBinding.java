/*
 * Binds the activity_atlas_oobe_found layout: a PercentFrameLayout root with a continue button and
 * a shoe image. bind finds the button, takes the root itself as oobeFoundRootLayout, then finds
 * the image. The holder is built only if both lookups succeed; otherwise a NullPointerException
 * names the absent ID.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ActivityAtlasOobeFoundBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button atlasOobeFoundContinueButton;

  @NonNull
  public final PercentFrameLayout oobeFoundRootLayout;

  @NonNull
  public final ImageView shoeImage;

  private ActivityAtlasOobeFoundBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button atlasOobeFoundContinueButton,
      @NonNull PercentFrameLayout oobeFoundRootLayout, @NonNull ImageView shoeImage) {
    this.rootView = rootView;
    this.atlasOobeFoundContinueButton = atlasOobeFoundContinueButton;
    this.oobeFoundRootLayout = oobeFoundRootLayout;
    this.shoeImage = shoeImage;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasOobeFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasOobeFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. With attachToParent true the root is added to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.activity_atlas_oobe_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasOobeFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atlas_oobe_found_continue_button;
      Button atlasOobeFoundContinueButton = rootView.findViewById(id);
      if (atlasOobeFoundContinueButton == null) {
        break missingId;
      }

      // This cast sits between the two lookups and leaves id at the continue button ID. A failed
      // cast throws ClassCastException rather than the missing-view error, so a wrong root type
      // surfaces before the image is checked.
      PercentFrameLayout oobeFoundRootLayout = (PercentFrameLayout) rootView;

      id = R.id.shoe_image;
      ImageView shoeImage = rootView.findViewById(id);
      if (shoeImage == null) {
        break missingId;
      }

      return new ActivityAtlasOobeFoundBinding((PercentFrameLayout) rootView,
          atlasOobeFoundContinueButton, oobeFoundRootLayout, shoeImage);
    }
    // Example: with the continue button present and shoe_image missing, id was last set to
    // R.id.shoe_image, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
