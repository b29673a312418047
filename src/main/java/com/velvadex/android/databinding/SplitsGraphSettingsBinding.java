/*
 * Binds the splits graph settings layout, whose FrameLayout root also serves as the settingsSplits
 * field, alongside an icon ImageView and a text view. inflate routes the new root into bind. bind
 * requires the icon and the text view to be present and casts the root for the remaining field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class SplitsGraphSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final FrameLayout settingsSplits;

  @NonNull
  public final TextView splitsText;

  private SplitsGraphSettingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView settingIcon,
      @NonNull FrameLayout settingsSplits, @NonNull TextView splitsText) {
    this.rootView = rootView;
    this.settingIcon = settingIcon;
    this.settingsSplits = settingsSplits;
    this.splitsText = splitsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitsGraphSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitsGraphSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splits_graph_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitsGraphSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the root is not a FrameLayout, before splitsText is searched.
      FrameLayout settingsSplits = (FrameLayout) rootView;

      id = R.id.splitsText;
      TextView splitsText = ViewBindings.findChildViewById(rootView, id);
      if (splitsText == null) {
        break missingId;
      }

      // rootView and settingsSplits refer to the same object, so getRoot() == settingsSplits holds
      // for every binding built here.
      return new SplitsGraphSettingsBinding((FrameLayout) rootView, settingIcon, settingsSplits,
          splitsText);
    }
    // The message uses the id of the lookup that broke out: settingIcon if the icon is missing,
    // otherwise splitsText.
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
