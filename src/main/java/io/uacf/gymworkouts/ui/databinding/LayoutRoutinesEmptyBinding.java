/*
 * Binds the empty-state routines layout: a FrameLayout root with a title, a subtitle and four
 * included rows, each row wrapped in its own RoutinesRowItemBinding. bind finds each included
 * row's root by id and hands it to RoutinesRowItemBinding.bind before trying the next id; then it
 * finds the two TextViews. The first id that cannot be found stops the walk and is reported by
 * name. emptyView is never looked up but is the root itself, so emptyView and getRoot() return the
 * same FrameLayout.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutRoutinesEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included row found by id empty_routine_cooldown. The other three row fields
   * follow the same pattern, each with its own id.
   */
  @NonNull
  public final RoutinesRowItemBinding emptyRoutineCooldown;

  @NonNull
  public final RoutinesRowItemBinding emptyRoutineCoreplus;

  @NonNull
  public final RoutinesRowItemBinding emptyRoutineKettle;

  @NonNull
  public final RoutinesRowItemBinding emptyRoutineLowermobility;

  /**
   * Same object as rootView, because bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView txtRoutinesEmptySubtitle;

  @NonNull
  public final TextView txtRoutinesEmptyTitle;

  private LayoutRoutinesEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull RoutinesRowItemBinding emptyRoutineCooldown,
      @NonNull RoutinesRowItemBinding emptyRoutineCoreplus,
      @NonNull RoutinesRowItemBinding emptyRoutineKettle,
      @NonNull RoutinesRowItemBinding emptyRoutineLowermobility, @NonNull FrameLayout emptyView,
      @NonNull TextView txtRoutinesEmptySubtitle, @NonNull TextView txtRoutinesEmptyTitle) {
    this.rootView = rootView;
    this.emptyRoutineCooldown = emptyRoutineCooldown;
    this.emptyRoutineCoreplus = emptyRoutineCoreplus;
    this.emptyRoutineKettle = emptyRoutineKettle;
    this.emptyRoutineLowermobility = emptyRoutineLowermobility;
    this.emptyView = emptyView;
    this.txtRoutinesEmptySubtitle = txtRoutinesEmptySubtitle;
    this.txtRoutinesEmptyTitle = txtRoutinesEmptyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutinesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutinesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that root is the layout's FrameLayout. It is attached by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_routines_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutinesEmptyBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_routine_cooldown;
      // Only the row's root is found here. Its inner views are bound by
      // RoutinesRowItemBinding.bind on the next line, and that happens before the next row's id is
      // tried.
      View emptyRoutineCooldown = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutineCooldown == null) {
        break missingId;
      }
      RoutinesRowItemBinding binding_emptyRoutineCooldown = RoutinesRowItemBinding.bind(emptyRoutineCooldown);

      id = R.id.empty_routine_coreplus;
      View emptyRoutineCoreplus = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutineCoreplus == null) {
        break missingId;
      }
      RoutinesRowItemBinding binding_emptyRoutineCoreplus = RoutinesRowItemBinding.bind(emptyRoutineCoreplus);

      id = R.id.empty_routine_kettle;
      View emptyRoutineKettle = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutineKettle == null) {
        break missingId;
      }
      RoutinesRowItemBinding binding_emptyRoutineKettle = RoutinesRowItemBinding.bind(emptyRoutineKettle);

      id = R.id.empty_routine_lowermobility;
      View emptyRoutineLowermobility = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutineLowermobility == null) {
        break missingId;
      }
      RoutinesRowItemBinding binding_emptyRoutineLowermobility = RoutinesRowItemBinding.bind(emptyRoutineLowermobility);

      // No lookup takes place here: the root doubles as emptyView. This cast runs before the
      // constructor call, so a root that is not a FrameLayout fails here first.
      FrameLayout emptyView = (FrameLayout) rootView;

      // The two text views are checked only after all four rows. A layout missing both a row and
      // the title therefore reports the row.
      id = R.id.txtRoutinesEmptySubtitle;
      TextView txtRoutinesEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutinesEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.txtRoutinesEmptyTitle;
      TextView txtRoutinesEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutinesEmptyTitle == null) {
        break missingId;
      }

      // The root cast appears twice, once here and once for emptyView, and both yield the same
      // object.
      return new LayoutRoutinesEmptyBinding((FrameLayout) rootView, binding_emptyRoutineCooldown,
          binding_emptyRoutineCoreplus, binding_emptyRoutineKettle,
          binding_emptyRoutineLowermobility, emptyView, txtRoutinesEmptySubtitle,
          txtRoutinesEmptyTitle);
    }
    // id still holds the last lookup attempted, the one that broke out of the block, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
