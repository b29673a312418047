/*
 * Binds the list_item_workout_setting_toggle layout, whose root is a single ListItemSwitch, so
 * there are no child lookups. Inflation and direct binding both end in bind, which checks the root
 * for null and casts it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerThrower;

public final class ListItemWorkoutSettingToggleBinding implements ViewBinding {
  private final ListItemSwitch rootView;

  private ListItemWorkoutSettingToggleBinding(ListItemSwitch rootView) {
    this.rootView = rootView;
  }

  @Override
  public ListItemSwitch getRoot() {
    return rootView;
  }

  public static ListItemWorkoutSettingToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemWorkoutSettingToggleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the ListItemSwitch itself, not the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_workout_setting_toggle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemWorkoutSettingToggleBinding bind(View rootView) {
    if (rootView == null) {
      NullPointerThrower.throwWith("rootView");
      return null;
    }

    // Throws ClassCastException unless the layout root is a ListItemSwitch.
    return new ListItemWorkoutSettingToggleBinding((ListItemSwitch) rootView);
  }
}
