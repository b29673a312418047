/*
 * Binds the list_item_friend_selection layout, exposing its ConstraintLayout root, two image views
 * and two text views as final fields. Every path, whether through inflate or directly, passes
 * through bind. bind finds the four children in order and stops at the first missing one, naming
 * its ID. The private constructor is reached only once all four lookups have succeeded, so a
 * binding never holds a null field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class ListItemFriendSelectionBinding implements ViewBinding {
  /**
   * getRoot returns this object with the narrower ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final ImageView friendSelectionIndicatorImageView;

  public final ImageView friendSelectionUserAvatarImageView;

  public final TextView friendSelectionUserLocationTextView;

  public final TextView friendSelectionUserNameTextView;

  private ListItemFriendSelectionBinding(ConstraintLayout rootView,
      ImageView friendSelectionIndicatorImageView, ImageView friendSelectionUserAvatarImageView,
      TextView friendSelectionUserLocationTextView, TextView friendSelectionUserNameTextView) {
    this.rootView = rootView;
    this.friendSelectionIndicatorImageView = friendSelectionIndicatorImageView;
    this.friendSelectionUserAvatarImageView = friendSelectionUserAvatarImageView;
    this.friendSelectionUserLocationTextView = friendSelectionUserLocationTextView;
    this.friendSelectionUserNameTextView = friendSelectionUserNameTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemFriendSelectionBinding inflate(LayoutInflater inflater) {
    // The root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ListItemFriendSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the item view itself, which is what bind needs. The
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.list_item_friend_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemFriendSelectionBinding bind(View rootView) {
    // Keeps the ID of the lookup in progress so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.friend_selection_indicator_image_view;
      // Only descendants of rootView are searched, so a view carrying this ID on the root itself
      // would not match.
      ImageView friendSelectionIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendSelectionIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.friend_selection_user_avatar_image_view;
      ImageView friendSelectionUserAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendSelectionUserAvatarImageView == null) {
        break missingId;
      }

      id = R.id.friend_selection_user_location_text_view;
      TextView friendSelectionUserLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendSelectionUserLocationTextView == null) {
        break missingId;
      }

      id = R.id.friend_selection_user_name_text_view;
      TextView friendSelectionUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendSelectionUserNameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ListItemFriendSelectionBinding((ConstraintLayout) rootView,
          friendSelectionIndicatorImageView, friendSelectionUserAvatarImageView,
          friendSelectionUserLocationTextView, friendSelectionUserNameTextView);
    }
    // Example: if the indicator and avatar resolve but the location text view does not, id is the
    // location ID and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWith("Missing required view with ID: ".concat(missingId));
    // Reached only if throwWith returns normally, leaving the caller with null.
    return null;
  }
}
