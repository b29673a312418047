/*
 * Gives typed access to the three views of the gauge layout: an ImageView, an indicator image, and
 * the RelativeLayout root. inflate builds the layout and passes its root to bind, which needs
 * exactly two lookups and otherwise reuses the root itself. When either lookup fails, the missing
 * id is reported through MissingViewReporter and null is returned in place of a binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.MissingViewReporter;

public final class GaugeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gauge;

  /**
   * Same object as rootView; bind gets it by casting the root, not by looking it up.
   */
  @NonNull
  public final RelativeLayout gaugeCellLayout;

  /**
   * Typed as AppCompatImageView, so the view under gauge_indicator must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView gaugeIndicator;

  private GaugeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gauge,
      @NonNull RelativeLayout gaugeCellLayout, @NonNull AppCompatImageView gaugeIndicator) {
    this.rootView = rootView;
    this.gauge = gauge;
    this.gaugeCellLayout = gaugeCellLayout;
    this.gaugeIndicator = gaugeIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the parent otherwise only provides LayoutParams,
   * and attaching is done with addView so that bind receives the layout root.
   */
  @NonNull
  public static GaugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaugeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.gauge;
      ImageView gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      // This cast comes after the gauge lookup, so a missing gauge is reported before a
      // non-RelativeLayout root could throw ClassCastException.
      RelativeLayout gaugeCellLayout = (RelativeLayout) rootView;

      // Example: if only this indicator is absent, the gauge lookup succeeds and id is left as
      // R.id.gauge_indicator, which is the name reported below.
      id = R.id.gauge_indicator;
      AppCompatImageView gaugeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gaugeIndicator == null) {
        break missingId;
      }

      return new GaugeBinding((RelativeLayout) rootView, gauge, gaugeCellLayout, gaugeIndicator);
    }
    // Only a break reaches this line, with id naming the failed lookup in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
