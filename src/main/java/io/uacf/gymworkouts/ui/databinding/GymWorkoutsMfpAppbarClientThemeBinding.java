/*
 * Binds an app-bar layout with a CoordinatorLayout root, exposing each part as a typed final
 * field: an app bar, a collapsing toolbar, a toolbar and title, a drop shadow view, two frame
 * containers and an add-exercise button. Either inflate overload ends in bind, which checks eight
 * child ids in a fixed order and stops at the first one absent. The root is stored twice, as
 * rootView for getRoot and as rootLayout, and both refer to the same object.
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

public final class GymWorkoutsMfpAppbarClientThemeBinding implements ViewBinding {
  /**
   * Same object as rootLayout, but only this one is returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton addExerciseButton;

  @NonNull
  public final View appbarDropshadow;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout expandingContent;

  @NonNull
  public final Toolbar gymworkoutsToolbar;

  @NonNull
  public final TextView gymworkoutsToolbarTitle;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private GymWorkoutsMfpAppbarClientThemeBinding(@NonNull CoordinatorLayout rootView,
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
  public static GymWorkoutsMfpAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the result gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsMfpAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only lends layout params. attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.gym_workouts_mfp_appbar_client_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsMfpAppbarClientThemeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from addExerciseButton to the toolbar title, and id is set before each search,
    // so after a break it names the first absent view. A layout lacking only the title fails on
    // the eighth check with id equal to R.id.gymworkouts_toolbar_title.
    missingId: {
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

      // findChildViewById searches only the root's descendants, so the root is taken by casting
      // instead of by id. A root of another type throws ClassCastException here, after every child
      // check has passed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new GymWorkoutsMfpAppbarClientThemeBinding((CoordinatorLayout) rootView,
          addExerciseButton, appbarDropshadow, appbarLayout, collapsingToolbar, content,
          expandingContent, gymworkoutsToolbar, gymworkoutsToolbarTitle, rootLayout);
    }
    // The message carries the full package:type/entry resource name. The return null is reached
    // only if throwWithMessage returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
