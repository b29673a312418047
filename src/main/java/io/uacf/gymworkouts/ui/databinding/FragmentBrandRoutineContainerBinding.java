/*
 * Binds a layout whose root is itself a ViewPager, so there are no children to look up. bind
 * checks the view for null, casts it, and stores it twice, as the root and as viewPager.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentBrandRoutineContainerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentBrandRoutineContainerBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandRoutineContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandRoutineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_routine_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandRoutineContainerBinding bind(@NonNull View rootView) {
    // The only check made: there is no id lookup, so null input is the one failure reported with a
    // message.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // The cast throws ClassCastException when the view is not a ViewPager, for example a root
    // inflated from another layout.
    ViewPager viewPager = (ViewPager) rootView;

    return new FragmentBrandRoutineContainerBinding((ViewPager) rootView, viewPager);
  }
}
