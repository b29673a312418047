/*
 * Binds the distance header layout of the splits graph, a LinearLayout with a number chart, a
 * divider View and a title TextView. Callers inflate through either overload or bind an existing
 * root. bind looks up the three children in a fixed order (chart, divider, title) and builds the
 * binding only when all three are found. The divider is typed as a plain View, so any view class
 * with that id is accepted.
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
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class SplitsGraphHeaderDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplitsGraphNumberChart splitsGraphHeaderDist;

  @NonNull
  public final View splitsGraphHeaderDivider;

  @NonNull
  public final TextView titleHeaderDist;

  private SplitsGraphHeaderDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull SplitsGraphNumberChart splitsGraphHeaderDist,
      @NonNull View splitsGraphHeaderDivider, @NonNull TextView titleHeaderDist) {
    this.rootView = rootView;
    this.splitsGraphHeaderDist = splitsGraphHeaderDist;
    this.splitsGraphHeaderDivider = splitsGraphHeaderDivider;
    this.titleHeaderDist = titleHeaderDist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitsGraphHeaderDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the layout params declared on the root are
    // not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitsGraphHeaderDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splits_graph_header_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitsGraphHeaderDistanceBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if the divider is missing, id still holds
    // splits_graph_header_divider when control leaves the block, and the title is never searched
    // for.
    int id;
    missingId: {
      id = R.id.splits_graph_header_dist;
      SplitsGraphNumberChart splitsGraphHeaderDist = ViewBindings.findChildViewById(rootView, id);
      if (splitsGraphHeaderDist == null) {
        break missingId;
      }

      id = R.id.splits_graph_header_divider;
      View splitsGraphHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (splitsGraphHeaderDivider == null) {
        break missingId;
      }

      id = R.id.title_header_dist;
      TextView titleHeaderDist = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderDist == null) {
        break missingId;
      }

      return new SplitsGraphHeaderDistanceBinding((LinearLayout) rootView, splitsGraphHeaderDist,
          splitsGraphHeaderDivider, titleHeaderDist);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
