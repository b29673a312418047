/*
 * Gives typed access to the views of the record_workout_header layout: six children held in final
 * fields, next to the RelativeLayout root. Both inflate methods inflate the layout and pass its
 * root to bind, and callers may also call bind on a root they inflated themselves. bind searches
 * the ids in a fixed order and builds the binding only when every one is found; otherwise control
 * falls to the wj7.a call with the name of the first missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.wj7;

/**
 * The ViewBinding interface to access views in the record_workout_header.xml layout file
 */
public final class RecordWorkoutHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseActivityLabel;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView icHeartRate;

  @NonNull
  public final LinearLayout sensors;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView settingIcon;

  private RecordWorkoutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseActivityLabel, @NonNull TextView headerTitle,
      @NonNull AppCompatImageView icHeartRate, @NonNull LinearLayout sensors,
      @NonNull View separator, @NonNull ImageView settingIcon) {
    this.rootView = rootView;
    this.chooseActivityLabel = chooseActivityLabel;
    this.headerTitle = headerTitle;
    this.icHeartRate = icHeartRate;
    this.sensors = sensors;
    this.separator = separator;
    this.settingIcon = settingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so
    // whoever adds the returned root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.record_workout_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordWorkoutHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.choose_activity_label;
      // The lookup result is cast to the variable's type, so the view with this id must be a
      // com.velvadex.android.ui.widget.TextView or subclass, or a ClassCastException follows.
      TextView chooseActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseActivityLabel == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Example of the order rule: if choose_activity_label and header_title are found but
      // ic_heartRate is not, id holds R.id.ic_heartRate at the break, and sensors, separator and
      // setting_icon are never searched.
      id = R.id.ic_heartRate;
      AppCompatImageView icHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (icHeartRate == null) {
        break missingId;
      }

      id = R.id.sensors;
      LinearLayout sensors = ViewBindings.findChildViewById(rootView, id);
      if (sensors == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      return new RecordWorkoutHeaderBinding((RelativeLayout) rootView, chooseActivityLabel,
          headerTitle, icHeartRate, sensors, separator, settingIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    wj7.a("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
