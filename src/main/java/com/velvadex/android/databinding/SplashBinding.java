/*
 * Wraps the splash layout so callers get typed references to its views without looking them up by
 * hand. Callers either use an inflate overload, which ends in bind, or pass an existing root
 * straight to bind. bind finds each required child, and the binding keeps the root and those
 * children. The root is exposed twice, through getRoot and through the splash field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buildVersion;

  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final ImageView splashscreenIconView;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buildVersion,
      @NonNull ConstraintLayout splash, @NonNull ImageView splashscreenIconView) {
    this.rootView = rootView;
    this.buildVersion = buildVersion;
    this.splash = splash;
    this.splashscreenIconView = splashscreenIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent supply layout
    // params, and the inflater returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found,
    // and the message below is built from it.
    missingId: {
      id = R.id.buildVersion;
      LinearLayout buildVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildVersion == null) {
        break missingId;
      }

      // The root itself serves as splash; the cast throws ClassCastException if bind is given a
      // root that is not a ConstraintLayout.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.splashscreen_icon_view;
      ImageView splashscreenIconView = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenIconView == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, buildVersion, splash,
          splashscreenIconView);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
