/*
 * Binds the routines layout: a FrameLayout root that must hold a RecyclerView with id routines and
 * a SwipeRefreshLayout with id swipeContainer. Both inflate overloads create the tree and hand it
 * to bind. bind looks the two views up in order and builds the binding only when both are present.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutRoutinesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView routines;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LayoutRoutinesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView routines,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.routines = routines;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without a container's LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the inflater returns the layout's own root. The explicit addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_routines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutinesBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so a failure always
      // reports the first absent view. If both views are missing, the message names routines.
      id = R.id.routines;
      RecyclerView routines = ViewBindings.findChildViewById(rootView, id);
      if (routines == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, after both child
      // lookups have passed.
      return new LayoutRoutinesBinding((FrameLayout) rootView, routines, swipeContainer);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
