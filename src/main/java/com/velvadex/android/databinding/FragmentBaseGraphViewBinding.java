/*
 * Gives typed access to the graph screen's layout: a RelativeLayout root with two frame
 * containers, a progress bar and a title. inflate creates the tree from fragment_base_graph_view
 * and hands the root to bind. bind checks four ids in turn and builds the binding only once each
 * has been found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class FragmentBaseGraphViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout graphContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * This is the app's own TextView widget class, not android.widget.TextView, so the view at
   * R.id.title must be of that class.
   */
  @NonNull
  public final TextView title;

  private FragmentBaseGraphViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull FrameLayout graphContainer,
      @NonNull ProgressBar loadingSpinner, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.graphContainer = graphContainer;
    this.loadingSpinner = loadingSpinner;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither sets layout params from a container nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attaching is asked for, it happens on the
    // next lines, so bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_base_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseGraphViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.containerLayout;
      // Searches below rootView for the id and returns null when nothing matches.
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.graphContainer;
      FrameLayout graphContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphContainer == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      // A plain android TextView with this id would fail the cast at this assignment.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentBaseGraphViewBinding((RelativeLayout) rootView, containerLayout,
          graphContainer, loadingSpinner, title);
    }
    // id still holds the lookup that broke out. If only the spinner is missing, the message names
    // id/loadingSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
