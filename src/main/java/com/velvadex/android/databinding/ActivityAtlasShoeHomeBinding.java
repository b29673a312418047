/*
 * Binds the activity_atlas_shoe_home layout: a FrameLayout loading view, a ViewPager2, an included
 * toolbar and a TabLayout, under a RelativeLayout root. inflate creates the tree and passes its
 * root to bind. bind checks the four IDs in order and stops at the first missing one. The toolbar
 * view is turned into a nested ToolbarShoeHomeBinding as soon as it is found, before the tab
 * layout is checked.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;
import com.ua.qualevel.ui.databinding.ToolbarShoeHomeBinding;

import unnamed.NullPointerThrower;

public final class ActivityAtlasShoeHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout atlasShoeHomeLoadingView;

  @NonNull
  public final ViewPager2 atlasShoeHomeViewPager;

  /**
   * Nested binding made from the toolbar view, so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarShoeHomeBinding shoeHomeToolbar;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityAtlasShoeHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout atlasShoeHomeLoadingView, @NonNull ViewPager2 atlasShoeHomeViewPager,
      @NonNull ToolbarShoeHomeBinding shoeHomeToolbar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.atlasShoeHomeLoadingView = atlasShoeHomeLoadingView;
    this.atlasShoeHomeViewPager = atlasShoeHomeViewPager;
    this.shoeHomeToolbar = shoeHomeToolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_atlas_shoe_home, parent, false);
    // A true flag adds the root to parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasShoeHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atlas_shoe_home_loading_view;
      FrameLayout atlasShoeHomeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeLoadingView == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_view_pager;
      ViewPager2 atlasShoeHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeViewPager == null) {
        break missingId;
      }

      id = R.id.shoe_home_toolbar;
      View shoeHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoeHomeToolbar == null) {
        break missingId;
      }
      // Built before tabLayout is looked up. If the tab layout is missing, this nested binding has
      // already been made and is simply dropped when the error path runs.
      ToolbarShoeHomeBinding binding_shoeHomeToolbar = ToolbarShoeHomeBinding.bind(shoeHomeToolbar);

      // The ID keeps the layout's camel-case name, so it reads R.id.tabLayout, unlike the other
      // snake_case IDs.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all four IDs resolved. The root must be a RelativeLayout or this cast
      // fails.
      return new ActivityAtlasShoeHomeBinding((RelativeLayout) rootView,
          atlasShoeHomeLoadingView, atlasShoeHomeViewPager, binding_shoeHomeToolbar, tabLayout);
    }
    // The message names only the first missing ID in check order.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
