/*
 * Binds the activity_shoobe layout, whose root ConstraintLayout holds a FragmentContainerView with
 * the ID nav_host_fragment. inflate creates the tree and hands it to bind, which resolves that one
 * child and reports its resource name if it is absent. The root is exposed twice, through getRoot
 * and as activityShoobeContainer, and both are the same object.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ActivityShoobeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityShoobeContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityShoobeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityShoobeContainer,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.activityShoobeContainer = activityShoobeContainer;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to produce LayoutParams. Attaching happens below when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shoobe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoobeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID message.
      ConstraintLayout activityShoobeContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityShoobeBinding((ConstraintLayout) rootView, activityShoobeContainer,
          navHostFragment);
    }
    // With a single lookup, id here is always R.id.nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Needed only to satisfy the compiler; it runs only if the preceding call returns normally.
    return null;
  }
}
