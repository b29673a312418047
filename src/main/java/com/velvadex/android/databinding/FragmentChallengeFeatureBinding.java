/*
 * Gives typed access to the featured-challenge layout: a ConstraintLayout root holding a TabLayout
 * and a ViewPager2. inflate builds the tree and passes its root to bind. bind finds the two
 * children by id and returns the binding only when both are present.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentChallengeFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout featuredChallengeTabLayout;

  @NonNull
  public final ViewPager2 featuredChallengeViewPager;

  private FragmentChallengeFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout featuredChallengeTabLayout,
      @NonNull ViewPager2 featuredChallengeViewPager) {
    this.rootView = rootView;
    this.featuredChallengeTabLayout = featuredChallengeTabLayout;
    this.featuredChallengeViewPager = featuredChallengeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachment, when requested, is done separately so
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_challenge_feature, parent, false);
    // Calling with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeFeatureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.featured_challenge_tab_layout;
      // The assignment fixes the type; a view at this id that is not a TabLayout fails the cast.
      TabLayout featuredChallengeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredChallengeTabLayout == null) {
        break missingId;
      }

      id = R.id.featured_challenge_view_pager;
      ViewPager2 featuredChallengeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featuredChallengeViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentChallengeFeatureBinding((ConstraintLayout) rootView,
          featuredChallengeTabLayout, featuredChallengeViewPager);
    }
    // If the tab layout is present but the pager is not, id is featured_challenge_view_pager and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
