/*
 * Binds the gym_workouts_appbar_client_theme layout: a CoordinatorLayout root with an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar and its title TextView, a drop shadow view,
 * an add exercise button and two FrameLayout content areas. Both inflate overloads finish in bind.
 * bind looks up the eight descendants by id in alphabetical field order, then casts the root for
 * rootLayout and constructs the binding. The first absent id ends the lookups and is reported by
 * its resource name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class GymWorkoutsAppbarClientThemeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton addExerciseButton;

  /**
   * Declared as plain View, so a view of any class under R.id.appbar_dropshadow satisfies the
   * lookup.
   */
  @NonNull
  public final View appbarDropshadow;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Uses the same id name, R.id.content, as GymWorkoutsActivityBaseBinding.content, but it is
   * resolved only within this layout's own view tree.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout expandingContent;

  @NonNull
  public final Toolbar gymworkoutsToolbar;

  @NonNull
  public final TextView gymworkoutsToolbarTitle;

  /**
   * Same object as rootView, set in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private GymWorkoutsAppbarClientThemeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton addExerciseButton, @NonNull View appbarDropshadow,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout content, @NonNull FrameLayout expandingContent,
      @NonNull Toolbar gymworkoutsToolbar, @NonNull TextView gymworkoutsToolbarTitle,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.addExerciseButton = addExerciseButton;
    this.appbarDropshadow = appbarDropshadow;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.expandingContent = expandingContent;
    this.gymworkoutsToolbar = gymworkoutsToolbar;
    this.gymworkoutsToolbarTitle = gymworkoutsToolbarTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view is attached afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_appbar_client_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsAppbarClientThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // When several views are missing, for example the toolbar and its title, the exit happens at
      // the first in this order, gymworkouts_toolbar, and that is the name in the message.
      id = R.id.addExerciseButton;
      AppCompatButton addExerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (addExerciseButton == null) {
        break missingId;
      }

      id = R.id.appbar_dropshadow;
      View appbarDropshadow = ViewBindings.findChildViewById(rootView, id);
      if (appbarDropshadow == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expanding_content;
      FrameLayout expandingContent = ViewBindings.findChildViewById(rootView, id);
      if (expandingContent == null) {
        break missingId;
      }

      id = R.id.gymworkouts_toolbar;
      Toolbar gymworkoutsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gymworkoutsToolbar == null) {
        break missingId;
      }

      id = R.id.gymworkouts_toolbar_title;
      TextView gymworkoutsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (gymworkoutsToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass. A root that is not a CoordinatorLayout then
      // fails here with ClassCastException instead of reporting an id.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new GymWorkoutsAppbarClientThemeBinding((CoordinatorLayout) rootView,
          addExerciseButton, appbarDropshadow, appbarLayout, collapsingToolbar, content,
          expandingContent, gymworkoutsToolbar, gymworkoutsToolbarTitle, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
