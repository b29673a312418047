/*
 * Binds split_graph_view_old, a FrameLayout holding a split grid-line chart, a RecyclerView and a
 * divider. Both inflate overloads funnel into bind. bind looks up the three children in order and
 * stops at the first missing one, throwing a NullPointerException that carries its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.graphs.splits.SplitsGraphGridLineChart;

@SuppressWarnings("ALL")
public final class SplitGraphViewOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be the app's SplitsGraphGridLineChart; a view of another class under this id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final SplitsGraphGridLineChart chartGridline;

  @NonNull
  public final RecyclerView content;

  /**
   * Declared as a plain View, so any view type under gridline_divider is accepted.
   */
  @NonNull
  public final View gridlineDivider;

  private SplitGraphViewOldBinding(@NonNull FrameLayout rootView,
      @NonNull SplitsGraphGridLineChart chartGridline, @NonNull RecyclerView content,
      @NonNull View gridlineDivider) {
    this.rootView = rootView;
    this.chartGridline = chartGridline;
    this.content = content;
    this.gridlineDivider = gridlineDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitGraphViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitGraphViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_graph_view_old, parent, false);
    // The caller's flag decides attachment here, after inflation, instead of inside
    // LayoutInflater.inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitGraphViewOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_gridline;
      SplitsGraphGridLineChart chartGridline = ViewBindings.findChildViewById(rootView, id);
      if (chartGridline == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gridline_divider;
      View gridlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (gridlineDivider == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a FrameLayout is only detected after
      // all children were found.
      return new SplitGraphViewOldBinding((FrameLayout) rootView, chartGridline, content,
          gridlineDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
