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

/**
 * Holds the views of notifications_list_item: the row itself, its two images, its text and its
 * time.
 */
public final class NotificationsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root is exposed under this name as well.
   */
  @NonNull
  public final LinearLayout notificationsListItem;

  @NonNull
  public final TextView notificationsListItemDesc;

  @NonNull
  public final ImageView notificationsListItemImage;

  @NonNull
  public final ImageView notificationsListItemSecondaryImage;

  @NonNull
  public final TextView notificationsListItemTime;

  private NotificationsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationsListItem, @NonNull TextView notificationsListItemDesc,
      @NonNull ImageView notificationsListItemImage,
      @NonNull ImageView notificationsListItemSecondaryImage,
      @NonNull TextView notificationsListItemTime) {
    this.rootView = rootView;
    this.notificationsListItem = notificationsListItem;
    this.notificationsListItemDesc = notificationsListItemDesc;
    this.notificationsListItemImage = notificationsListItemImage;
    this.notificationsListItemSecondaryImage = notificationsListItemSecondaryImage;
    this.notificationsListItemTime = notificationsListItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notifications_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout notificationsListItem = (LinearLayout) rootView;

      id = R.id.notifications_list_item_desc;
      TextView notificationsListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListItemDesc == null) {
        break missingId;
      }

      id = R.id.notifications_list_item_image;
      ImageView notificationsListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListItemImage == null) {
        break missingId;
      }

      id = R.id.notifications_list_item_secondary_image;
      ImageView notificationsListItemSecondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListItemSecondaryImage == null) {
        break missingId;
      }

      id = R.id.notifications_list_item_time;
      TextView notificationsListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListItemTime == null) {
        break missingId;
      }

      return new NotificationsListItemBinding((LinearLayout) rootView, notificationsListItem,
          notificationsListItemDesc, notificationsListItemImage,
          notificationsListItemSecondaryImage, notificationsListItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
