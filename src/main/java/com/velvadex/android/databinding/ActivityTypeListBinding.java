/*
 * Binds activity_type_list: a FrameLayout root holding a RecyclerView and a ProgressBar. bind
 * looks up both children by ID and builds the binding only if it finds both; otherwise it reports
 * the resource name of the first one missing. inflate creates the tree from the layout and passes
 * it to bind, so the same checks apply either way.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ActivityTypeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a RecyclerView or a subclass; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView activityTypeRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityTypeListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activityTypeRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activityTypeRecyclerView = activityTypeRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve LayoutParams, and the view is attached below at most
    // once. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the message names
      // activityTypeRecyclerView.
      id = R.id.activityTypeRecyclerView;
      RecyclerView activityTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeRecyclerView == null) {
        break missingId;
      }

      // This lookup is reached only after the RecyclerView was found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a wrong root type surfaces only when both
      // children exist.
      return new ActivityTypeListBinding((FrameLayout) rootView, activityTypeRecyclerView,
          progressBar);
    }
    // If only progressBar is missing, id still holds R.id.progressBar here, and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
