/*
 * Wraps a toggle row layout so callers get its switch, icon and two text views as typed final
 * fields. Both inflate overloads end in bind, which finds each required child by id once. A bound
 * instance holds no other state and never re-queries the hierarchy.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class WorkoutSettingsListItemToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat enabledSwitch;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView settingValue;

  private WorkoutSettingsListItemToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat enabledSwitch, @NonNull ImageView settingIcon,
      @NonNull TextView settingTitle, @NonNull TextView settingValue) {
    this.rootView = rootView;
    this.enabledSwitch = enabledSwitch;
    this.settingIcon = settingIcon;
    this.settingTitle = settingTitle;
    this.settingValue = settingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutSettingsListItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutSettingsListItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of parent,
    // while parent still supplies layout params. Attaching is done by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.workout_settings_list_item_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutSettingsListItemToggleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.enabled_switch;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // type under this id throws ClassCastException instead of producing the missing-view
      // message.
      SwitchCompat enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.setting_value;
      TextView settingValue = ViewBindings.findChildViewById(rootView, id);
      if (settingValue == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new WorkoutSettingsListItemToggleBinding((ConstraintLayout) rootView, enabledSwitch,
          settingIcon, settingTitle, settingValue);
    }
    // If setting_icon is absent, id is R.id.setting_icon here, and the message ends with its full
    // name, such as com.velvadex.android:id/setting_icon.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
