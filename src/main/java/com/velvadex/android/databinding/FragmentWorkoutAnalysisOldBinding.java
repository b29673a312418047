/*
 * Wraps the fragment_workout_analysis_old layout in typed references, so callers reach its graph
 * list, full-size chart container, loading spinner and header without repeated id lookups. Both
 * inflate overloads end in bind, and bind can also be handed a root that was inflated elsewhere.
 * bind resolves every required child and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding always holds non-null views.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

@SuppressWarnings("ALL")
public final class FragmentWorkoutAnalysisOldBinding implements ViewBinding {
  /**
   * Same object as workoutAnalysisLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView analysisGraphs;

  @NonNull
  public final FrameLayout chartContainerFull;

  @NonNull
  public final ProgressBar loadingSpinnerWa;

  /**
   * Holds a nested binding for the included header layout rather than the included view itself.
   */
  @NonNull
  public final WorkoutDetailHeaderOldBinding workoutAnalysisHeader;

  @NonNull
  public final RelativeLayout workoutAnalysisLayout;

  private FragmentWorkoutAnalysisOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView analysisGraphs, @NonNull FrameLayout chartContainerFull,
      @NonNull ProgressBar loadingSpinnerWa,
      @NonNull WorkoutDetailHeaderOldBinding workoutAnalysisHeader,
      @NonNull RelativeLayout workoutAnalysisLayout) {
    this.rootView = rootView;
    this.analysisGraphs = analysisGraphs;
    this.chartContainerFull = chartContainerFull;
    this.loadingSpinnerWa = loadingSpinnerWa;
    this.workoutAnalysisHeader = workoutAnalysisHeader;
    this.workoutAnalysisLayout = workoutAnalysisLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutAnalysisOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutAnalysisOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use it for layout params while adding
    // happens separately below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_analysis_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutAnalysisOldBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on any break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.analysis_graphs;
      RecyclerView analysisGraphs = ViewBindings.findChildViewById(rootView, id);
      if (analysisGraphs == null) {
        break missingId;
      }

      id = R.id.chart_container_full;
      FrameLayout chartContainerFull = ViewBindings.findChildViewById(rootView, id);
      if (chartContainerFull == null) {
        break missingId;
      }

      id = R.id.loading_spinner_wa;
      ProgressBar loadingSpinnerWa = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerWa == null) {
        break missingId;
      }

      id = R.id.workout_analysis_header;
      View workoutAnalysisHeader = ViewBindings.findChildViewById(rootView, id);
      if (workoutAnalysisHeader == null) {
        break missingId;
      }
      // The header is first found as a plain View and only then wrapped, since the included layout
      // has its own binding class.
      WorkoutDetailHeaderOldBinding binding_workoutAnalysisHeader = WorkoutDetailHeaderOldBinding.bind(workoutAnalysisHeader);

      // The root itself serves as this field; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout workoutAnalysisLayout = (RelativeLayout) rootView;

      return new FragmentWorkoutAnalysisOldBinding((RelativeLayout) rootView, analysisGraphs,
          chartContainerFull, loadingSpinnerWa, binding_workoutAnalysisHeader, workoutAnalysisLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
