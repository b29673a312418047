/*
 * Gives typed access to the troubleshooting screen's views. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each required child by id, casts the root to
 * PercentFrameLayout and builds the instance through the private constructor. It stops at the
 * first child it cannot find, checking in the written order, and reports that view's resource
 * name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.ua.dalnelia.ui.UiCircularPageIndicator;

import unnamed.NullPointerThrower;

public final class FragmentShoeOobeTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ViewPager errorPager;

  @NonNull
  public final TextView searching;

  @NonNull
  public final UiCircularPageIndicator viewPagerIndicator;

  /**
   * Private, so bind is the only place an instance is made, and only after every view was found.
   */
  private FragmentShoeOobeTroubleShootingBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button bottomButton, @NonNull ImageView cancelButton,
      @NonNull ViewPager errorPager, @NonNull TextView searching,
      @NonNull UiCircularPageIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cancelButton = cancelButton;
    this.errorPager = errorPager;
    this.searching = searching;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to the step below. That step runs only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_trouble_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeTroubleShootingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id holding the failed
    // view. For example, a layout lacking cancel_button leaves id at R.id.cancel_button and skips
    // the three later lookups.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.error_pager;
      ViewPager errorPager = ViewBindings.findChildViewById(rootView, id);
      if (errorPager == null) {
        break missingId;
      }

      id = R.id.searching;
      TextView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      UiCircularPageIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new FragmentShoeOobeTroubleShootingBinding((PercentFrameLayout) rootView,
          bottomButton, cancelButton, errorPager, searching, viewPagerIndicator);
    }
    // getResourceName gives the full name in the form package:id/entry, so in the example above
    // the message ends with :id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
