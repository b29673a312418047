/*
 * Binds the activity_atlas_oobe_gear layout: a PercentFrameLayout root with a UaCountDownRing and
 * a title text. bind finds the ring, takes the root itself as oobeGearRootLayout, then finds the
 * title. If a view is absent, it throws with the first absent ID's resource name.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;

public final class ActivityAtlasOobeGearBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  /**
   * The view carrying countdown_ring must be a UaCountDownRing or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UaCountDownRing countdownRing;

  @NonNull
  public final PercentFrameLayout oobeGearRootLayout;

  @NonNull
  public final TextView title;

  private ActivityAtlasOobeGearBinding(@NonNull PercentFrameLayout rootView,
      @NonNull UaCountDownRing countdownRing,
      @NonNull PercentFrameLayout oobeGearRootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.countdownRing = countdownRing;
    this.oobeGearRootLayout = oobeGearRootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasOobeGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasOobeGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_atlas_oobe_gear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasOobeGearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countdown_ring;
      UaCountDownRing countdownRing = rootView.findViewById(id);
      if (countdownRing == null) {
        break missingId;
      }

      // The root is cast between the two lookups. A root other than a PercentFrameLayout throws
      // ClassCastException before the title is checked.
      PercentFrameLayout oobeGearRootLayout = (PercentFrameLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAtlasOobeGearBinding((PercentFrameLayout) rootView, countdownRing,
          oobeGearRootLayout, title);
    }
    // Example: with the ring present and the title missing, id is left at R.id.title, so the
    // message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
