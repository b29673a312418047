/*
 * Holds typed references to the gym_workouts_entry_point_from_dashboard layout: a LinearLayout
 * root holding a ViewPager, an explore-all button and title and subtitle text views. The inflate
 * overloads build the tree and hand the root to bind. bind searches the four children in a fixed
 * order and stops at the first one missing, reporting its resource name. The root is cast only
 * after every child is found, so the binding is made only when all five views have the expected
 * types.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class GymWorkoutsEntryPointFromDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager is only found and stored here; nothing in this class sets its adapter or pages.
   */
  @NonNull
  public final ViewPager entryPointViewPager;

  @NonNull
  public final Button exploreAllBtn;

  @NonNull
  public final TextView gwEntryPointItemSubtitle;

  @NonNull
  public final TextView gwEntryPointItemTitle;

  private GymWorkoutsEntryPointFromDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager entryPointViewPager, @NonNull Button exploreAllBtn,
      @NonNull TextView gwEntryPointItemSubtitle, @NonNull TextView gwEntryPointItemTitle) {
    this.rootView = rootView;
    this.entryPointViewPager = entryPointViewPager;
    this.exploreAllBtn = exploreAllBtn;
    this.gwEntryPointItemSubtitle = gwEntryPointItemSubtitle;
    this.gwEntryPointItemTitle = gwEntryPointItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsEntryPointFromDashboardBinding bind(@NonNull View rootView) {

    int id;
    missingId:
    {
      // Lookups go pager, button, subtitle, title; with the pager and button present and the
      // subtitle absent, id is R.id.gw_entry_point_item_subtitle at the break and the title is
      // never searched.
      id = R.id.entry_point_view_pager;
      ViewPager entryPointViewPager = ViewBindings.findChildViewById(rootView, id);
      if (entryPointViewPager == null) {
        break missingId;
      }

      id = R.id.explore_all_btn;
      // The view under explore_all_btn must be the Button imported here; another class fails the
      // typed assignment with a ClassCastException.
      Button exploreAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (exploreAllBtn == null) {
        break missingId;
      }

      id = R.id.gw_entry_point_item_subtitle;
      TextView gwEntryPointItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gwEntryPointItemSubtitle == null) {
        break missingId;
      }

      id = R.id.gw_entry_point_item_title;
      // Searched last although declared after the subtitle in the constructor too, so field order
      // and lookup order match.
      TextView gwEntryPointItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gwEntryPointItemTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check, so a wrong root type is noticed only when every
      // child exists.
      return new GymWorkoutsEntryPointFromDashboardBinding((LinearLayout) rootView,
          entryPointViewPager, exploreAllBtn, gwEntryPointItemSubtitle, gwEntryPointItemTitle);
    }
    // id names whichever lookup failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Reached only if the reporting call returns normally.
    return null;
  }

  @NonNull
  public static GymWorkoutsEntryPointFromDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsEntryPointFromDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only for layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_entry_point_from_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
