/*
 * Gives typed access to the eight named views of the share_image_layout layout, with the
 * ConstraintLayout root kept apart and returned by getRoot. Either inflate method inflates the
 * layout without attaching, adds it to parent only on request, then hands the root to bind. bind
 * looks the eight ids up one after another and creates the binding only if none is absent; the
 * first absent id is named in the message passed to wj7.a. The fields are final and set only by
 * the private constructor, so a binding never points at a different view later.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ComposerStatView;

import unnamed.wj7;

/**
 * The ViewBinding interface to access views in the share_image_layout.xml layout file
 */
public final class ShareImageLayoutBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposerStatView composerStat1;

  @NonNull
  public final ComposerStatView composerStat2;

  @NonNull
  public final ComposerStatView composerStat3;

  @NonNull
  public final ImageView composerUaLogo;

  @NonNull
  public final ImageView shareComposerGradient;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareImageComposerContainer;

  @NonNull
  public final TextView workoutShareGarminSource;

  private ShareImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposerStatView composerStat1, @NonNull ComposerStatView composerStat2,
      @NonNull ComposerStatView composerStat3, @NonNull ImageView composerUaLogo,
      @NonNull ImageView shareComposerGradient, @NonNull ImageView shareImage,
      @NonNull LinearLayout shareImageComposerContainer,
      @NonNull TextView workoutShareGarminSource) {
    this.rootView = rootView;
    this.composerStat1 = composerStat1;
    this.composerStat2 = composerStat2;
    this.composerStat3 = composerStat3;
    this.composerUaLogo = composerUaLogo;
    this.shareComposerGradient = shareComposerGradient;
    this.shareImage = shareImage;
    this.shareImageComposerContainer = shareImageComposerContainer;
    this.workoutShareGarminSource = workoutShareGarminSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must set
    // layout params when placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of parent, so bind
    // receives the right view whether or not it is attached.
    View root = inflater.inflate(R.layout.share_image_layout, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImageLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.composer_stat_1;
      // The three stat lookups run in numeric order, so if composer_stat_1 is present but both
      // composer_stat_2 and composer_stat_3 are absent, the message names composer_stat_2 only.
      ComposerStatView composerStat1 = ViewBindings.findChildViewById(rootView, id);
      if (composerStat1 == null) {
        break missingId;
      }

      id = R.id.composer_stat_2;
      ComposerStatView composerStat2 = ViewBindings.findChildViewById(rootView, id);
      if (composerStat2 == null) {
        break missingId;
      }

      id = R.id.composer_stat_3;
      ComposerStatView composerStat3 = ViewBindings.findChildViewById(rootView, id);
      if (composerStat3 == null) {
        break missingId;
      }

      id = R.id.composer_ua_logo;
      ImageView composerUaLogo = ViewBindings.findChildViewById(rootView, id);
      if (composerUaLogo == null) {
        break missingId;
      }

      id = R.id.share_composer_gradient;
      ImageView shareComposerGradient = ViewBindings.findChildViewById(rootView, id);
      if (shareComposerGradient == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareImageComposerContainer;
      LinearLayout shareImageComposerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareImageComposerContainer == null) {
        break missingId;
      }

      id = R.id.workout_share_garmin_source;
      // The view under this id must be an android.widget.TextView or subclass; a view of another
      // type makes this assignment throw ClassCastException instead of reporting a missing view.
      TextView workoutShareGarminSource = ViewBindings.findChildViewById(rootView, id);
      if (workoutShareGarminSource == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ShareImageLayoutBinding((ConstraintLayout) rootView, composerStat1, composerStat2,
          composerStat3, composerUaLogo, shareComposerGradient, shareImage,
          shareImageComposerContainer, workoutShareGarminSource);
    }
    // Reached only by a break; id still holds the first id not found, and getResourceName turns it
    // into its package:type/entry form for the message.
    wj7.a("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
