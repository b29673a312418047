/*
 * Binds the plan_activity layout, a ConstraintLayout row with eleven required children: three
 * TextViews for name, instructions and rest, three thumbnail ImageViews, a LinearLayout for stat
 * targets, a Barrier and three plain Views. Callers get an instance through inflate or bind and
 * then work with the public fields directly. The class keeps no state beyond those references.
 * bind checks every child before constructing anything, so a returned binding has all fields set.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class PlanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityInstructions;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final View activitySeparator;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout or subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout activityStatTargetContainer;

  @NonNull
  public final ImageView activityThumbnail;

  @NonNull
  public final ImageView activityThumbnailBackground;

  @NonNull
  public final ImageView activityThumbnailPlayButton;

  /**
   * A ConstraintLayout helper that draws nothing. It is still found and checked like any other
   * child, so the layout must keep this id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View imageviewSpacer;

  @NonNull
  public final TextView restText;

  @NonNull
  public final View roundBorder;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private PlanActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityInstructions, @NonNull TextView activityName,
      @NonNull View activitySeparator, @NonNull LinearLayout activityStatTargetContainer,
      @NonNull ImageView activityThumbnail, @NonNull ImageView activityThumbnailBackground,
      @NonNull ImageView activityThumbnailPlayButton, @NonNull Barrier barrier,
      @NonNull View imageviewSpacer, @NonNull TextView restText, @NonNull View roundBorder) {
    this.rootView = rootView;
    this.activityInstructions = activityInstructions;
    this.activityName = activityName;
    this.activitySeparator = activitySeparator;
    this.activityStatTargetContainer = activityStatTargetContainer;
    this.activityThumbnail = activityThumbnail;
    this.activityThumbnailBackground = activityThumbnailBackground;
    this.activityThumbnailPlayButton = activityThumbnailPlayButton;
    this.barrier = barrier;
    this.imageviewSpacer = imageviewSpacer;
    this.restText = restText;
    this.roundBorder = roundBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout params. Attachment, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either binds a local or records its id and leaves the block. This order decides
    // which id is reported when several are missing: with both activityName and restText absent,
    // activityName is named.
    missingId: {
      TextView activityInstructions = ViewBindings.findChildViewById(rootView, R.id.activityInstructions);
      if (activityInstructions == null) {
        id = R.id.activityInstructions;
        break missingId;
      }
      TextView activityName = ViewBindings.findChildViewById(rootView, R.id.activityName);
      if (activityName == null) {
        id = R.id.activityName;
        break missingId;
      }
      View activitySeparator = ViewBindings.findChildViewById(rootView, R.id.activitySeparator);
      if (activitySeparator == null) {
        id = R.id.activitySeparator;
        break missingId;
      }
      LinearLayout activityStatTargetContainer = ViewBindings.findChildViewById(rootView, R.id.activityStatTargetContainer);
      if (activityStatTargetContainer == null) {
        id = R.id.activityStatTargetContainer;
        break missingId;
      }
      ImageView activityThumbnail = ViewBindings.findChildViewById(rootView, R.id.activityThumbnail);
      if (activityThumbnail == null) {
        id = R.id.activityThumbnail;
        break missingId;
      }
      ImageView activityThumbnailBackground = ViewBindings.findChildViewById(rootView, R.id.activityThumbnailBackground);
      if (activityThumbnailBackground == null) {
        id = R.id.activityThumbnailBackground;
        break missingId;
      }
      ImageView activityThumbnailPlayButton = ViewBindings.findChildViewById(rootView, R.id.activityThumbnailPlayButton);
      if (activityThumbnailPlayButton == null) {
        id = R.id.activityThumbnailPlayButton;
        break missingId;
      }
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        id = R.id.barrier;
        break missingId;
      }
      View imageviewSpacer = ViewBindings.findChildViewById(rootView, R.id.imageviewSpacer);
      if (imageviewSpacer == null) {
        id = R.id.imageviewSpacer;
        break missingId;
      }
      TextView restText = ViewBindings.findChildViewById(rootView, R.id.restText);
      if (restText == null) {
        id = R.id.restText;
        break missingId;
      }
      View roundBorder = ViewBindings.findChildViewById(rootView, R.id.roundBorder);
      if (roundBorder == null) {
        id = R.id.roundBorder;
        break missingId;
      }
      // Only reached when all eleven lookups succeeded. The cast needs the root to be a
      // ConstraintLayout.
      return new PlanActivityBinding((ConstraintLayout) rootView, activityInstructions, activityName,
          activitySeparator, activityStatTargetContainer, activityThumbnail,
          activityThumbnailBackground, activityThumbnailPlayButton, barrier, imageviewSpacer,
          restText, roundBorder);
    }
    // Reached only through break, so id always holds the first missing child's id. getResourceName
    // expands it to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
