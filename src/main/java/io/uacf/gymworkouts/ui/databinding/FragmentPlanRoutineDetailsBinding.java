/*
 * Holds typed references to the views of the plan routine details layout: a ConstraintLayout root
 * containing a FrameLayout loading indicator, a RecyclerView and a BrightcoveExoPlayerVideoView.
 * Callers either go through one of the inflate overloads, which both end in bind, or call bind
 * directly on a root they already inflated. bind resolves each required child by id in a fixed
 * order and builds the binding only when all three are present. After that the fields never change
 * for the life of the instance.
 */
package io.uacf.gymworkouts.ui.databinding;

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

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentPlanRoutineDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final RecyclerView planRoutineDetailsRecyclerView;

  @NonNull
  public final BrightcoveExoPlayerVideoView player;

  /**
   * Private, so instances come only from bind, which has already found every view and cast each
   * one to its declared type.
   */
  private FragmentPlanRoutineDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingIndicator,
      @NonNull RecyclerView planRoutineDetailsRecyclerView,
      @NonNull BrightcoveExoPlayerVideoView player) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.planRoutineDetailsRecyclerView = planRoutineDetailsRecyclerView;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater derive layout params from
    // parent without adding the view. Attaching is done by hand just below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_routine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanRoutineDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches only the descendants of rootView. If both the loading indicator
    // and the player are absent, the block exits at the first check with id still set to
    // R.id.loadingIndicator, so that is the id named in the message.
    missingId: {
      id = R.id.loadingIndicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.planRoutineDetailsRecyclerView;
      RecyclerView planRoutineDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planRoutineDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.player;
      BrightcoveExoPlayerVideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      return new FragmentPlanRoutineDetailsBinding((ConstraintLayout) rootView, loadingIndicator,
          planRoutineDetailsRecyclerView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
