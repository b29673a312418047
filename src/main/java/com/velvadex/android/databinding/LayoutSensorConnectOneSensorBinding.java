/*
 * Holds typed references for the layout_sensor_connect_one_sensor layout, whose LinearLayout root
 * serves as the cell and holds three TextViews for data, label and units. inflate parses the
 * layout and hands the root to bind. bind checks the ids in the order data, label, units, and
 * either builds the holder or throws a NullPointerException naming the first id that is absent.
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

public final class LayoutSensorConnectOneSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout lSensorConnectOneCell;

  @NonNull
  public final TextView tvSensorConnectData;

  @NonNull
  public final TextView tvSensorConnectLabel;

  @NonNull
  public final TextView tvSensorConnectUnits;

  /**
   * Private, so all five references reach it only through bind, each already checked non-null.
   */
  private LayoutSensorConnectOneSensorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lSensorConnectOneCell, @NonNull TextView tvSensorConnectData,
      @NonNull TextView tvSensorConnectLabel, @NonNull TextView tvSensorConnectUnits) {
    this.rootView = rootView;
    this.lSensorConnectOneCell = lSensorConnectOneCell;
    this.tvSensorConnectData = tvSensorConnectData;
    this.tvSensorConnectLabel = tvSensorConnectLabel;
    this.tvSensorConnectUnits = tvSensorConnectUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSensorConnectOneSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSensorConnectOneSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; the parent, when given, only
    // supplies layout params before addView attaches the root.
    View root = inflater.inflate(R.layout.layout_sensor_connect_one_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSensorConnectOneSensorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    missingId: {
      // The root is the cell itself, so it is cast rather than searched for; a root of another
      // type throws ClassCastException here, before any lookup runs.
      LinearLayout lSensorConnectOneCell = (LinearLayout) rootView;

      // findChildViewById searches below rootView, so each TextView must sit inside the cell, not
      // be the root.
      id = R.id.tvSensorConnectData;
      TextView tvSensorConnectData = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorConnectData == null) {
        break missingId;
      }

      id = R.id.tvSensorConnectLabel;
      TextView tvSensorConnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorConnectLabel == null) {
        break missingId;
      }

      // The last check: reaching the constructor means data, label and units were all found.
      id = R.id.tvSensorConnectUnits;
      TextView tvSensorConnectUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorConnectUnits == null) {
        break missingId;
      }

      return new LayoutSensorConnectOneSensorBinding((LinearLayout) rootView, lSensorConnectOneCell,
          tvSensorConnectData, tvSensorConnectLabel, tvSensorConnectUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
