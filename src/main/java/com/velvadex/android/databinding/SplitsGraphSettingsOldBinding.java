/*
 * Binds the splits_graph_settings_old layout, whose FrameLayout root carries a settings icon and a
 * text label. The inflate overloads route to bind, which finds the two children by id. The root is
 * exposed twice, through getRoot and as settingsSplits. A missing child raises a
 * NullPointerException naming its resource.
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

public final class SplitsGraphSettingsOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final FrameLayout settingsSplits;

  @NonNull
  public final TextView splitsText;

  private SplitsGraphSettingsOldBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView settingIcon, @NonNull FrameLayout settingsSplits,
      @NonNull TextView splitsText) {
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
  public static SplitsGraphSettingsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitsGraphSettingsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.splits_graph_settings_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitsGraphSettingsOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // The root is itself the settingsSplits view, so it is cast rather than searched for.
      // findChildViewById only searches beneath the root and would not return it.
      FrameLayout settingsSplits = (FrameLayout) rootView;

      id = R.id.splitsText;
      TextView splitsText = ViewBindings.findChildViewById(rootView, id);
      if (splitsText == null) {
        break missingId;
      }

      return new SplitsGraphSettingsOldBinding((FrameLayout) rootView, settingIcon, settingsSplits,
          splitsText);
    }
    // id holds the lookup that failed. If the icon was found but the label was not, for example,
    // the message names the splitsText resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
