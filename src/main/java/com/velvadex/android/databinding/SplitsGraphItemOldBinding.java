/*
 * Holds typed references to the views of the splits_graph_item_old layout: a LinearLayout root
 * with a chart container, a title row, and that row's help icon and unit label. Both inflate
 * overloads end in bind. bind looks up each view by id beneath the root and builds the instance
 * only when all five are found. A missing view stops binding with a NullPointerException naming
 * its resource, so callers get either a complete binding or none.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class SplitsGraphItemOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView titleHelp;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SplitsGraphItemOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull TextView title,
      @NonNull AppCompatImageView titleHelp, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleUnit) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.title = title;
    this.titleHelp = titleHelp;
    this.titleLayout = titleLayout;
    this.titleUnit = titleUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitsGraphItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the inflater cannot build layout params for the root, so the
    // XML's layout_ attributes on it are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitsGraphItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, while attaching is done here instead. A true flag with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.splits_graph_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitsGraphItemOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_help;
      AppCompatImageView titleHelp = ViewBindings.findChildViewById(rootView, id);
      if (titleHelp == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_unit;
      TextView titleUnit = ViewBindings.findChildViewById(rootView, id);
      if (titleUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new SplitsGraphItemOldBinding((LinearLayout) rootView, chartContainer, title,
          titleHelp, titleLayout, titleUnit);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // chart_container is found but title is not, id is R.id.title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
