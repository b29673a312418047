/*
 * Binds the list_item_workout_setting_section_header layout, whose root is a single TextView with
 * no children to look up. Both inflate overloads end in bind, which rejects a null root and casts
 * it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class ListItemWorkoutSettingSectionHeaderBinding implements ViewBinding {
  private final TextView rootView;

  private ListItemWorkoutSettingSectionHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ListItemWorkoutSettingSectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemWorkoutSettingSectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the TextView itself rather than the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.list_item_workout_setting_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemWorkoutSettingSectionHeaderBinding bind(View rootView) {
    // This null check is the only validation, since the layout has no child views to find.
    if (rootView == null) {
      NullPointerThrower.throwWith("rootView");
      return null;
    }

    // Throws ClassCastException if the root is not this project's TextView widget.
    return new ListItemWorkoutSettingSectionHeaderBinding((TextView) rootView);
  }
}
