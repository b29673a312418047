/*
 * Binds the routines screen layout: a RelativeLayout root with a build button, a progress bar and
 * three included sub-layouts. Each included sub-layout is exposed through its own nested binding
 * rather than as a raw view. bind resolves every child in a fixed order. For each include it first
 * finds the include's root view by id and then passes it to that layout's own bind, so all nested
 * bindings are built before this binding is constructed. Any missing id stops the sequence and is
 * reported by its resource name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentRoutinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBuild;

  /**
   * Nested binding for the include found under R.id.empty_routines_container; the views inside
   * that include are reached through this object.
   */
  @NonNull
  public final LayoutRoutinesEmptyBinding emptyRoutinesContainer;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LayoutOfflineBinding offlineView;

  @NonNull
  public final LayoutRoutinesBinding routinesContainer;

  private FragmentRoutinesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBuild,
      @NonNull LayoutRoutinesEmptyBinding emptyRoutinesContainer,
      @NonNull ProgressBar loadingIndicator, @NonNull LayoutOfflineBinding offlineView,
      @NonNull LayoutRoutinesBinding routinesContainer) {
    this.rootView = rootView;
    this.btnBuild = btnBuild;
    this.emptyRoutinesContainer = emptyRoutinesContainer;
    this.loadingIndicator = loadingIndicator;
    this.offlineView = offlineView;
    this.routinesContainer = routinesContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_routines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBuild;
      AppCompatButton btnBuild = ViewBindings.findChildViewById(rootView, id);
      if (btnBuild == null) {
        break missingId;
      }

      id = R.id.empty_routines_container;
      View emptyRoutinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutinesContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked. Any failure inside
      // LayoutRoutinesEmptyBinding.bind therefore happens before a missing loading_indicator,
      // offline_view or routines_container could be reached.
      LayoutRoutinesEmptyBinding binding_emptyRoutinesContainer = LayoutRoutinesEmptyBinding.bind(emptyRoutinesContainer);

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offline_view;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      LayoutOfflineBinding binding_offlineView = LayoutOfflineBinding.bind(offlineView);

      id = R.id.routines_container;
      View routinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (routinesContainer == null) {
        break missingId;
      }
      LayoutRoutinesBinding binding_routinesContainer = LayoutRoutinesBinding.bind(routinesContainer);

      // Stores the three nested bindings, not the include root views found above, so later code
      // works with the typed inner views.
      return new FragmentRoutinesBinding((RelativeLayout) rootView, btnBuild,
          binding_emptyRoutinesContainer, loadingIndicator, binding_offlineView,
          binding_routinesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
