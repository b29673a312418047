/*
 * Holds typed references for the notifications_empty_view layout. Its RelativeLayout root doubles
 * as the empty-view container and holds an image, a body text, a header text and a nested
 * RelativeLayout named tracker_container. inflate parses the layout and passes the root to bind.
 * bind casts the root, then finds the four children in the order image, text, header, tracker
 * container, and throws a NullPointerException naming the first one absent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class NotificationsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind supplies it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout notificationsEmptyView;

  @NonNull
  public final ImageView notificationsEmptyViewImage;

  @NonNull
  public final TextView notificationsEmptyViewText;

  @NonNull
  public final TextView notificationsEmptyViewTextHeader;

  /**
   * A RelativeLayout found by lookup, unlike the root container; if the view under this id is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout trackerContainer;

  /**
   * Private, so each instance holds references that bind has already checked non-null.
   */
  private NotificationsEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notificationsEmptyView,
      @NonNull ImageView notificationsEmptyViewImage,
      @NonNull TextView notificationsEmptyViewText,
      @NonNull TextView notificationsEmptyViewTextHeader,
      @NonNull RelativeLayout trackerContainer) {
    this.rootView = rootView;
    this.notificationsEmptyView = notificationsEmptyView;
    this.notificationsEmptyViewImage = notificationsEmptyViewImage;
    this.notificationsEmptyViewText = notificationsEmptyViewText;
    this.notificationsEmptyViewTextHeader = notificationsEmptyViewTextHeader;
    this.trackerContainer = trackerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind rather than the parent; the
    // parent, when given, only resolves layout params until addView runs.
    View root = inflater.inflate(R.layout.notifications_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout; no lookup has run
      // yet.
      RelativeLayout notificationsEmptyView = (RelativeLayout) rootView;

      id = R.id.notifications_empty_view_image;
      ImageView notificationsEmptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmptyViewImage == null) {
        break missingId;
      }

      id = R.id.notifications_empty_view_text;
      TextView notificationsEmptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmptyViewText == null) {
        break missingId;
      }

      // The header is checked after the body text; if both are missing, the message names the body
      // text id.
      id = R.id.notifications_empty_view_text_header;
      TextView notificationsEmptyViewTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmptyViewTextHeader == null) {
        break missingId;
      }

      // Checked last, so a missing tracker container is reported only once the image, text and
      // header have all been found.
      id = R.id.tracker_container;
      RelativeLayout trackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackerContainer == null) {
        break missingId;
      }

      return new NotificationsEmptyViewBinding((RelativeLayout) rootView, notificationsEmptyView,
          notificationsEmptyViewImage, notificationsEmptyViewText, notificationsEmptyViewTextHeader,
          trackerContainer);
    }
    // getResourceName renders the failed id as its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
