/*
 * Creates or wraps one mock-device list row and keeps typed references to its arrow image and name
 * text. Both inflate overloads build the row and pass it to bind. bind looks up the two ids under
 * the root and throws naming the first one missing; otherwise it constructs the binding. getRoot
 * returns the ConstraintLayout row.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ListItemAtlasMockDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atlasMockDeviceItemArrow;

  @NonNull
  public final TextView atlasMockDeviceItemName;

  /**
   * Private and reached only from bind after both lookups succeed, so neither public field is ever
   * null.
   */
  private ListItemAtlasMockDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atlasMockDeviceItemArrow, @NonNull TextView atlasMockDeviceItemName) {
    this.rootView = rootView;
    this.atlasMockDeviceItemArrow = atlasMockDeviceItemArrow;
    this.atlasMockDeviceItemName = atlasMockDeviceItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtlasMockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtlasMockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the row without attaching it. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_atlas_mock_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtlasMockDeviceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.atlas_mock_device_item_arrow;
      ImageView atlasMockDeviceItemArrow = rootView.findViewById(id);
      if (atlasMockDeviceItemArrow == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_item_name;
      TextView atlasMockDeviceItemName = rootView.findViewById(id);
      if (atlasMockDeviceItemName == null) {
        break missingId;
      }

      return new ListItemAtlasMockDeviceBinding((ConstraintLayout) rootView,
          atlasMockDeviceItemArrow, atlasMockDeviceItemName);
    }
    // For example, if the arrow is absent, id is still R.id.atlas_mock_device_item_arrow because
    // the name lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
