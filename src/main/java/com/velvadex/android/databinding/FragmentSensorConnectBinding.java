/*
 * Gives typed access to the views of the fragment_sensor_connect layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id, in the order the fields are declared. Only when every lookup succeeds does it build
 * a holder whose final fields point at those views; otherwise the first missing id is reported
 * through MissingViewReporter and null is returned. Button and TextView here are the project's own
 * widget classes, not the android.widget ones.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.MissingViewReporter;

/**
 * Each instance holds references into exactly one inflated view tree, fixed at construction, so a
 * new tree needs a new bind call.
 */
public final class FragmentSensorConnectBinding implements ViewBinding {
  /**
   * Same object as lSensorConnect, because bind casts the one root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConnectSensorCancelConnect;

  @NonNull
  public final Button btnConnectSensorConnect;

  @NonNull
  public final Button btnConnectSensorDisconnect;

  @NonNull
  public final Button btnConnectSensorForgetPair;

  @NonNull
  public final TextView externalDisplayTitleBar;

  @NonNull
  public final ScrollView lSensorConnect;

  @NonNull
  public final RelativeLayout rlAutoConnect;

  @NonNull
  public final RelativeLayout rlConnTypeSensorConnect;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View rlConnTypeSensorConnectDivider;

  @NonNull
  public final RelativeLayout rlDeviceManSensorConnect;

  @NonNull
  public final View rlDeviceManSensorConnectDivider;

  @NonNull
  public final SwitchCompat switchAutoConnect;

  @NonNull
  public final TextView tvAutoConnectLabel;

  @NonNull
  public final TextView tvConnTypeLabelSensorConnect;

  @NonNull
  public final TextView tvConnTypeReadingSensorConnect;

  @NonNull
  public final TextView tvDeviceIdLabelSensorConnect;

  @NonNull
  public final TextView tvDeviceIdReadingSensorConnect;

  /**
   * Typed as RelativeLayout, so bind's result is cast to it and the layout must use a
   * RelativeLayout or subclass under this id.
   */
  @NonNull
  public final RelativeLayout tvDeviceIdSensorConnect;

  @NonNull
  public final TextView tvDeviceManLabelSensorConnect;

  @NonNull
  public final TextView tvDeviceManReadingSensorConnect;

  @NonNull
  public final TextView tvSignalEfficiencyReadingSensorConnect;

  /**
   * Like tvDeviceIdSensorConnect, this holds a RelativeLayout rather than a text view, and the
   * same cast rule applies.
   */
  @NonNull
  public final RelativeLayout tvSignalEfficiencySensorConnect;

  /**
   * A ViewStub replaces itself in its parent when inflated, so after that this field still points
   * at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub vsSensorConnectGrid;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null; the constructor itself only stores the references.
   */
  private FragmentSensorConnectBinding(@NonNull ScrollView rootView,
      @NonNull Button btnConnectSensorCancelConnect, @NonNull Button btnConnectSensorConnect,
      @NonNull Button btnConnectSensorDisconnect, @NonNull Button btnConnectSensorForgetPair,
      @NonNull TextView externalDisplayTitleBar, @NonNull ScrollView lSensorConnect,
      @NonNull RelativeLayout rlAutoConnect, @NonNull RelativeLayout rlConnTypeSensorConnect,
      @NonNull View rlConnTypeSensorConnectDivider,
      @NonNull RelativeLayout rlDeviceManSensorConnect,
      @NonNull View rlDeviceManSensorConnectDivider, @NonNull SwitchCompat switchAutoConnect,
      @NonNull TextView tvAutoConnectLabel, @NonNull TextView tvConnTypeLabelSensorConnect,
      @NonNull TextView tvConnTypeReadingSensorConnect,
      @NonNull TextView tvDeviceIdLabelSensorConnect,
      @NonNull TextView tvDeviceIdReadingSensorConnect,
      @NonNull RelativeLayout tvDeviceIdSensorConnect,
      @NonNull TextView tvDeviceManLabelSensorConnect,
      @NonNull TextView tvDeviceManReadingSensorConnect,
      @NonNull TextView tvSignalEfficiencyReadingSensorConnect,
      @NonNull RelativeLayout tvSignalEfficiencySensorConnect,
      @NonNull ViewStub vsSensorConnectGrid) {
    this.rootView = rootView;
    this.btnConnectSensorCancelConnect = btnConnectSensorCancelConnect;
    this.btnConnectSensorConnect = btnConnectSensorConnect;
    this.btnConnectSensorDisconnect = btnConnectSensorDisconnect;
    this.btnConnectSensorForgetPair = btnConnectSensorForgetPair;
    this.externalDisplayTitleBar = externalDisplayTitleBar;
    this.lSensorConnect = lSensorConnect;
    this.rlAutoConnect = rlAutoConnect;
    this.rlConnTypeSensorConnect = rlConnTypeSensorConnect;
    this.rlConnTypeSensorConnectDivider = rlConnTypeSensorConnectDivider;
    this.rlDeviceManSensorConnect = rlDeviceManSensorConnect;
    this.rlDeviceManSensorConnectDivider = rlDeviceManSensorConnectDivider;
    this.switchAutoConnect = switchAutoConnect;
    this.tvAutoConnectLabel = tvAutoConnectLabel;
    this.tvConnTypeLabelSensorConnect = tvConnTypeLabelSensorConnect;
    this.tvConnTypeReadingSensorConnect = tvConnTypeReadingSensorConnect;
    this.tvDeviceIdLabelSensorConnect = tvDeviceIdLabelSensorConnect;
    this.tvDeviceIdReadingSensorConnect = tvDeviceIdReadingSensorConnect;
    this.tvDeviceIdSensorConnect = tvDeviceIdSensorConnect;
    this.tvDeviceManLabelSensorConnect = tvDeviceManLabelSensorConnect;
    this.tvDeviceManReadingSensorConnect = tvDeviceManReadingSensorConnect;
    this.tvSignalEfficiencyReadingSensorConnect = tvSignalEfficiencyReadingSensorConnect;
    this.tvSignalEfficiencySensorConnect = tvSignalEfficiencySensorConnect;
    this.vsSensorConnectGrid = vsSensorConnectGrid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_* attributes are not applied until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentSensorConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets LayoutParams suited to it.
   * Attaching is done separately with addView because inflating with attach set would return the
   * parent, and bind must receive the layout root.
   */
  @NonNull
  public static FragmentSensorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sensor_connect, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever bind returns is passed back as is, including the null it gives after reporting a
    // missing view.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a ScrollView containing every
   * required id; a root of another class throws ClassCastException at the cast, if the lookups
   * before it succeed.
   */
  @NonNull
  public static FragmentSensorConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btnConnectSensorCancelConnect;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      Button btnConnectSensorCancelConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSensorCancelConnect == null) {
        break missingId;
      }

      id = R.id.btnConnectSensorConnect;
      Button btnConnectSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSensorConnect == null) {
        break missingId;
      }

      id = R.id.btnConnectSensorDisconnect;
      Button btnConnectSensorDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSensorDisconnect == null) {
        break missingId;
      }

      id = R.id.btnConnectSensorForgetPair;
      Button btnConnectSensorForgetPair = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSensorForgetPair == null) {
        break missingId;
      }

      id = R.id.externalDisplayTitleBar;
      TextView externalDisplayTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (externalDisplayTitleBar == null) {
        break missingId;
      }

      // No lookup is needed because this view is the layout root itself. The cast cannot yield
      // null, but it throws ClassCastException if the root is not a ScrollView.
      ScrollView lSensorConnect = (ScrollView) rootView;

      id = R.id.rlAutoConnect;
      RelativeLayout rlAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoConnect == null) {
        break missingId;
      }

      id = R.id.rlConnTypeSensorConnect;
      RelativeLayout rlConnTypeSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlConnTypeSensorConnect == null) {
        break missingId;
      }

      id = R.id.rlConnTypeSensorConnectDivider;
      View rlConnTypeSensorConnectDivider = ViewBindings.findChildViewById(rootView, id);
      if (rlConnTypeSensorConnectDivider == null) {
        break missingId;
      }

      id = R.id.rlDeviceManSensorConnect;
      RelativeLayout rlDeviceManSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceManSensorConnect == null) {
        break missingId;
      }

      id = R.id.rlDeviceManSensorConnectDivider;
      View rlDeviceManSensorConnectDivider = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceManSensorConnectDivider == null) {
        break missingId;
      }

      // Example: if the layout lacks this switch, the ten lookups above succeed, id is left as
      // R.id.switchAutoConnect at the break, and that is the name reported below.
      id = R.id.switchAutoConnect;
      SwitchCompat switchAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoConnect == null) {
        break missingId;
      }

      id = R.id.tvAutoConnectLabel;
      TextView tvAutoConnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoConnectLabel == null) {
        break missingId;
      }

      id = R.id.tvConnTypeLabelSensorConnect;
      TextView tvConnTypeLabelSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnTypeLabelSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvConnTypeReadingSensorConnect;
      TextView tvConnTypeReadingSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnTypeReadingSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdLabelSensorConnect;
      TextView tvDeviceIdLabelSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdLabelSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdReadingSensorConnect;
      TextView tvDeviceIdReadingSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdReadingSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdSensorConnect;
      RelativeLayout tvDeviceIdSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceManLabelSensorConnect;
      TextView tvDeviceManLabelSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManLabelSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceManReadingSensorConnect;
      TextView tvDeviceManReadingSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManReadingSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvSignalEfficiencyReadingSensorConnect;
      TextView tvSignalEfficiencyReadingSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalEfficiencyReadingSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvSignalEfficiencySensorConnect;
      RelativeLayout tvSignalEfficiencySensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalEfficiencySensorConnect == null) {
        break missingId;
      }

      // Succeeds only while the stub is still in the tree, that is, before it has been inflated
      // and replaced.
      id = R.id.vsSensorConnectGrid;
      ViewStub vsSensorConnectGrid = ViewBindings.findChildViewById(rootView, id);
      if (vsSensorConnectGrid == null) {
        break missingId;
      }

      // rootView is cast again for the root field while lSensorConnect is the earlier cast of the
      // same view, so getRoot and lSensorConnect return one object.
      return new FragmentSensorConnectBinding((ScrollView) rootView, btnConnectSensorCancelConnect,
          btnConnectSensorConnect, btnConnectSensorDisconnect, btnConnectSensorForgetPair,
          externalDisplayTitleBar, lSensorConnect, rlAutoConnect, rlConnTypeSensorConnect,
          rlConnTypeSensorConnectDivider, rlDeviceManSensorConnect, rlDeviceManSensorConnectDivider,
          switchAutoConnect, tvAutoConnectLabel, tvConnTypeLabelSensorConnect,
          tvConnTypeReadingSensorConnect, tvDeviceIdLabelSensorConnect,
          tvDeviceIdReadingSensorConnect, tvDeviceIdSensorConnect, tvDeviceManLabelSensorConnect,
          tvDeviceManReadingSensorConnect, tvSignalEfficiencyReadingSensorConnect,
          tvSignalEfficiencySensorConnect, vsSensorConnectGrid);
    }
    // Reached only through a break. getResourceName turns id into its full name in
    // package:type/entry form, which makes the report readable.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // If report returns, the caller gets null instead of a binding, so none of the fields can be
    // read.
    return null;
  }
}
