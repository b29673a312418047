/*
 * Keeps typed references to the icon and label inside an inflated linear-layout button, so callers
 * can update them directly. Both inflate overloads lead into bind, which checks the icon first and
 * then the text. It either builds the binding or throws an exception naming the first ID it could
 * not find.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ViewAtlasConnectStateButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView atlasConnectStateButtonIcon;

  @NonNull
  public final TextView atlasConnectStateButtonText;

  private ViewAtlasConnectStateButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView atlasConnectStateButtonIcon,
      @NonNull TextView atlasConnectStateButtonText) {
    this.rootView = rootView;
    this.atlasConnectStateButtonIcon = atlasConnectStateButtonIcon;
    this.atlasConnectStateButtonText = atlasConnectStateButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAtlasConnectStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtlasConnectStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets it shape the layout params, and adding happens
    // below so that bind sees the same root either way. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.view_atlas_connect_state_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtlasConnectStateButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure branch reports the ID that was actually missing.
    int id;
    missingId: {
      id = R.id.atlas_connect_state_button_icon;
      ImageView atlasConnectStateButtonIcon = rootView.findViewById(id);
      if (atlasConnectStateButtonIcon == null) {
        break missingId;
      }

      id = R.id.atlas_connect_state_button_text;
      TextView atlasConnectStateButtonText = rootView.findViewById(id);
      if (atlasConnectStateButtonText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new ViewAtlasConnectStateButtonBinding((LinearLayout) rootView,
          atlasConnectStateButtonIcon, atlasConnectStateButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
