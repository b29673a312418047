/*
 * Binds the activity_atlas_oobe_final_trouble_shooting layout: a PercentFrameLayout root with
 * title, subtitle and extra description texts, plus a bottom button and a support button. Both
 * inflate overloads end in bind, which checks the five IDs in order and builds the holder only
 * when all are present. Apart from the private rootView there is no root field, so callers reach
 * the root through getRoot.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ActivityAtlasOobeFinalTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final TextView extraDescription;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button supportButton;

  @NonNull
  public final TextView title;

  private ActivityAtlasOobeFinalTroubleShootingBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button bottomButton, @NonNull TextView extraDescription, @NonNull TextView subtitle,
      @NonNull Button supportButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.extraDescription = extraDescription;
    this.subtitle = subtitle;
    this.supportButton = supportButton;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasOobeFinalTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasOobeFinalTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_atlas_oobe_final_trouble_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasOobeFinalTroubleShootingBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id still naming its lookup. The order is bottom_button,
    // extra_description, subtitle, support_button, title, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.extra_description;
      TextView extraDescription = rootView.findViewById(id);
      if (extraDescription == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.support_button;
      Button supportButton = rootView.findViewById(id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.title;
      // Assigning to TextView casts the found view, so a title ID on a view that is not a TextView
      // throws ClassCastException rather than the missing-ID error.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root other than a PercentFrameLayout throws
      // ClassCastException.
      return new ActivityAtlasOobeFinalTroubleShootingBinding((PercentFrameLayout) rootView,
          bottomButton, extraDescription, subtitle, supportButton, title);
    }
    // Example: if support_button is absent, the first three checks pass, the fourth breaks, and
    // the message ends in id/support_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
