/*
 * Binds the atlas_large_stats_view layout: a LinearLayout root holding a label TextView and a
 * value TextView. It is used standalone through inflate, and as a nested binding when a parent
 * binding passes an included sub-tree straight to bind.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class AtlasLargeStatsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private rootView, giving public access to the root typed as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statValue;

  private AtlasLargeStatsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView statLabel, @NonNull TextView statValue) {
    this.rootView = rootView;
    this.container = container;
    this.statLabel = statLabel;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasLargeStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasLargeStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atlas_large_stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasLargeStatsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the container
      LinearLayout container = (LinearLayout) rootView;

      // statLabel and statValue are camelCase resource IDs; renaming them in the layout needs
      // matching changes here.
      id = R.id.statLabel;
      TextView statLabel = (TextView) rootView.findViewById(id);
      if (statLabel == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = (TextView) rootView.findViewById(id);
      if (statValue == null) {
        break missingId;
      }

      return new AtlasLargeStatsViewBinding((LinearLayout) rootView, container, statLabel,
          statValue);
    }
    // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException and never reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
