/*
 * Binds the fragment_brand_routines layout: a FrameLayout root containing a RecyclerView, a
 * NestedScrollView, a RelativeLayout, a progress bar and a nested view that gets its own binding.
 * inflate builds the tree and bind finds the five children by id in order; the nested view is then
 * passed to LayoutOfflineBinding.bind, and the resulting binding, not the raw view, is stored. The
 * first id not found is reported by resource name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentBrandRoutinesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView brandRoutineRecyclerView;

  @NonNull
  public final NestedScrollView brandRoutinesNestedScroll;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Holds a nested binding object rather than a View; that layout's views are reached through it.
   */
  @NonNull
  public final LayoutOfflineBinding offlineView;

  private FragmentBrandRoutinesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView brandRoutineRecyclerView,
      @NonNull NestedScrollView brandRoutinesNestedScroll, @NonNull RelativeLayout contentFrame,
      @NonNull ProgressBar loadingIndicator, @NonNull LayoutOfflineBinding offlineView) {
    this.rootView = rootView;
    this.brandRoutineRecyclerView = brandRoutineRecyclerView;
    this.brandRoutinesNestedScroll = brandRoutinesNestedScroll;
    this.contentFrame = contentFrame;
    this.loadingIndicator = loadingIndicator;
    this.offlineView = offlineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root, a FrameLayout per the cast in bind, is
    // what comes back.
    View root = inflater.inflate(R.layout.fragment_brand_routines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandRoutinesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a break can report it.
    int id;
    missingId: {
      id = R.id.brandRoutineRecyclerView;
      RecyclerView brandRoutineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandRoutineRecyclerView == null) {
        break missingId;
      }

      id = R.id.brand_routines_nested_scroll;
      NestedScrollView brandRoutinesNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (brandRoutinesNestedScroll == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offline_view;
      // Looked up as a plain View because it is not stored directly; only its presence is checked
      // here.
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // The nested view's own children are bound by LayoutOfflineBinding.bind; anything that call
      // rejects does not go through this method's missingId path.
      LayoutOfflineBinding binding_offlineView = LayoutOfflineBinding.bind(offlineView);

      // The cast to FrameLayout happens only after all lookups pass, so a wrong root type with an
      // absent child is still reported as an absent view.
      return new FragmentBrandRoutinesBinding((FrameLayout) rootView, brandRoutineRecyclerView,
          brandRoutinesNestedScroll, contentFrame, loadingIndicator, binding_offlineView);
    }
    // Example: if content_frame is absent, id is R.id.content_frame when the block exits, and its
    // resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
