package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EmptyView;

/**
 * Holds the views of notifications_list_fragment: the premium-on-hold banner, the pull-to-refresh
 * layout around the update view, the list and the empty view.
 */
public final class NotificationsListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotificationBannerLayoutBinding notificationBannerLayout;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final SwipeRefreshLayout notificationRefreshLayout;

  @NonNull
  public final NotificationUpdateViewBinding notificationUpdateView;

  @NonNull
  public final EmptyView notificationsEmptyView;

  private NotificationsListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NotificationBannerLayoutBinding notificationBannerLayout,
      @NonNull RecyclerView notificationRecycler,
      @NonNull SwipeRefreshLayout notificationRefreshLayout,
      @NonNull NotificationUpdateViewBinding notificationUpdateView,
      @NonNull EmptyView notificationsEmptyView) {
    this.rootView = rootView;
    this.notificationBannerLayout = notificationBannerLayout;
    this.notificationRecycler = notificationRecycler;
    this.notificationRefreshLayout = notificationRefreshLayout;
    this.notificationUpdateView = notificationUpdateView;
    this.notificationsEmptyView = notificationsEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notifications_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_banner_layout;
      View notificationBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerLayout == null) {
        break missingId;
      }
      NotificationBannerLayoutBinding binding_notificationBannerLayout = NotificationBannerLayoutBinding.bind(notificationBannerLayout);

      id = R.id.notification_recycler;
      RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycler == null) {
        break missingId;
      }

      id = R.id.notification_refresh_layout;
      SwipeRefreshLayout notificationRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notification_update_view;
      View notificationUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (notificationUpdateView == null) {
        break missingId;
      }
      NotificationUpdateViewBinding binding_notificationUpdateView = NotificationUpdateViewBinding.bind(notificationUpdateView);

      id = R.id.notifications_empty_view;
      EmptyView notificationsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmptyView == null) {
        break missingId;
      }

      return new NotificationsListFragmentBinding((LinearLayout) rootView,
          binding_notificationBannerLayout, notificationRecycler, notificationRefreshLayout,
          binding_notificationUpdateView, notificationsEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
