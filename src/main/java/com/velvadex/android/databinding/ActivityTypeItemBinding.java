/*
 * Binds activity_type_item, a layout whose root is itself a ListItem, with no children bound. bind
 * only checks that the root is non-null and casts it to ListItem. inflate goes through bind, so
 * getRoot returns the only view this binding offers.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItem;

import unnamed.NullPointerThrower;

public final class ActivityTypeItemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  private ActivityTypeItemBinding(@NonNull ListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeItemBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no child IDs to report. The message names the
    // parameter, not a resource.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // Fails with ClassCastException when the root is not a ListItem.
    return new ActivityTypeItemBinding((ListItem) rootView);
  }
}
