/*
 * Gives typed access to the views of the gym_workouts_tabs_fragment layout: a LinearLayout root
 * holding a LockableViewPager and a TabLayout. Either inflate overload creates the view tree and
 * passes it to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only once both are found. A missing child ends the lookup early, and its resource name
 * goes into the error message.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.views.LockableViewPager;

import unnamed.NullPointerThrower;

public final class GymWorkoutsTabsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LockableViewPager gymWorkoutsViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private GymWorkoutsTabsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LockableViewPager gymWorkoutsViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.gymWorkoutsViewPager = gymWorkoutsViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attachToRoot false so that bind sees the layout's own root; a given
    // parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.gym_workouts_tabs_fragment, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsTabsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gymWorkoutsViewPager;
      LockableViewPager gymWorkoutsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new GymWorkoutsTabsFragmentBinding((LinearLayout) rootView, gymWorkoutsViewPager,
          tabLayout);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
