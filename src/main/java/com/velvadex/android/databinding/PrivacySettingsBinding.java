package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemSwitch;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

/**
 * Holds the sharing rows, the find-by-email switch and the learn-more link of privacy_settings.
 */
public final class PrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemSwitch findByEmailSwitch;

  @NonNull
  public final TextView learnMoreLink;

  @NonNull
  public final ListItem profileSharing;

  @NonNull
  public final ListItem routeSharing;

  @NonNull
  public final ListItem workoutSharing;

  private PrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemSwitch findByEmailSwitch, @NonNull TextView learnMoreLink,
      @NonNull ListItem profileSharing, @NonNull ListItem routeSharing,
      @NonNull ListItem workoutSharing) {
    this.rootView = rootView;
    this.findByEmailSwitch = findByEmailSwitch;
    this.learnMoreLink = learnMoreLink;
    this.profileSharing = profileSharing;
    this.routeSharing = routeSharing;
    this.workoutSharing = workoutSharing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.findByEmailSwitch;
      ListItemSwitch findByEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (findByEmailSwitch == null) {
        break missingId;
      }

      id = R.id.learnMoreLink;
      TextView learnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLink == null) {
        break missingId;
      }

      id = R.id.profileSharing;
      ListItem profileSharing = ViewBindings.findChildViewById(rootView, id);
      if (profileSharing == null) {
        break missingId;
      }

      id = R.id.routeSharing;
      ListItem routeSharing = ViewBindings.findChildViewById(rootView, id);
      if (routeSharing == null) {
        break missingId;
      }

      id = R.id.workoutSharing;
      ListItem workoutSharing = ViewBindings.findChildViewById(rootView, id);
      if (workoutSharing == null) {
        break missingId;
      }

      return new PrivacySettingsBinding((LinearLayout) rootView, findByEmailSwitch, learnMoreLink,
          profileSharing, routeSharing, workoutSharing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
