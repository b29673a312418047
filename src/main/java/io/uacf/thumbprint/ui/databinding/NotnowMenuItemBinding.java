/*
 * Binds the notnow_menu_item layout, holding its root FrameLayout plus the icon and text views
 * found under it. inflate builds the tree, and bind looks up both children by id, producing a
 * binding only when both exist.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class NotnowMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notNowMenuItemIcon;

  @NonNull
  public final TextView notNowMenuItemText;

  private NotnowMenuItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView notNowMenuItemIcon,
      @NonNull TextView notNowMenuItemText) {
    this.rootView = rootView;
    this.notNowMenuItemIcon = notNowMenuItemIcon;
    this.notNowMenuItemText = notNowMenuItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotnowMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotnowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The root is added to parent afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notnow_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotnowMenuItemBinding bind(@NonNull View rootView) {
    // The icon is looked up first, so when both children are missing the message names
    // not_now_menu_item_icon.
    int id;
    missingId: {
      id = R.id.not_now_menu_item_icon;
      ImageView notNowMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (notNowMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.not_now_menu_item_text;
      TextView notNowMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (notNowMenuItemText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new NotnowMenuItemBinding((FrameLayout) rootView, notNowMenuItemIcon,
          notNowMenuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
