/*
 * Gives typed access to the views of the fragment_settings layout, so callers can reach them
 * without their own id lookups. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up sixteen child views by id in a fixed order and passes them, with the root,
 * to the private constructor. An instance exists only when every lookup succeeds. Otherwise the
 * first id not found is turned into a message naming its resource. The root must be a ScrollView,
 * and getRoot returns it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemDropdown;
import com.fennora.baselayer.component.listitem.ListItemIcon;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerThrower;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every view field is
 * final and set exactly once, in the constructor.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout accountSettingsGroup;

  @NonNull
  public final ListItem changePassword;

  @NonNull
  public final ListItem developerOptions;

  @NonNull
  public final ListItem email;

  @NonNull
  public final ListItemIcon hrZonesSettingItem;

  @NonNull
  public final ListItem logoutButton;

  @NonNull
  public final ListItem privacy;

  @NonNull
  public final ListItem pushNotification;

  /**
   * The field name is camel case, but bind looks this view up under the snake-case id
   * recently_deleted_workouts.
   */
  @NonNull
  public final ListItem recentlyDeletedWorkouts;

  @NonNull
  public final ListItemSwitch screenOn;

  @NonNull
  public final ListItem sensor;

  /**
   * This is the app's own TextView class, not android.widget.TextView, so the view in the layout
   * must be of that class.
   */
  @NonNull
  public final TextView settingsBuildVersion;

  @NonNull
  public final ListItemSwitch speedOverride;

  @NonNull
  public final ListItemDropdown units;

  @NonNull
  public final ListItem unsyncedWorkouts;

  @NonNull
  public final ListItem voiceFeedback;

  /**
   * Only bind calls this constructor, so every field holds a view found under the same root.
   * Nothing is checked here; non-null values depend on bind's lookups.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout accountSettingsGroup, @NonNull ListItem changePassword,
      @NonNull ListItem developerOptions, @NonNull ListItem email,
      @NonNull ListItemIcon hrZonesSettingItem, @NonNull ListItem logoutButton,
      @NonNull ListItem privacy, @NonNull ListItem pushNotification,
      @NonNull ListItem recentlyDeletedWorkouts, @NonNull ListItemSwitch screenOn,
      @NonNull ListItem sensor, @NonNull TextView settingsBuildVersion,
      @NonNull ListItemSwitch speedOverride, @NonNull ListItemDropdown units,
      @NonNull ListItem unsyncedWorkouts, @NonNull ListItem voiceFeedback) {
    this.rootView = rootView;
    this.accountSettingsGroup = accountSettingsGroup;
    this.changePassword = changePassword;
    this.developerOptions = developerOptions;
    this.email = email;
    this.hrZonesSettingItem = hrZonesSettingItem;
    this.logoutButton = logoutButton;
    this.privacy = privacy;
    this.pushNotification = pushNotification;
    this.recentlyDeletedWorkouts = recentlyDeletedWorkouts;
    this.screenOn = screenOn;
    this.sensor = sensor;
    this.settingsBuildVersion = settingsBuildVersion;
    this.speedOverride = speedOverride;
    this.units = units;
    this.unsyncedWorkouts = unsyncedWorkouts;
    this.voiceFeedback = voiceFeedback;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached.
   * The caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachToRoot stays false. That way
    // inflate returns the layout's own root rather than the parent, and bind always receives that
    // root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view that is already inflated. The view must be this layout's
   * ScrollView root, and it must contain all sixteen ids.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block to the error code after it. The block ends in a
    // return, so success never reaches that code.
    missingId: {
      id = R.id.accountSettingsGroup;
      // findChildViewById searches below rootView and returns null when nothing has the id. Its
      // result is cast to the variable's type, so a widget of a different class fails here with
      // ClassCastException.
      LinearLayout accountSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGroup == null) {
        break missingId;
      }

      id = R.id.changePassword;
      ListItem changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.developerOptions;
      ListItem developerOptions = ViewBindings.findChildViewById(rootView, id);
      if (developerOptions == null) {
        break missingId;
      }

      id = R.id.email;
      ListItem email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.hrZonesSettingItem;
      ListItemIcon hrZonesSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (hrZonesSettingItem == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      ListItem logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.privacy;
      ListItem privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.pushNotification;
      ListItem pushNotification = ViewBindings.findChildViewById(rootView, id);
      if (pushNotification == null) {
        break missingId;
      }

      id = R.id.recently_deleted_workouts;
      ListItem recentlyDeletedWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (recentlyDeletedWorkouts == null) {
        break missingId;
      }

      id = R.id.screenOn;
      ListItemSwitch screenOn = ViewBindings.findChildViewById(rootView, id);
      if (screenOn == null) {
        break missingId;
      }

      id = R.id.sensor;
      ListItem sensor = ViewBindings.findChildViewById(rootView, id);
      if (sensor == null) {
        break missingId;
      }

      id = R.id.settingsBuildVersion;
      TextView settingsBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsBuildVersion == null) {
        break missingId;
      }

      id = R.id.speedOverride;
      ListItemSwitch speedOverride = ViewBindings.findChildViewById(rootView, id);
      if (speedOverride == null) {
        break missingId;
      }

      id = R.id.units;
      ListItemDropdown units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.unsyncedWorkouts;
      ListItem unsyncedWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (unsyncedWorkouts == null) {
        break missingId;
      }

      id = R.id.voiceFeedback;
      ListItem voiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (voiceFeedback == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A layout whose root is not a ScrollView
      // therefore fails at this point.
      return new FragmentSettingsBinding((ScrollView) rootView, accountSettingsGroup, changePassword,
          developerOptions, email, hrZonesSettingItem, logoutButton, privacy, pushNotification,
          recentlyDeletedWorkouts, screenOn, sensor, settingsBuildVersion, speedOverride, units,
          unsyncedWorkouts, voiceFeedback);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // accountSettingsGroup and changePassword are found but developerOptions is not, id is
    // R.id.developerOptions and the name ends in id/developerOptions.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
