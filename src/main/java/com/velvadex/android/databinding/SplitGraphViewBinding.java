/*
 * Binds the split graph view layout, a FrameLayout root holding a SplitsGraphGridLineChart and a
 * RecyclerView named content. inflate optionally attaches the root to a parent and then delegates
 * to bind. bind checks the chart first and the list second, so when both are absent the error
 * names the chart.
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

import unnamed.NullPointerThrower;

public final class SplitGraphViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SplitsGraphGridLineChart chartGridline;

  @NonNull
  public final RecyclerView content;

  private SplitGraphViewBinding(@NonNull FrameLayout rootView,
      @NonNull SplitsGraphGridLineChart chartGridline, @NonNull RecyclerView content) {
    this.rootView = rootView;
    this.chartGridline = chartGridline;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_graph_view, parent, false);
    // When this is true, parent must be non-null; the root is added with the layout params the
    // inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitGraphViewBinding bind(@NonNull View rootView) {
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

      // The root cast assumes the layout's top element is a FrameLayout; a different root type
      // throws ClassCastException here, after both lookups have succeeded.
      return new SplitGraphViewBinding((FrameLayout) rootView, chartGridline, content);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
