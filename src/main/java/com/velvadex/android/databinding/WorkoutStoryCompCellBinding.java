/*
 * Binds a feed story cell whose LinearLayout root holds a map-card ViewStub, a fitness session
 * view, a highlights view, a photo composer and an included source layout. bind finds the first
 * four by id, then finds the source root and hands it to SourceViewBinding.bind. The nested
 * binding is therefore built only after every direct child is found. inflate loads
 * workout_story_comp_cell and returns through the same bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.feed.list.item.view.FeedFitnessSessionView;
import com.velvadex.android.activity.feed.list.item.view.FeedHighlightsView;
import com.velvadex.android.ui.widget.PhotoComposer;

import unnamed.NullPointerThrower;

public final class WorkoutStoryCompCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub, not the card. After ViewStub.inflate(), the stub leaves the hierarchy, and the
   * inflated view is what inflate() returns.
   */
  @NonNull
  public final ViewStub feedMapCardStub;

  @NonNull
  public final FeedFitnessSessionView fitnessSessionView;

  @NonNull
  public final FeedHighlightsView fullHighlights;

  @NonNull
  public final PhotoComposer image;

  /**
   * A nested binding over the included layout rather than a View; its children are found by
   * SourceViewBinding.bind.
   */
  @NonNull
  public final SourceViewBinding source;

  private WorkoutStoryCompCellBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub feedMapCardStub, @NonNull FeedFitnessSessionView fitnessSessionView,
      @NonNull FeedHighlightsView fullHighlights, @NonNull PhotoComposer image,
      @NonNull SourceViewBinding source) {
    this.rootView = rootView;
    this.feedMapCardStub = feedMapCardStub;
    this.fitnessSessionView = fitnessSessionView;
    this.fullHighlights = fullHighlights;
    this.image = image;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutStoryCompCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutStoryCompCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the cell root. When attachToParent is
    // true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.workout_story_comp_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutStoryCompCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.feedMapCardStub;
      ViewStub feedMapCardStub = ViewBindings.findChildViewById(rootView, id);
      if (feedMapCardStub == null) {
        break missingId;
      }

      id = R.id.fitness_session_view;
      FeedFitnessSessionView fitnessSessionView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessSessionView == null) {
        break missingId;
      }

      id = R.id.fullHighlights;
      FeedHighlightsView fullHighlights = ViewBindings.findChildViewById(rootView, id);
      if (fullHighlights == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoComposer image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.source;
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      // The include's root is found as a plain View, and its children are bound by
      // SourceViewBinding.bind. This runs after all four direct children are found, so a missing
      // direct child is reported first.
      SourceViewBinding binding_source = SourceViewBinding.bind(source);

      return new WorkoutStoryCompCellBinding((LinearLayout) rootView, feedMapCardStub,
          fitnessSessionView, fullHighlights, image, binding_source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
