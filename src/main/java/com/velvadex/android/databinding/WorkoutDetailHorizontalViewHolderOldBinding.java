/*
 * Binds the workout_detail_horizontal_view_holder_old layout: a ConstraintLayout root holding a
 * RecyclerView, a ScrollingPagerIndicator and a FrameLayout. bind looks up the three children by
 * ID and stores the root twice, once privately for getRoot and once as a public field. Nothing
 * here attaches the indicator to the recycler; the two are handed out separately.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class WorkoutDetailHorizontalViewHolderOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecycler;

  /**
   * Same object as the root; see the cast in bind.
   */
  @NonNull
  public final ConstraintLayout horizontalViewHolderConstraintLayout;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final FrameLayout recyclerIndicatorFrame;

  private WorkoutDetailHorizontalViewHolderOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horizontalRecycler,
      @NonNull ConstraintLayout horizontalViewHolderConstraintLayout,
      @NonNull ScrollingPagerIndicator indicator, @NonNull FrameLayout recyclerIndicatorFrame) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
    this.horizontalViewHolderConstraintLayout = horizontalViewHolderConstraintLayout;
    this.indicator = indicator;
    this.recyclerIndicatorFrame = recyclerIndicatorFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailHorizontalViewHolderOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailHorizontalViewHolderOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, when asked, is done by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_detail_horizontal_view_holder_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailHorizontalViewHolderOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.horizontal_recycler;
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      // The cast sits between two lookups. A missing horizontal_recycler throws
      // NullPointerException first, but once it is found, a root that is not a ConstraintLayout
      // throws ClassCastException before indicator and recycler_indicator_frame are checked.
      ConstraintLayout horizontalViewHolderConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Example: if only recycler_indicator_frame is missing, both earlier checks pass and id is
      // R.id.recycler_indicator_frame when the break reaches the throw.
      id = R.id.recycler_indicator_frame;
      FrameLayout recyclerIndicatorFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicatorFrame == null) {
        break missingId;
      }

      return new WorkoutDetailHorizontalViewHolderOldBinding((ConstraintLayout) rootView,
          horizontalRecycler, horizontalViewHolderConstraintLayout, indicator,
          recyclerIndicatorFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
