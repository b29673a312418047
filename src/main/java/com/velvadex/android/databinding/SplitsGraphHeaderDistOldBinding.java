/*
 * Binds splits_graph_header_dist_old, a LinearLayout row with a right-arrow image, a number chart,
 * a divider and a title. inflate creates the row and passes it to bind. bind resolves the four
 * children in order, recording each id before its lookup, and throws a NullPointerException with
 * the resource name of the first one absent. Every field of a returned binding is therefore
 * non-null, and the root is reached through getRoot.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart;
import com.velvadex.android.ui.widget.TextView;

@SuppressWarnings("ALL")
public final class SplitsGraphHeaderDistOldBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot returns it with the narrower LinearLayout type instead of
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView splitsGraphHeaderArrowRight;

  @NonNull
  public final SplitsGraphNumberChart splitsGraphHeaderDist;

  @NonNull
  public final View splitsGraphHeaderDivider;

  /**
   * This is the app's widget TextView, not android.widget.TextView, so the view under
   * title_header_dist must be of that class.
   */
  @NonNull
  public final TextView titleHeaderDist;

  private SplitsGraphHeaderDistOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView splitsGraphHeaderArrowRight,
      @NonNull SplitsGraphNumberChart splitsGraphHeaderDist,
      @NonNull View splitsGraphHeaderDivider, @NonNull TextView titleHeaderDist) {
    this.rootView = rootView;
    this.splitsGraphHeaderArrowRight = splitsGraphHeaderArrowRight;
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
  public static SplitsGraphHeaderDistOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitsGraphHeaderDistOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splits_graph_header_dist_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitsGraphHeaderDistOldBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor and falls through to the throw below, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.splits_graph_header_arrow_right;
      ImageView splitsGraphHeaderArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (splitsGraphHeaderArrowRight == null) {
        break missingId;
      }

      id = R.id.splits_graph_header_dist;
      // A view with this id that is not a SplitsGraphNumberChart throws ClassCastException at this
      // assignment rather than yielding null.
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

      return new SplitsGraphHeaderDistOldBinding((LinearLayout) rootView,
          splitsGraphHeaderArrowRight, splitsGraphHeaderDist, splitsGraphHeaderDivider,
          titleHeaderDist);
    }
    // Reached only through a break, so id is always assigned by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
