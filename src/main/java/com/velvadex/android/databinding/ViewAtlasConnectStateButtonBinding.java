/*
 * Wraps the view_atlas_connect_state_button layout: a LinearLayout root holding an icon ImageView
 * and a text view. The text view is the framework android.widget.TextView, unlike the training
 * plan bindings, which use the app's own TextView class. bind finds the icon and then the text by
 * id, and casts the root only when both are present. The first child not found has its resource
 * name passed to NullPointerThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ViewAtlasConnectStateButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView atlasConnectStateButtonIcon;

  /**
   * Declared as the framework TextView, so any subclass found under this id is accepted.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtlasConnectStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. The view is attached afterwards, so bind sees the
    // button's own root.
    View root = inflater.inflate(R.layout.view_atlas_connect_state_button, parent, false);
    // Attaching needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtlasConnectStateButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // If the icon is present but the text is not, id is left at
      // R.id.atlas_connect_state_button_text, and the message names that view.
      id = R.id.atlas_connect_state_button_icon;
      // The result is cast to ImageView at this assignment, so a view of another class with this
      // id fails with ClassCastException.
      ImageView atlasConnectStateButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasConnectStateButtonIcon == null) {
        break missingId;
      }

      id = R.id.atlas_connect_state_button_text;
      TextView atlasConnectStateButtonText = ViewBindings.findChildViewById(rootView, id);
      if (atlasConnectStateButtonText == null) {
        break missingId;
      }

      // The root is cast here, after both lookups succeed. A root that is not a LinearLayout fails
      // with ClassCastException.
      return new ViewAtlasConnectStateButtonBinding((LinearLayout) rootView,
          atlasConnectStateButtonIcon, atlasConnectStateButtonText);
    }
    // Converts the id of the missing child into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
