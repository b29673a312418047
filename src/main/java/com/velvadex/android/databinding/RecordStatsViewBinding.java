/*
 * Holds typed views for record_stats_view: the root LinearLayout, exposed a second time as
 * statCell, plus the label and value text views. These use the app's own TextView widget class
 * rather than the framework one. inflate always routes through bind, so the checks there apply to
 * every construction path.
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

public final class RecordStatsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statCell;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statValue;

  private RecordStatsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statCell,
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
  public static RecordStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStatsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // statCell is the same object as rootView, not a child. The cast runs first, so a wrongly
      // typed root fails before the statLabel and statValue ids are checked.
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

      return new RecordStatsViewBinding((LinearLayout) rootView, statCell, statLabel, statValue);
    }
    // getResourceName turns the failing integer id into its package:id/name form before the
    // message goes to NullPointerThrower. For example, the name ends in id/statValue when only the
    // value view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
