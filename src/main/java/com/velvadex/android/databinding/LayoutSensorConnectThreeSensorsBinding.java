/*
 * Holds typed references for the layout_sensor_connect_three_sensors layout: a LinearLayout root
 * plus six TextViews in a left group and a right group, each group having data, label and units.
 * inflate parses the layout and hands its root to bind. bind takes the root as the cell by cast,
 * then looks up the six ids in the order left data, label, units, then right data, label, units.
 * All six must be found; the first absent id ends the search and is named in a
 * NullPointerException.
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

public final class LayoutSensorConnectThreeSensorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind supplies it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout lSensorConnectTwoCell;

  /**
   * The three left-group views; bind checks them before any right-group view.
   */
  @NonNull
  public final TextView tvSensorConnectLeftData;

  @NonNull
  public final TextView tvSensorConnectLeftLabel;

  @NonNull
  public final TextView tvSensorConnectLeftUnits;

  /**
   * The three right-group views, checked only after all left-group views were found.
   */
  @NonNull
  public final TextView tvSensorConnectRightData;

  @NonNull
  public final TextView tvSensorConnectRightLabel;

  @NonNull
  public final TextView tvSensorConnectRightUnits;

  /**
   * Private, so instances exist only once bind has found every view; the root is passed twice,
   * once as rootView and once as the cell.
   */
  private LayoutSensorConnectThreeSensorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lSensorConnectTwoCell, @NonNull TextView tvSensorConnectLeftData,
      @NonNull TextView tvSensorConnectLeftLabel, @NonNull TextView tvSensorConnectLeftUnits,
      @NonNull TextView tvSensorConnectRightData, @NonNull TextView tvSensorConnectRightLabel,
      @NonNull TextView tvSensorConnectRightUnits) {
    this.rootView = rootView;
    this.lSensorConnectTwoCell = lSensorConnectTwoCell;
    this.tvSensorConnectLeftData = tvSensorConnectLeftData;
    this.tvSensorConnectLeftLabel = tvSensorConnectLeftLabel;
    this.tvSensorConnectLeftUnits = tvSensorConnectLeftUnits;
    this.tvSensorConnectRightData = tvSensorConnectRightData;
    this.tvSensorConnectRightLabel = tvSensorConnectRightLabel;
    this.tvSensorConnectRightUnits = tvSensorConnectRightUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSensorConnectThreeSensorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSensorConnectThreeSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root, which bind needs, instead of the parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_sensor_connect_three_sensors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSensorConnectThreeSensorsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any lookup is
      // tried.
      LinearLayout lSensorConnectTwoCell = (LinearLayout) rootView;

      // Lookup order sets the error message: if both the left label and the right data are
      // missing, the left label is checked first, so it is the one named.
      id = R.id.tvSensorConnectLeftData;
      TextView tvSensorConnectLeftData = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorConnectLeftData == null) {
        break missingId;
      }

      id = R.id.tvSensorConnectLeftLabel;
      TextView tvSensorConnectLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorConnectLeftLabel == null) {
        break missingId;
      }

      id = R.id.tvSensorConnectLeftUnits;
      TextView tvSensorConnectLeftUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorConnectLeftUnits == null) {
        break missingId;
      }

      id = R.id.tvSensorConnectRightData;
      TextView tvSensorConnectRightData = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorConnectRightData == null) {
        break missingId;
      }

      id = R.id.tvSensorConnectRightLabel;
      TextView tvSensorConnectRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorConnectRightLabel == null) {
        break missingId;
      }

      id = R.id.tvSensorConnectRightUnits;
      TextView tvSensorConnectRightUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorConnectRightUnits == null) {
        break missingId;
      }

      return new LayoutSensorConnectThreeSensorsBinding((LinearLayout) rootView,
          lSensorConnectTwoCell, tvSensorConnectLeftData, tvSensorConnectLeftLabel,
          tvSensorConnectLeftUnits, tvSensorConnectRightData, tvSensorConnectRightLabel,
          tvSensorConnectRightUnits);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
