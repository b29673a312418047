/*
 * Binds a stat cell layout, a LinearLayout root that is also exposed as statCell, holding a label
 * TextView and a value TextView. inflate produces the root and hands it to bind. bind casts the
 * root, then looks up the label and the value in that order, and builds the binding only when both
 * exist.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class StatCellNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statCell;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statValue;

  private StatCellNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statCell,
      @NonNull TextView statLabel, @NonNull TextView statValue) {
    this.rootView = rootView;
    this.statCell = statCell;
    this.statLabel = statLabel;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatCellNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the root is added to it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stat_cell_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatCellNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set; on a root that is not a LinearLayout it throws
      // ClassCastException instead of reaching the missing-view message, which needs id assigned.
      LinearLayout statCell = (LinearLayout) rootView;

      id = R.id.statLabel;
      TextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // statCell and the root are the same object, so getRoot() and statCell can be used
      // interchangeably.
      return new StatCellNewBinding((LinearLayout) rootView, statCell, statLabel, statValue);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
