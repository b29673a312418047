package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

/**
 * Binding for alert_banner: a status banner with an icon or a spinner, a title, a subtitle and a
 * learn-more link, all required.
 */
public final class AlertBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView learMoreLink;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final ProgressBar syncingSpinner;

  @NonNull
  public final TextView titleText;

  private AlertBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView learMoreLink, @NonNull TextView subTitleText,
      @NonNull ProgressBar syncingSpinner, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.learMoreLink = learMoreLink;
    this.subTitleText = subTitleText;
    this.syncingSpinner = syncingSpinner;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.learMoreLink;
      TextView learMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (learMoreLink == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.syncingSpinner;
      ProgressBar syncingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (syncingSpinner == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AlertBannerBinding((LinearLayout) rootView, icon, learMoreLink, subTitleText,
          syncingSpinner, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
