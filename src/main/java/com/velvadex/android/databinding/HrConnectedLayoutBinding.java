/*
 * Binds the views of the hr_connected_layout resource to typed final fields: a ConstraintLayout
 * root and fourteen required children, which are a switch, a list item and twelve text views.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind on a
 * tree that is already inflated. bind looks up each child id in a fixed order and builds the
 * instance only when every lookup succeeds. The first id that is absent is turned into its
 * resource name and reported through NullPointerThrower. The fields are final, so an instance
 * always points at the views that were found when it was built.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerThrower;

public final class HrConnectedLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemSwitch autoConnectSwitch;

  @NonNull
  public final TextView deviceConnectionTypeText;

  @NonNull
  public final TextView deviceConnectionTypeTitle;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView deviceIdTitle;

  @NonNull
  public final TextView deviceManufactureText;

  @NonNull
  public final TextView deviceManufactureTitle;

  @NonNull
  public final ListItem disconnectButton;

  @NonNull
  public final TextView forgetSensor;

  @NonNull
  public final TextView hrSensorName;

  @NonNull
  public final TextView hrSensorText;

  @NonNull
  public final TextView hrSensorUnits;

  @NonNull
  public final TextView signalStrengthText;

  @NonNull
  public final TextView signalStrengthTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself does no checks.
   */
  private HrConnectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemSwitch autoConnectSwitch, @NonNull TextView deviceConnectionTypeText,
      @NonNull TextView deviceConnectionTypeTitle, @NonNull TextView deviceIdText,
      @NonNull TextView deviceIdTitle, @NonNull TextView deviceManufactureText,
      @NonNull TextView deviceManufactureTitle, @NonNull ListItem disconnectButton,
      @NonNull TextView forgetSensor, @NonNull TextView hrSensorName,
      @NonNull TextView hrSensorText, @NonNull TextView hrSensorUnits,
      @NonNull TextView signalStrengthText, @NonNull TextView signalStrengthTitle) {
    this.rootView = rootView;
    this.autoConnectSwitch = autoConnectSwitch;
    this.deviceConnectionTypeText = deviceConnectionTypeText;
    this.deviceConnectionTypeTitle = deviceConnectionTypeTitle;
    this.deviceIdText = deviceIdText;
    this.deviceIdTitle = deviceIdTitle;
    this.deviceManufactureText = deviceManufactureText;
    this.deviceManufactureTitle = deviceManufactureTitle;
    this.disconnectButton = disconnectButton;
    this.forgetSensor = forgetSensor;
    this.hrSensorName = hrSensorName;
    this.hrSensorText = hrSensorText;
    this.hrSensorUnits = hrSensorUnits;
    this.signalStrengthText = signalStrengthText;
    this.signalStrengthTitle = signalStrengthTitle;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding contract so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and no attach. The root gets no layout params from a
   * parent and stays detached until a caller adds it.
   */
  @NonNull
  public static HrConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws NullPointerException.
   */
  @NonNull
  public static HrConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the next step. That way the inflater returns the layout root and
    // not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.hr_connected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrConnectedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it and skips the constructor call. The code
    // after the block therefore runs only on failure, with id still holding the id that was not
    // found.
    missingId: {
      // Lookups run in the same order as the constructor arguments, and only the first missing
      // view is reported. For example, if device_id_text and hr_sensor_name are both absent, three
      // lookups succeed and id ends as R.id.device_id_text.
      id = R.id.auto_connect_switch;
      ListItemSwitch autoConnectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectSwitch == null) {
        break missingId;
      }

      id = R.id.device_connection_type_text;
      TextView deviceConnectionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionTypeText == null) {
        break missingId;
      }

      id = R.id.device_connection_type_title;
      TextView deviceConnectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionTypeTitle == null) {
        break missingId;
      }

      id = R.id.device_id_text;
      TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.device_id_title;
      TextView deviceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTitle == null) {
        break missingId;
      }

      id = R.id.device_manufacture_text;
      TextView deviceManufactureText = ViewBindings.findChildViewById(rootView, id);
      if (deviceManufactureText == null) {
        break missingId;
      }

      id = R.id.device_manufacture_title;
      TextView deviceManufactureTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceManufactureTitle == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      ListItem disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.forget_sensor;
      TextView forgetSensor = ViewBindings.findChildViewById(rootView, id);
      if (forgetSensor == null) {
        break missingId;
      }

      id = R.id.hr_sensor_name;
      TextView hrSensorName = ViewBindings.findChildViewById(rootView, id);
      if (hrSensorName == null) {
        break missingId;
      }

      id = R.id.hr_sensor_text;
      TextView hrSensorText = ViewBindings.findChildViewById(rootView, id);
      if (hrSensorText == null) {
        break missingId;
      }

      id = R.id.hr_sensor_units;
      TextView hrSensorUnits = ViewBindings.findChildViewById(rootView, id);
      if (hrSensorUnits == null) {
        break missingId;
      }

      id = R.id.signal_strength_text;
      TextView signalStrengthText = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthText == null) {
        break missingId;
      }

      id = R.id.signal_strength_title;
      TextView signalStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all fourteen lookups succeeded.
      return new HrConnectedLayoutBinding((ConstraintLayout) rootView, autoConnectSwitch,
          deviceConnectionTypeText, deviceConnectionTypeTitle, deviceIdText, deviceIdTitle,
          deviceManufactureText, deviceManufactureTitle, disconnectButton, forgetSensor,
          hrSensorName, hrSensorText, hrSensorUnits, signalStrengthText, signalStrengthTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    // The local String reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally, in which case callers of bind receive
    // null.
    return null;
  }
}
