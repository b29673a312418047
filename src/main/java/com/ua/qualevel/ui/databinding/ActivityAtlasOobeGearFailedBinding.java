/*
 * Binds the views of the activity_atlas_oobe_gear_failed layout to typed fields, so callers can
 * reach them without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which resolves
 * each required child by id and calls the private constructor only after that. A finished instance
 * therefore holds every view non-null, and the root must be a ConstraintLayout or the cast in bind
 * fails.
 */
package com.ua.qualevel.ui.databinding;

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

import com.ua.qualevel.ui.R;

/**
 * Each public field is fixed at construction, so a binding stays tied to one inflated view tree;
 * inflating again gives a separate instance.
 */
public final class ActivityAtlasOobeGearFailedBinding implements ViewBinding {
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
   * Refers to the same object as rootView, exposed as a public field of the concrete type under
   * the root's id name.
   */
  @NonNull
  public final ConstraintLayout gearFailedRootLayout;

  @NonNull
  public final Button retryButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAtlasOobeGearFailedBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAtlasOobeGearFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasOobeGearFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and leaves the add to the next step. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_atlas_oobe_gear_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasOobeGearFailedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and falls to the throw with id still
    // holding the failed lookup. For example, a missing retry button leaves id at
    // R.id.retry_button.
    missingId: {
      id = R.id.activity_atlas_oobe_gear_failed_subtitle;
      TextView activityAtlasOobeGearFailedSubtitle = rootView.findViewById(id);
      if (activityAtlasOobeGearFailedSubtitle == null) {
        break missingId;
      }

      id = R.id.activity_atlas_oobe_gear_failed_title;
      TextView activityAtlasOobeGearFailedTitle = rootView.findViewById(id);
      if (activityAtlasOobeGearFailedTitle == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_gear_failed_icon;
      ImageView atlasOobeGearFailedIcon = rootView.findViewById(id);
      if (atlasOobeGearFailedIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_gear_failed_support_button;
      Button atlasOobeGearFailedSupportButton = rootView.findViewById(id);
      if (atlasOobeGearFailedSupportButton == null) {
        break missingId;
      }

      id = R.id.atlas_pairing_cancel_button;
      ImageView atlasPairingCancelButton = rootView.findViewById(id);
      if (atlasPairingCancelButton == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup or null check is done here. A root of
      // any other type throws ClassCastException on this line.
      ConstraintLayout gearFailedRootLayout = (ConstraintLayout) rootView;

      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      return new ActivityAtlasOobeGearFailedBinding((ConstraintLayout) rootView,
          activityAtlasOobeGearFailedSubtitle, activityAtlasOobeGearFailedTitle,
          atlasOobeGearFailedIcon, atlasOobeGearFailedSupportButton, atlasPairingCancelButton,
          gearFailedRootLayout, retryButton);
    }
    // getResourceName yields the full package:type/entry form, so the message names the view even
    // though only its int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
