package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * Holds the views of notification_update_view: the note that an app update is available, with its update button.
 */
public final class NotificationUpdateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button notificationUpdateButton;

  private NotificationUpdateViewBinding(@NonNull LinearLayout rootView, @NonNull Button notificationUpdateButton) {
    this.rootView = rootView;
    this.notificationUpdateButton = notificationUpdateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUpdateViewBinding bind(@NonNull View rootView) {
    int id = R.id.notification_update_button;
    Button notificationUpdateButton = ViewBindings.findChildViewById(rootView, id);
    if (notificationUpdateButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NotificationUpdateViewBinding((LinearLayout) rootView, notificationUpdateButton);
  }
}
