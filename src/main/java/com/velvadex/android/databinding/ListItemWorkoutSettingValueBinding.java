/*
 * Binds the list_item_workout_setting_value layout, whose root is a single ListItemStartImage with
 * no descendants to look up. The inflate overloads pass the inflated root to bind, which rejects
 * null and casts it to that type.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import unnamed.NullPointerThrower;

public final class ListItemWorkoutSettingValueBinding implements ViewBinding {
  private final ListItemStartImage rootView;

  private ListItemWorkoutSettingValueBinding(ListItemStartImage rootView) {
    this.rootView = rootView;
  }

  @Override
  public ListItemStartImage getRoot() {
    return rootView;
  }

  public static ListItemWorkoutSettingValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemWorkoutSettingValueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the ListItemStartImage itself instead of the
    // parent, so the cast in bind applies to the right view.
    View root = inflater.inflate(R.layout.list_item_workout_setting_value, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemWorkoutSettingValueBinding bind(View rootView) {
    if (rootView == null) {
      NullPointerThrower.throwWith("rootView");
      return null;
    }

    // Throws ClassCastException unless the layout root is a ListItemStartImage.
    return new ListItemWorkoutSettingValueBinding((ListItemStartImage) rootView);
  }
}
