/*
 * Binds the workout_detail_map_old layout, whose LinearLayout root holds one required
 * GoogleMapView; bind finds it by ID and throws with its resource name when it is absent.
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
import com.velvadex.android.map.view.google.GoogleMapView;

public final class WorkoutDetailMapOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoogleMapView mapView;

  private WorkoutDetailMapOldBinding(@NonNull LinearLayout rootView,
      @NonNull GoogleMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailMapOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailMapOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent supplies only layout params; addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_detail_map_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailMapOldBinding bind(@NonNull View rootView) {
    int id;

    // With a single required child, the check throws directly instead of using a labeled block as
    // the bindings with several children do.
    id = R.id.map_view;
    GoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
    if (mapView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the map view is found, so a missing map_view reports
    // NullPointerException even when the root is not a LinearLayout.
    return new WorkoutDetailMapOldBinding((LinearLayout) rootView, mapView);
  }
}
