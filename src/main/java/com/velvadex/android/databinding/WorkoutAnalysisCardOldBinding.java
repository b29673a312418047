/*
 * Binds the workout_analysis_card_old layout: a LinearLayout root with several containers, titles,
 * a help button, a loading spinner and an included section bound through GraphMvpLayoutBinding.
 * bind looks up each view under the root in turn and stops at the first one absent, reporting its
 * resource name in a NullPointerException. The included section is found as a plain View and then
 * handed to its own binding's bind. A failure inside that layout therefore surfaces from the
 * nested call rather than from this method's label.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class WorkoutAnalysisCardOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final RelativeLayout graphContent;

  @NonNull
  public final FrameLayout heartRateZonesContainer;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Holds the included section's own binding rather than its root view, so that section's children
   * are reached through this object.
   */
  @NonNull
  public final GraphMvpLayoutBinding mvpContainer;

  @NonNull
  public final TextView primaryDataTitle;

  @NonNull
  public final TextView secondaryDataTitle;

  @NonNull
  public final FrameLayout statsContainer;

  private WorkoutAnalysisCardOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull RelativeLayout graphContent,
      @NonNull FrameLayout heartRateZonesContainer, @NonNull ImageView helpButton,
      @NonNull ProgressBar loadingSpinner, @NonNull GraphMvpLayoutBinding mvpContainer,
      @NonNull TextView primaryDataTitle, @NonNull TextView secondaryDataTitle,
      @NonNull FrameLayout statsContainer) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.graphContent = graphContent;
    this.heartRateZonesContainer = heartRateZonesContainer;
    this.helpButton = helpButton;
    this.loadingSpinner = loadingSpinner;
    this.mvpContainer = mvpContainer;
    this.primaryDataTitle = primaryDataTitle;
    this.secondaryDataTitle = secondaryDataTitle;
    this.statsContainer = statsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutAnalysisCardOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutAnalysisCardOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the layout's own root and
    // never the parent. With attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.workout_analysis_card_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutAnalysisCardOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.graph_content;
      RelativeLayout graphContent = ViewBindings.findChildViewById(rootView, id);
      if (graphContent == null) {
        break missingId;
      }

      id = R.id.heart_rate_zones_container;
      FrameLayout heartRateZonesContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartRateZonesContainer == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.mvp_container;
      // The include is fetched as a plain View and must be non-null before it is passed to the
      // nested bind.
      View mvpContainer = ViewBindings.findChildViewById(rootView, id);
      if (mvpContainer == null) {
        break missingId;
      }
      // Nested binding runs before the later lookups. A fault inside the included layout is
      // therefore reported ahead of any missing title or stats container.
      GraphMvpLayoutBinding binding_mvpContainer = GraphMvpLayoutBinding.bind(mvpContainer);

      id = R.id.primary_data_title;
      TextView primaryDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryDataTitle == null) {
        break missingId;
      }

      id = R.id.secondary_data_title;
      TextView secondaryDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDataTitle == null) {
        break missingId;
      }

      id = R.id.stats_container;
      FrameLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      // Every reference is non-null at this point, matching the @NonNull fields. The root cast
      // requires the layout's top view to be a LinearLayout.
      return new WorkoutAnalysisCardOldBinding((LinearLayout) rootView, chartContainer, graphContent,
          heartRateZonesContainer, helpButton, loadingSpinner, binding_mvpContainer,
          primaryDataTitle, secondaryDataTitle, statsContainer);
    }
    // For example, if loading_spinner is absent, the first five lookups set id in turn and the
    // break leaves R.id.loading_spinner. getResourceName turns that into the full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
