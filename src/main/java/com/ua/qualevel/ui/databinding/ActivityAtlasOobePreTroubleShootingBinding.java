/*
 * Binds the views of the activity_atlas_oobe_pre_trouble_shooting layout to typed fields: a bottom
 * button, a subtitle and a title under a PercentFrameLayout root. inflate builds the tree and
 * forwards it to bind. bind finds the three children by id, casts the root and passes everything
 * to the private constructor, so a finished instance never holds a null view.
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

public final class ActivityAtlasOobePreTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ActivityAtlasOobePreTroubleShootingBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button bottomButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasOobePreTroubleShootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasOobePreTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to derive layout params. The view is added to it separately, only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_atlas_oobe_pre_trouble_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasOobePreTroubleShootingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order: bottom button, subtitle, title. If both subtitle and title are
    // missing, the message names subtitle, because the first break ends the search.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a PercentFrameLayout.
      return new ActivityAtlasOobePreTroubleShootingBinding((PercentFrameLayout) rootView,
          bottomButton, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
