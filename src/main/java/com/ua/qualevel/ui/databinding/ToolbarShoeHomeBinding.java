/*
 * Wraps an inflated toolbar layout and keeps typed references to the toolbar, its text view and
 * its logo button, so callers need no repeated lookups. Both inflate paths end in bind, which
 * finds each child by ID. It then either returns a complete binding or throws an exception that
 * names the first ID it could not find.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ToolbarShoeHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar atlasShoeHomeToolbar;

  @NonNull
  public final TextView devicesDebugToolEnabledTextView;

  @NonNull
  public final ImageButton shoeLogo;

  private ToolbarShoeHomeBinding(@NonNull Toolbar rootView, @NonNull Toolbar atlasShoeHomeToolbar,
      @NonNull TextView devicesDebugToolEnabledTextView, @NonNull ImageButton shoeLogo) {
    this.rootView = rootView;
    this.atlasShoeHomeToolbar = atlasShoeHomeToolbar;
    this.devicesDebugToolEnabledTextView = devicesDebugToolEnabledTextView;
    this.shoeLogo = shoeLogo;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarShoeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShoeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps one path into bind, while the
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.toolbar_shoe_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShoeHomeBinding bind(@NonNull View rootView) {
    // The root is itself the toolbar, so this field and rootView refer to the same object. A root
    // that is not a Toolbar fails this cast before any child lookup.
    Toolbar atlasShoeHomeToolbar = (Toolbar) rootView;

    // id keeps the last ID tried, so after a break it names exactly the absent view. If both
    // children are missing, the text view's ID is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.devices_debug_tool_enabled_text_view;
      TextView devicesDebugToolEnabledTextView = rootView.findViewById(id);
      if (devicesDebugToolEnabledTextView == null) {
        break missingId;
      }

      id = R.id.shoe_logo;
      ImageButton shoeLogo = rootView.findViewById(id);
      if (shoeLogo == null) {
        break missingId;
      }

      return new ToolbarShoeHomeBinding((Toolbar) rootView, atlasShoeHomeToolbar,
          devicesDebugToolEnabledTextView, shoeLogo);
    }
    // getResourceName returns the full package:type/entry name, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
