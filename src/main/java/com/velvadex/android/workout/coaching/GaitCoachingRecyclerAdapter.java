/*
 * Drives the gait coaching RecyclerView from an ordered list of modules, each of which supplies a
 * view type, a model and a view holder. The list position maps to a module, the module's type maps
 * through onCreateViewHolder to the injected module that builds the holder, and binding passes the
 * module's model to that holder. addModule and removeModule keep the list sorted and unique and
 * send the matching change notifications.
 */
package com.velvadex.android.workout.coaching;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter;
import com.velvadex.android.common.MmfLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Recycler adapter for gait coaching tips
 */

public class GaitCoachingRecyclerAdapter
        extends ViewTrackingRecyclerAdapter<GaitCoachingCardViewHolder>
        implements StickyHeaderHandler {
  /**
   * View type ids returned by each module's getType and switched on in onCreateViewHolder; each
   * value must stay unique.
   */
  static final int TYPE_HEADER = 0;
  static final int TYPE_FORM_COACHING_RANGE = 1;
  static final int TYPE_COACHING_TIP = 2;
  static final int TYPE_INSIGHT = 3;
  static final int TYPE_FOCUS_ON_THIS = 4;
  static final int TYPE_TARGET_RANGE =5;
  static final int TYPE_PROGRESS_GRAPH = 6;
  static final int TYPE_CALCULATOR = 7;
  static final int TYPE_LEARN_MORE = 8;
  static final int TYPE_FOOTER = 9;

  /**
   * Backing list for every position-based method and for analytics through getAdapterData and
   * getItem; it is kept in the modules' natural sort order.
   */
  private final List<GaitCoachingModule> modules = new ArrayList<>();
  @Inject
  GaitCoachingHeaderModule gaitCoachingHeaderModule;
  @Inject
  FormCoachingRangeModule formCoachingRangeModule;
  @Inject
  FormCoachingTipModule formCoachingTipModule;
  @Inject
  GaitCoachingInsightModule gaitCoachingInsightModule;
  @Inject
  GaitCoachingFocusOnThisModule gaitCoachingFocusOnThisModule;
  @Inject
  GaitCoachingTargetRangeModule gaitCoachingTargetRangeModule;
  @Inject
  GaitCoachingProgressGraphModule gaitCoachingProgressGraphModule;
  @Inject
  GaitCoachingCalculatorModule gaitCoachingCalculatorModule;
  @Inject
  GaitCoachingLearnMoreModule gaitCoachingLearnMoreModule;
  @Inject
  GaitCoachingFooterModule gaitCoachingFooterModule;
  @Inject
  GaitCoachingHelper coachingHelper;

  @Inject
  GaitCoachingRecyclerAdapter() {
  }

  @Override
  @NonNull
  public GaitCoachingCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Each type is routed to its one injected module, which may return a holder it created earlier
    // rather than a new one.
    switch (viewType) {
      case TYPE_HEADER:
        return gaitCoachingHeaderModule.getViewHolder(parent, coachingHelper);
      case TYPE_FORM_COACHING_RANGE:
        return formCoachingRangeModule.getViewHolder(parent, coachingHelper);
      case TYPE_COACHING_TIP:
        return formCoachingTipModule.getViewHolder(parent, coachingHelper);
      case TYPE_INSIGHT:
        return gaitCoachingInsightModule.getViewHolder(parent, coachingHelper);
      case TYPE_FOCUS_ON_THIS:
        return gaitCoachingFocusOnThisModule.getViewHolder(parent, coachingHelper);
      case TYPE_TARGET_RANGE:
        return gaitCoachingTargetRangeModule.getViewHolder(parent, coachingHelper);
      case TYPE_PROGRESS_GRAPH:
        return gaitCoachingProgressGraphModule.getViewHolder(parent, coachingHelper);
      case TYPE_CALCULATOR:
        return gaitCoachingCalculatorModule.getViewHolder(parent, coachingHelper);
      case TYPE_LEARN_MORE:
        return gaitCoachingLearnMoreModule.getViewHolder(parent, coachingHelper);
      case TYPE_FOOTER:
        return gaitCoachingFooterModule.getViewHolder(parent, coachingHelper);
    }
    // Reached only for a view type not listed above.
    return null;
  }

  @Override
  public void onBindViewHolder(@NonNull GaitCoachingCardViewHolder viewHolder, int position) {
    // Binds by position, so the list order must match what was last announced to the RecyclerView.
    viewHolder.onBind(modules.get(position).getModel());
  }

  @Override
  public int getItemCount() {
    return modules.size();
  }

  @Override
  public int getItemViewType(int position) {
    return modules.get(position).getType();
  }

  @Override
  public List<?> getAdapterData() {
    return modules;
  }

  void addModule(GaitCoachingModule module) {
    // Membership uses the modules' equals method; a module already present is replaced in place
    // instead of being added twice.
    if (!modules.contains(module)) {
      modules.add(module);
      // Sorting can move existing rows, so a full data-set change is sent rather than a single
      // insert.
      Collections.sort(modules);
      notifyDataSetChanged();
    } else {
      updateModule(module);
    }
  }

  private void updateModule(GaitCoachingModule module) {
    // Replaces the stored module with the passed one at its found position and refreshes only that
    // row.
    int position = modules.indexOf(module);
    if (position == -1) {
      MmfLogger.debug(GaitCoachingRecyclerAdapter.class, "WorkoutDetailRecyclerAdapter updateModule Cannot find module " + module.getType());
    } else {
      modules.set(position, module);
      notifyItemChanged(position);
    }
  }

  void removeModule(GaitCoachingModule module) {
    // Removal notifies just the removed position; the remaining order stays sorted because
    // removing an element does not reorder the rest.
    int position = modules.indexOf(module);
    if (position == -1) {
      MmfLogger.debug(GaitCoachingRecyclerAdapter.class, "WorkoutDetailRecyclerAdapter removeModule Cannot find module " + module.getType());
    } else {
      modules.remove(position);
      notifyItemRemoved(position);
    }
  }

  @Override
  public Trackable getItem(int position) {
    // Returns the module itself as the Trackable for analytics, using the same position mapping as
    // binding.
    return modules.get(position);
  }
}
