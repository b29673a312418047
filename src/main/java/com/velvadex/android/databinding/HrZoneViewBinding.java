/*
 * Binds the hr_zone_view layout, whose root is itself a ListItemValue, with no child lookups. bind
 * only checks for null and casts, so the root and the zoneDescription field refer to the same view
 * object.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItemValue;

import unnamed.NullPointerThrower;

public final class HrZoneViewBinding implements ViewBinding {
  @NonNull
  private final ListItemValue rootView;

  @NonNull
  public final ListItemValue zoneDescription;

  private HrZoneViewBinding(@NonNull ListItemValue rootView,
      @NonNull ListItemValue zoneDescription) {
    this.rootView = rootView;
    this.zoneDescription = zoneDescription;
  }

  @Override
  @NonNull
  public ListItemValue getRoot() {
    return rootView;
  }

  @NonNull
  public static HrZoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrZoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hr_zone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrZoneViewBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so this explicit check is the null path. A null
    // root is reported as rootView through NullPointerThrower.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // This is the same object as the root. A root of any other type throws ClassCastException
    // here.
    ListItemValue zoneDescription = (ListItemValue) rootView;

    return new HrZoneViewBinding((ListItemValue) rootView, zoneDescription);
  }
}
