/*
 * Gives typed access to the views of a screen under a ConstraintLayout root: title, subtitle,
 * icon, support and retry buttons, and a cancel image. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the six children by id and takes gearFailedRootLayout from
 * the root itself. It builds the instance only when all six were found; otherwise it reports the
 * first missing one, in lookup order, by resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoobeGearCreationFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAtlasOobeGearFailedSubtitle;

  @NonNull
  public final TextView activityAtlasOobeGearFailedTitle;

  @NonNull
  public final ImageView atlasOobeGearFailedIcon;

  @NonNull
  public final Button atlasOobeGearFailedSupportButton;

  @NonNull
  public final ImageView atlasPairingCancelButton;

  /**
   * Not looked up: bind sets it to rootView, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gearFailedRootLayout;

  @NonNull
  public final Button retryButton;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentShoobeGearCreationFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAtlasOobeGearFailedSubtitle,
      @NonNull TextView activityAtlasOobeGearFailedTitle, @NonNull ImageView atlasOobeGearFailedIcon,
      @NonNull Button atlasOobeGearFailedSupportButton, @NonNull ImageView atlasPairingCancelButton,
      @NonNull ConstraintLayout gearFailedRootLayout, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.activityAtlasOobeGearFailedSubtitle = activityAtlasOobeGearFailedSubtitle;
    this.activityAtlasOobeGearFailedTitle = activityAtlasOobeGearFailedTitle;
    this.atlasOobeGearFailedIcon = atlasOobeGearFailedIcon;
    this.atlasOobeGearFailedSupportButton = atlasOobeGearFailedSupportButton;
    this.atlasPairingCancelButton = atlasPairingCancelButton;
    this.gearFailedRootLayout = gearFailedRootLayout;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoobeGearCreationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoobeGearCreationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attach is false, parent only drives layout params here. The addView below runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shoobe_gear_creation_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoobeGearCreationFailedBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Each lookup first stores its id, so a break leaves id at the failed view. If
    // atlas_pairing_cancel_button is missing, the five earlier lookups succeed, id stays at that
    // id, and retry_button is never checked.
    missingId: {
      id = R.id.activity_atlas_oobe_gear_failed_subtitle;
      TextView activityAtlasOobeGearFailedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAtlasOobeGearFailedSubtitle == null) {
        break missingId;
      }

      id = R.id.activity_atlas_oobe_gear_failed_title;
      TextView activityAtlasOobeGearFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAtlasOobeGearFailedTitle == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_gear_failed_icon;
      ImageView atlasOobeGearFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeGearFailedIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_gear_failed_support_button;
      Button atlasOobeGearFailedSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeGearFailedSupportButton == null) {
        break missingId;
      }

      id = R.id.atlas_pairing_cancel_button;
      ImageView atlasPairingCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasPairingCancelButton == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot trigger the missing-view path. A
      // root of another type throws ClassCastException here.
      ConstraintLayout gearFailedRootLayout = (ConstraintLayout) rootView;

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new FragmentShoobeGearCreationFailedBinding((ConstraintLayout) rootView,
          activityAtlasOobeGearFailedSubtitle, activityAtlasOobeGearFailedTitle,
          atlasOobeGearFailedIcon, atlasOobeGearFailedSupportButton, atlasPairingCancelButton,
          gearFailedRootLayout, retryButton);
    }
    // getResourceName returns the name in the form package:id/entry, so the example above yields a
    // message ending in :id/atlas_pairing_cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
