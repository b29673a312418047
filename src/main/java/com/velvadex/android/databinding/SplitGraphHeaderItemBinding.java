/*
 * Binds the split graph header item layout, a FrameLayout holding a SplitsGraphNumberChart and a
 * title TextView, into one object with typed fields. The inflate overloads produce the root view
 * and hand it to bind, which can also be called alone on a root inflated elsewhere. bind must find
 * both children or it fails, so every binding it returns has both fields set.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class SplitGraphHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SplitsGraphNumberChart splitsGraphHeader;

  @NonNull
  public final TextView titleHeader;

  private SplitGraphHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull SplitsGraphNumberChart splitsGraphHeader, @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.splitsGraphHeader = splitsGraphHeader;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitGraphHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitGraphHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the parent's layout params
    // for the root without adding it yet.
    View root = inflater.inflate(R.layout.split_graph_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitGraphHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splits_graph_header;
      // The search covers rootView's descendants, and the result type is inferred from the
      // variable, so a view with this id but a different class throws ClassCastException here.
      SplitsGraphNumberChart splitsGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (splitsGraphHeader == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      return new SplitGraphHeaderItemBinding((FrameLayout) rootView, splitsGraphHeader, titleHeader);
    }
    // Reached only after a break; getResourceName turns the id left by the failed lookup into its
    // resource name, so a missing title header reports the title_header name.
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
