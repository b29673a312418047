/*
 * Binds the views of the activity_atlas_shoe_home layout to typed fields: a RelativeLayout root
 * with a loading FrameLayout, a ViewPager, a TabLayout, and an included toolbar wrapped in its own
 * binding. inflate hands the new tree to bind, which looks up each child by id. bind builds the
 * toolbar binding as soon as the toolbar view is found, and constructs the instance only when all
 * lookups succeed.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ua.qualevel.ui.R;

public final class ActivityAtlasShoeHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout atlasShoeHomeLoadingView;

  /**
   * A nested binding for the toolbar's view tree, created inside bind from the view found under
   * atlas_shoe_home_toolbar.
   */
  @NonNull
  public final ToolbarShoeHomeBinding atlasShoeHomeToolbar;

  @NonNull
  public final ViewPager atlasShoeHomeViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityAtlasShoeHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout atlasShoeHomeLoadingView,
      @NonNull ToolbarShoeHomeBinding atlasShoeHomeToolbar,
      @NonNull ViewPager atlasShoeHomeViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.atlasShoeHomeLoadingView = atlasShoeHomeLoadingView;
    this.atlasShoeHomeToolbar = atlasShoeHomeToolbar;
    this.atlasShoeHomeViewPager = atlasShoeHomeViewPager;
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
    // Creates the tree unattached; parent is used only for layout params. parent must be non-null
    // when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_atlas_shoe_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasShoeHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.atlas_shoe_home_loading_view;
      FrameLayout atlasShoeHomeLoadingView = rootView.findViewById(id);
      if (atlasShoeHomeLoadingView == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_toolbar;
      View atlasShoeHomeToolbar = rootView.findViewById(id);
      if (atlasShoeHomeToolbar == null) {
        break missingId;
      }
      // Built mid-sequence, so the toolbar's binding is made before the pager and the tab layout
      // are checked. A missing pager is still reported afterwards by this method's throw.
      ToolbarShoeHomeBinding binding_atlasShoeHomeToolbar = ToolbarShoeHomeBinding.bind(atlasShoeHomeToolbar);

      id = R.id.atlas_shoe_home_view_pager;
      ViewPager atlasShoeHomeViewPager = rootView.findViewById(id);
      if (atlasShoeHomeViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout root is another type.
      return new ActivityAtlasShoeHomeBinding((RelativeLayout) rootView, atlasShoeHomeLoadingView,
          binding_atlasShoeHomeToolbar, atlasShoeHomeViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
