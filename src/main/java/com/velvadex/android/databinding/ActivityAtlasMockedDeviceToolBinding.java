/*
 * Gives typed access to the views of the activity_atlas_mocked_device_tool layout, which has a
 * ConstraintLayout root. Callers either let inflate create the layout or hand an existing root to
 * bind. bind looks up every required child by its R.id in a fixed order and stops at the first ID
 * that returns null. If all lookups succeed, the private constructor stores each view in a public
 * final field. If one fails, the resource name of that ID is put into a "Missing required view"
 * message and passed to NullPointerThrower.throwNullPointer, so a layout that lacks any listed ID
 * never produces a binding from this path.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ActivityAtlasMockedDeviceToolBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind cast and passed to the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This button and the two fields after it are looked up as RadioButton.
   * atlasMockAdvertisingMethodRadioGroup is a separate field, and nothing here links the buttons
   * to that group. Any grouping comes from the layout XML, not from this class.
   */
  @NonNull
  public final RadioButton advertisingMethodAutoDetect;

  @NonNull
  public final RadioButton advertisingMethodDoNotAdvertise;

  @NonNull
  public final RadioButton advertisingMethodManualPairingAutoConnect;

  @NonNull
  public final TextView atlasMockAdvertisingDelayLabel;

  /**
   * Typed as EditText rather than TextView, so callers get the editable API directly. bind's
   * generic lookup casts to this type when assigning, so a layout change that turns this ID into a
   * non-EditText view would fail with ClassCastException in bind.
   */
  @NonNull
  public final EditText atlasMockAdvertisingDelayValue;

  @NonNull
  public final TextView atlasMockAdvertisingMethodHeader;

  @NonNull
  public final RadioGroup atlasMockAdvertisingMethodRadioGroup;

  /**
   * The commit and delete buttons are only references here. No click listener is attached in this
   * class, so wiring them up is left to whoever holds the binding.
   */
  @NonNull
  public final Button atlasMockCommitButton;

  @NonNull
  public final Button atlasMockDeleteButton;

  @NonNull
  public final TextView atlasMockDeviceBootloaderModeLabel;

  /**
   * SwitchCompat comes from androidx.appcompat, not the platform Switch. The layout element at
   * this ID must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final SwitchCompat atlasMockDeviceBootloaderModeSwitch;

  @NonNull
  public final TextView atlasMockDeviceBootloaderModeWarning;

  @NonNull
  public final TextView atlasMockDeviceColorLabel;

  @NonNull
  public final EditText atlasMockDeviceColorValue;

  @NonNull
  public final TextView atlasMockDeviceDeleteWarning;

  @NonNull
  public final TextView atlasMockDeviceDetailHeader;

  @NonNull
  public final TextView atlasMockDeviceModelLabel;

  @NonNull
  public final EditText atlasMockDeviceModelValue;

  @NonNull
  public final TextView atlasMockDeviceNicknameLabel;

  @NonNull
  public final EditText atlasMockDeviceNicknameValue;

  @NonNull
  public final TextView atlasMockFotaErrorInjectionLabel;

  /**
   * This group and atlasMockFotaStartingFirmwareRadioGroup and atlasMockVersionRadioGroup are
   * three separate RadioGroup fields. Each has its own RadioButton fields further down, but this
   * class does not enforce which buttons belong to which group.
   */
  @NonNull
  public final RadioGroup atlasMockFotaErrorInjectionRadioGroup;

  @NonNull
  public final TextView atlasMockFotaStartingFirmwareFreeformLabel;

  /**
   * Paired with the freeform warning TextView and the startingFirmwareFreeformOverride
   * RadioButton. This class keeps all three only as references and sets no visibility or text.
   */
  @NonNull
  public final EditText atlasMockFotaStartingFirmwareFreeformVersionValue;

  @NonNull
  public final TextView atlasMockFotaStartingFirmwareFreeformVersionWarning;

  @NonNull
  public final TextView atlasMockFotaStartingFirmwareLabel;

  @NonNull
  public final RadioGroup atlasMockFotaStartingFirmwareRadioGroup;

  @NonNull
  public final TextView atlasMockLifestatsHeader;

  @NonNull
  public final TextView atlasMockLifestatsSubtext;

  @NonNull
  public final TextView atlasMockLifetimeStepsLabel;

  @NonNull
  public final EditText atlasMockLifetimeStepsValue;

  @NonNull
  public final TextView atlasMockPairingRssiLabel;

  @NonNull
  public final EditText atlasMockPairingRssiValue;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceHeader;

  /**
   * Declared as TextView, while atlasMockTetheredWorkoutDistanceMiValue next to it is an EditText.
   * Callers therefore get only the TextView API for this km field. Changing it to EditText would
   * need the field, the constructor parameter and the bind local changed together.
   */
  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceKmValue;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceKmValueLabel;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceLabel;

  /**
   * This mi field is the EditText of the tethered-distance pair. No conversion between it and the
   * km TextView exists in this class, so any syncing of the two has to be done by callers.
   */
  @NonNull
  public final EditText atlasMockTetheredWorkoutDistanceMiValue;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceSubtext;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceHeader;

  /**
   * Follows the same split as the tethered pair: the km value is a TextView and
   * atlasMockTotalWorkoutDistanceMiValue is an EditText.
   */
  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceKmValue;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceKmValueLabel;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceLabel;

  @NonNull
  public final EditText atlasMockTotalWorkoutDistanceMiValue;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceSubtext;

  @NonNull
  public final TextView atlasMockUntetheredWorkoutHeader;

  @NonNull
  public final TextView atlasMockUntetheredWorkoutSubtext;

  /**
   * This is the second of the two SwitchCompat fields, alongside
   * atlasMockDeviceBootloaderModeSwitch. Both take the same cast-on-lookup path in bind.
   */
  @NonNull
  public final SwitchCompat atlasMockUntetheredWorkoutSwitch;

  @NonNull
  public final RadioGroup atlasMockVersionRadioGroup;

  @NonNull
  public final TextView atlasMockWorkoutStepsLabel;

  @NonNull
  public final EditText atlasMockWorkoutStepsValue;

  /**
   * This field and atlasV2xVersion are the only two RadioButton fields declared next to
   * atlasMockVersionRadioGroup in the field list.
   */
  @NonNull
  public final RadioButton atlasV2Version;

  @NonNull
  public final RadioButton atlasV2xVersion;

  /**
   * Four RadioButton fields prefixed errorInjection follow, next to
   * atlasMockFotaErrorInjectionRadioGroup in the lookup order.
   */
  @NonNull
  public final RadioButton errorInjectionAutoSleepThenWake;

  @NonNull
  public final RadioButton errorInjectionNoErrors;

  @NonNull
  public final RadioButton errorInjectionOtpAllocationError;

  @NonNull
  public final RadioButton errorInjectionOutOfRangeThenInRange;

  /**
   * The digits in these startingFirmware names mirror the resource IDs: starting_firmware_0_2_26
   * maps to startingFirmware0226, with the underscores dropped when the field name was formed.
   * They are not parsed or used as numbers anywhere in this class.
   */
  @NonNull
  public final RadioButton startingFirmware0226;

  @NonNull
  public final RadioButton startingFirmware200F0;

  @NonNull
  public final RadioButton startingFirmware210B16;

  @NonNull
  public final RadioButton startingFirmware210F2;

  @NonNull
  public final RadioButton startingFirmwareFreeformOverride;

  /**
   * view1 to view4 are typed only as View, so bind needs no cast beyond View for them. They are
   * still required: a layout without any one of them fails bind just like a missing input field.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, and in this file called only from bind. The parameter list has many neighbouring
   * arguments of the same type, such as runs of TextView and EditText. If a parameter and the
   * matching argument in bind are swapped between two fields of the same type, it still compiles
   * but silently binds the wrong widgets. Keep the order in this list and in bind's call in step.
   */
  private ActivityAtlasMockedDeviceToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton advertisingMethodAutoDetect,
      @NonNull RadioButton advertisingMethodDoNotAdvertise,
      @NonNull RadioButton advertisingMethodManualPairingAutoConnect,
      @NonNull TextView atlasMockAdvertisingDelayLabel,
      @NonNull EditText atlasMockAdvertisingDelayValue,
      @NonNull TextView atlasMockAdvertisingMethodHeader,
      @NonNull RadioGroup atlasMockAdvertisingMethodRadioGroup, @NonNull Button atlasMockCommitButton,
      @NonNull Button atlasMockDeleteButton,
      @NonNull TextView atlasMockDeviceBootloaderModeLabel,
      @NonNull SwitchCompat atlasMockDeviceBootloaderModeSwitch,
      @NonNull TextView atlasMockDeviceBootloaderModeWarning,
      @NonNull TextView atlasMockDeviceColorLabel, @NonNull EditText atlasMockDeviceColorValue,
      @NonNull TextView atlasMockDeviceDeleteWarning,
      @NonNull TextView atlasMockDeviceDetailHeader, @NonNull TextView atlasMockDeviceModelLabel,
      @NonNull EditText atlasMockDeviceModelValue,
      @NonNull TextView atlasMockDeviceNicknameLabel,
      @NonNull EditText atlasMockDeviceNicknameValue,
      @NonNull TextView atlasMockFotaErrorInjectionLabel,
      @NonNull RadioGroup atlasMockFotaErrorInjectionRadioGroup,
      @NonNull TextView atlasMockFotaStartingFirmwareFreeformLabel,
      @NonNull EditText atlasMockFotaStartingFirmwareFreeformVersionValue,
      @NonNull TextView atlasMockFotaStartingFirmwareFreeformVersionWarning,
      @NonNull TextView atlasMockFotaStartingFirmwareLabel,
      @NonNull RadioGroup atlasMockFotaStartingFirmwareRadioGroup,
      @NonNull TextView atlasMockLifestatsHeader, @NonNull TextView atlasMockLifestatsSubtext,
      @NonNull TextView atlasMockLifetimeStepsLabel,
      @NonNull EditText atlasMockLifetimeStepsValue,
      @NonNull TextView atlasMockPairingRssiLabel, @NonNull EditText atlasMockPairingRssiValue,
      @NonNull TextView atlasMockTetheredWorkoutDistanceHeader,
      @NonNull TextView atlasMockTetheredWorkoutDistanceKmValue,
      @NonNull TextView atlasMockTetheredWorkoutDistanceKmValueLabel,
      @NonNull TextView atlasMockTetheredWorkoutDistanceLabel,
      @NonNull EditText atlasMockTetheredWorkoutDistanceMiValue,
      @NonNull TextView atlasMockTetheredWorkoutDistanceSubtext,
      @NonNull TextView atlasMockTotalWorkoutDistanceHeader,
      @NonNull TextView atlasMockTotalWorkoutDistanceKmValue,
      @NonNull TextView atlasMockTotalWorkoutDistanceKmValueLabel,
      @NonNull TextView atlasMockTotalWorkoutDistanceLabel,
      @NonNull EditText atlasMockTotalWorkoutDistanceMiValue,
      @NonNull TextView atlasMockTotalWorkoutDistanceSubtext,
      @NonNull TextView atlasMockUntetheredWorkoutHeader,
      @NonNull TextView atlasMockUntetheredWorkoutSubtext,
      @NonNull SwitchCompat atlasMockUntetheredWorkoutSwitch,
      @NonNull RadioGroup atlasMockVersionRadioGroup, @NonNull TextView atlasMockWorkoutStepsLabel,
      @NonNull EditText atlasMockWorkoutStepsValue, @NonNull RadioButton atlasV2Version,
      @NonNull RadioButton atlasV2xVersion, @NonNull RadioButton errorInjectionAutoSleepThenWake,
      @NonNull RadioButton errorInjectionNoErrors,
      @NonNull RadioButton errorInjectionOtpAllocationError,
      @NonNull RadioButton errorInjectionOutOfRangeThenInRange,
      @NonNull RadioButton startingFirmware0226, @NonNull RadioButton startingFirmware200F0,
      @NonNull RadioButton startingFirmware210B16, @NonNull RadioButton startingFirmware210F2,
      @NonNull RadioButton startingFirmwareFreeformOverride, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    // Each assignment only copies the reference. No lookup, null check or type check happens here,
    // so the @NonNull guarantee rests entirely on bind having checked every value first.
    this.rootView = rootView;
    this.advertisingMethodAutoDetect = advertisingMethodAutoDetect;
    this.advertisingMethodDoNotAdvertise = advertisingMethodDoNotAdvertise;
    this.advertisingMethodManualPairingAutoConnect = advertisingMethodManualPairingAutoConnect;
    this.atlasMockAdvertisingDelayLabel = atlasMockAdvertisingDelayLabel;
    this.atlasMockAdvertisingDelayValue = atlasMockAdvertisingDelayValue;
    this.atlasMockAdvertisingMethodHeader = atlasMockAdvertisingMethodHeader;
    this.atlasMockAdvertisingMethodRadioGroup = atlasMockAdvertisingMethodRadioGroup;
    this.atlasMockCommitButton = atlasMockCommitButton;
    this.atlasMockDeleteButton = atlasMockDeleteButton;
    this.atlasMockDeviceBootloaderModeLabel = atlasMockDeviceBootloaderModeLabel;
    this.atlasMockDeviceBootloaderModeSwitch = atlasMockDeviceBootloaderModeSwitch;
    this.atlasMockDeviceBootloaderModeWarning = atlasMockDeviceBootloaderModeWarning;
    this.atlasMockDeviceColorLabel = atlasMockDeviceColorLabel;
    this.atlasMockDeviceColorValue = atlasMockDeviceColorValue;
    this.atlasMockDeviceDeleteWarning = atlasMockDeviceDeleteWarning;
    this.atlasMockDeviceDetailHeader = atlasMockDeviceDetailHeader;
    this.atlasMockDeviceModelLabel = atlasMockDeviceModelLabel;
    this.atlasMockDeviceModelValue = atlasMockDeviceModelValue;
    this.atlasMockDeviceNicknameLabel = atlasMockDeviceNicknameLabel;
    this.atlasMockDeviceNicknameValue = atlasMockDeviceNicknameValue;
    this.atlasMockFotaErrorInjectionLabel = atlasMockFotaErrorInjectionLabel;
    this.atlasMockFotaErrorInjectionRadioGroup = atlasMockFotaErrorInjectionRadioGroup;
    this.atlasMockFotaStartingFirmwareFreeformLabel = atlasMockFotaStartingFirmwareFreeformLabel;
    this.atlasMockFotaStartingFirmwareFreeformVersionValue = atlasMockFotaStartingFirmwareFreeformVersionValue;
    this.atlasMockFotaStartingFirmwareFreeformVersionWarning = atlasMockFotaStartingFirmwareFreeformVersionWarning;
    this.atlasMockFotaStartingFirmwareLabel = atlasMockFotaStartingFirmwareLabel;
    this.atlasMockFotaStartingFirmwareRadioGroup = atlasMockFotaStartingFirmwareRadioGroup;
    this.atlasMockLifestatsHeader = atlasMockLifestatsHeader;
    this.atlasMockLifestatsSubtext = atlasMockLifestatsSubtext;
    this.atlasMockLifetimeStepsLabel = atlasMockLifetimeStepsLabel;
    this.atlasMockLifetimeStepsValue = atlasMockLifetimeStepsValue;
    this.atlasMockPairingRssiLabel = atlasMockPairingRssiLabel;
    this.atlasMockPairingRssiValue = atlasMockPairingRssiValue;
    this.atlasMockTetheredWorkoutDistanceHeader = atlasMockTetheredWorkoutDistanceHeader;
    this.atlasMockTetheredWorkoutDistanceKmValue = atlasMockTetheredWorkoutDistanceKmValue;
    this.atlasMockTetheredWorkoutDistanceKmValueLabel = atlasMockTetheredWorkoutDistanceKmValueLabel;
    this.atlasMockTetheredWorkoutDistanceLabel = atlasMockTetheredWorkoutDistanceLabel;
    this.atlasMockTetheredWorkoutDistanceMiValue = atlasMockTetheredWorkoutDistanceMiValue;
    this.atlasMockTetheredWorkoutDistanceSubtext = atlasMockTetheredWorkoutDistanceSubtext;
    this.atlasMockTotalWorkoutDistanceHeader = atlasMockTotalWorkoutDistanceHeader;
    this.atlasMockTotalWorkoutDistanceKmValue = atlasMockTotalWorkoutDistanceKmValue;
    this.atlasMockTotalWorkoutDistanceKmValueLabel = atlasMockTotalWorkoutDistanceKmValueLabel;
    this.atlasMockTotalWorkoutDistanceLabel = atlasMockTotalWorkoutDistanceLabel;
    this.atlasMockTotalWorkoutDistanceMiValue = atlasMockTotalWorkoutDistanceMiValue;
    this.atlasMockTotalWorkoutDistanceSubtext = atlasMockTotalWorkoutDistanceSubtext;
    this.atlasMockUntetheredWorkoutHeader = atlasMockUntetheredWorkoutHeader;
    this.atlasMockUntetheredWorkoutSubtext = atlasMockUntetheredWorkoutSubtext;
    this.atlasMockUntetheredWorkoutSwitch = atlasMockUntetheredWorkoutSwitch;
    this.atlasMockVersionRadioGroup = atlasMockVersionRadioGroup;
    this.atlasMockWorkoutStepsLabel = atlasMockWorkoutStepsLabel;
    this.atlasMockWorkoutStepsValue = atlasMockWorkoutStepsValue;
    this.atlasV2Version = atlasV2Version;
    this.atlasV2xVersion = atlasV2xVersion;
    this.errorInjectionAutoSleepThenWake = errorInjectionAutoSleepThenWake;
    this.errorInjectionNoErrors = errorInjectionNoErrors;
    this.errorInjectionOtpAllocationError = errorInjectionOtpAllocationError;
    this.errorInjectionOutOfRangeThenInRange = errorInjectionOutOfRangeThenInRange;
    this.startingFirmware0226 = startingFirmware0226;
    this.startingFirmware200F0 = startingFirmware200F0;
    this.startingFirmware210B16 = startingFirmware210B16;
    this.startingFirmware210F2 = startingFirmware210F2;
    this.startingFirmwareFreeformOverride = startingFirmwareFreeformOverride;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type, ConstraintLayout, which Java
   * allows for an override. Callers such as an activity's setContentView can pass the result
   * straight through.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The root's layout params then come
   * from the layout file alone, with no parent ViewGroup to generate them, and the caller must add
   * the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ActivityAtlasMockedDeviceToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then delegates all view lookup to bind, so the missing-view handling
   * is the same whichever entry point is used.
   */
  @NonNull
  public static ActivityAtlasMockedDeviceToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false. LayoutInflater can still use the parent to
    // build layout params for the root, while this method keeps control of attaching. inflate then
    // returns the layout's own root view rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_atlas_mocked_device_tool, parent, false);
    // Attaching is a separate step after inflation. When attachToParent is true, parent must be
    // non-null, even though it is marked @Nullable, or the addView call dereferences null. For
    // example, inflate(inflater, null, true) gets no further than addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so when attachToParent is true the returned binding
    // already sits in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Can bind a root that was inflated elsewhere, as long as it contains every ID looked up below
   * and is itself a ConstraintLayout for the cast at the end. Lookups use
   * ViewBindings.findChildViewById, which searches among rootView's children. The result type is
   * inferred from each local variable's declared type.
   */
  @NonNull
  public static ActivityAtlasMockedDeviceToolBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup once a
    // break leaves the block. That lets the code after the block report exactly which view was
    // missing.
    int id;
    // The labeled block acts as a single error exit. Every null check breaks out of it, skipping
    // the constructor call and return, while the success path returns from inside the block. So
    // code after the block runs only when some lookup failed.
    missingId: {
      // Each lookup first stores its ID in id and only then searches, so id always names the view
      // currently being checked. For example, if atlas_mock_advertising_delay_value is absent, id
      // still holds that ID when the break runs, and the message names it.
      id = R.id.advertising_method_auto_detect;
      RadioButton advertisingMethodAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (advertisingMethodAutoDetect == null) {
        break missingId;
      }

      id = R.id.advertising_method_do_not_advertise;
      RadioButton advertisingMethodDoNotAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (advertisingMethodDoNotAdvertise == null) {
        break missingId;
      }

      id = R.id.advertising_method_manual_pairing_auto_connect;
      RadioButton advertisingMethodManualPairingAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (advertisingMethodManualPairingAutoConnect == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_delay_label;
      TextView atlasMockAdvertisingDelayLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockAdvertisingDelayLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_delay_value;
      EditText atlasMockAdvertisingDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockAdvertisingDelayValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_method_header;
      TextView atlasMockAdvertisingMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockAdvertisingMethodHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_method_radio_group;
      RadioGroup atlasMockAdvertisingMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockAdvertisingMethodRadioGroup == null) {
        break missingId;
      }

      // Lookups run in the fixed order written here, and the first null wins. If both
      // atlas_mock_commit_button and view4 are missing, only the commit button is reported,
      // because the break happens before view4 is searched for. After fixing one missing ID,
      // another may be reported on the next run.
      id = R.id.atlas_mock_commit_button;
      Button atlasMockCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockCommitButton == null) {
        break missingId;
      }

      id = R.id.atlas_mock_delete_button;
      Button atlasMockDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeleteButton == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_bootloader_mode_label;
      TextView atlasMockDeviceBootloaderModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceBootloaderModeLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_bootloader_mode_switch;
      SwitchCompat atlasMockDeviceBootloaderModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceBootloaderModeSwitch == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_bootloader_mode_warning;
      TextView atlasMockDeviceBootloaderModeWarning = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceBootloaderModeWarning == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_color_label;
      TextView atlasMockDeviceColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceColorLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_color_value;
      EditText atlasMockDeviceColorValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceColorValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_delete_warning;
      TextView atlasMockDeviceDeleteWarning = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceDeleteWarning == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_detail_header;
      TextView atlasMockDeviceDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceDetailHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_model_label;
      TextView atlasMockDeviceModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceModelLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_model_value;
      EditText atlasMockDeviceModelValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceModelValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_nickname_label;
      TextView atlasMockDeviceNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceNicknameLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_nickname_value;
      EditText atlasMockDeviceNicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceNicknameValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_error_injection_label;
      TextView atlasMockFotaErrorInjectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaErrorInjectionLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_error_injection_radio_group;
      RadioGroup atlasMockFotaErrorInjectionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaErrorInjectionRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_freeform_label;
      TextView atlasMockFotaStartingFirmwareFreeformLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareFreeformLabel == null) {
        break missingId;
      }

      // This is one of the longer ID names. Its lookup works the same way as the rest: the
      // inferred target type, EditText, comes from the local's declared type, so a view of another
      // class at this ID fails at the assignment, not at the null check.
      id = R.id.atlas_mock_fota_starting_firmware_freeform_version_value;
      EditText atlasMockFotaStartingFirmwareFreeformVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareFreeformVersionValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_freeform_version_warning;
      TextView atlasMockFotaStartingFirmwareFreeformVersionWarning = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareFreeformVersionWarning == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_label;
      TextView atlasMockFotaStartingFirmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_radio_group;
      RadioGroup atlasMockFotaStartingFirmwareRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockFotaStartingFirmwareRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifestats_header;
      TextView atlasMockLifestatsHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockLifestatsHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifestats_subtext;
      TextView atlasMockLifestatsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockLifestatsSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifetime_steps_label;
      TextView atlasMockLifetimeStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockLifetimeStepsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifetime_steps_value;
      EditText atlasMockLifetimeStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockLifetimeStepsValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_pairing_rssi_label;
      TextView atlasMockPairingRssiLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockPairingRssiLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_pairing_rssi_value;
      EditText atlasMockPairingRssiValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockPairingRssiValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_header;
      TextView atlasMockTetheredWorkoutDistanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceHeader == null) {
        break missingId;
      }

      // A TextView local here matches the TextView field and constructor parameter. If the layout
      // held an EditText at this ID, the assignment would still succeed, since EditText extends
      // TextView, but the field would expose only the TextView API.
      id = R.id.atlas_mock_tethered_workout_distance_km_value;
      TextView atlasMockTetheredWorkoutDistanceKmValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceKmValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_km_value_label;
      TextView atlasMockTetheredWorkoutDistanceKmValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceKmValueLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_label;
      TextView atlasMockTetheredWorkoutDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_mi_value;
      EditText atlasMockTetheredWorkoutDistanceMiValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceMiValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_subtext;
      TextView atlasMockTetheredWorkoutDistanceSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTetheredWorkoutDistanceSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_header;
      TextView atlasMockTotalWorkoutDistanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_km_value;
      TextView atlasMockTotalWorkoutDistanceKmValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceKmValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_km_value_label;
      TextView atlasMockTotalWorkoutDistanceKmValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceKmValueLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_label;
      TextView atlasMockTotalWorkoutDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_mi_value;
      EditText atlasMockTotalWorkoutDistanceMiValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceMiValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_subtext;
      TextView atlasMockTotalWorkoutDistanceSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockTotalWorkoutDistanceSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_untethered_workout_header;
      TextView atlasMockUntetheredWorkoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockUntetheredWorkoutHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_untethered_workout_subtext;
      TextView atlasMockUntetheredWorkoutSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockUntetheredWorkoutSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_untethered_workout_switch;
      SwitchCompat atlasMockUntetheredWorkoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockUntetheredWorkoutSwitch == null) {
        break missingId;
      }

      id = R.id.atlas_mock_version_radio_group;
      RadioGroup atlasMockVersionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockVersionRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_workout_steps_label;
      TextView atlasMockWorkoutStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockWorkoutStepsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_workout_steps_value;
      EditText atlasMockWorkoutStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockWorkoutStepsValue == null) {
        break missingId;
      }

      id = R.id.atlas_v2_version;
      RadioButton atlasV2Version = ViewBindings.findChildViewById(rootView, id);
      if (atlasV2Version == null) {
        break missingId;
      }

      id = R.id.atlas_v2x_version;
      RadioButton atlasV2xVersion = ViewBindings.findChildViewById(rootView, id);
      if (atlasV2xVersion == null) {
        break missingId;
      }

      id = R.id.error_injection_auto_sleep_then_wake;
      RadioButton errorInjectionAutoSleepThenWake = ViewBindings.findChildViewById(rootView, id);
      if (errorInjectionAutoSleepThenWake == null) {
        break missingId;
      }

      id = R.id.error_injection_no_errors;
      RadioButton errorInjectionNoErrors = ViewBindings.findChildViewById(rootView, id);
      if (errorInjectionNoErrors == null) {
        break missingId;
      }

      id = R.id.error_injection_otp_allocation_error;
      RadioButton errorInjectionOtpAllocationError = ViewBindings.findChildViewById(rootView, id);
      if (errorInjectionOtpAllocationError == null) {
        break missingId;
      }

      id = R.id.error_injection_out_of_range_then_in_range;
      RadioButton errorInjectionOutOfRangeThenInRange = ViewBindings.findChildViewById(rootView, id);
      if (errorInjectionOutOfRangeThenInRange == null) {
        break missingId;
      }

      // The IDs from here to starting_firmware_freeform_override are looked up as RadioButton. The
      // same null check means each radio option counts as required, not just its group.
      id = R.id.starting_firmware_0_2_26;
      RadioButton startingFirmware0226 = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmware0226 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_2_0_0_f0;
      RadioButton startingFirmware200F0 = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmware200F0 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_2_1_0_b16;
      RadioButton startingFirmware210B16 = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmware210B16 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_2_1_0_f2;
      RadioButton startingFirmware210F2 = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmware210F2 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_freeform_override;
      RadioButton startingFirmwareFreeformOverride = ViewBindings.findChildViewById(rootView, id);
      if (startingFirmwareFreeformOverride == null) {
        break missingId;
      }

      // The generic lookup gives a plain View for these four IDs, so no view class beyond View is
      // required of them. Only their presence in the tree is checked.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The cast of rootView to ConstraintLayout
      // happens here, after the searches, so a root of another class first passes every lookup and
      // then fails with ClassCastException here rather than with the missing-view message.
      // Argument order must match the constructor's parameter order exactly.
      return new ActivityAtlasMockedDeviceToolBinding((ConstraintLayout) rootView,
          advertisingMethodAutoDetect, advertisingMethodDoNotAdvertise,
          advertisingMethodManualPairingAutoConnect, atlasMockAdvertisingDelayLabel,
          atlasMockAdvertisingDelayValue, atlasMockAdvertisingMethodHeader,
          atlasMockAdvertisingMethodRadioGroup, atlasMockCommitButton, atlasMockDeleteButton,
          atlasMockDeviceBootloaderModeLabel, atlasMockDeviceBootloaderModeSwitch,
          atlasMockDeviceBootloaderModeWarning, atlasMockDeviceColorLabel,
          atlasMockDeviceColorValue, atlasMockDeviceDeleteWarning, atlasMockDeviceDetailHeader,
          atlasMockDeviceModelLabel, atlasMockDeviceModelValue, atlasMockDeviceNicknameLabel,
          atlasMockDeviceNicknameValue, atlasMockFotaErrorInjectionLabel,
          atlasMockFotaErrorInjectionRadioGroup, atlasMockFotaStartingFirmwareFreeformLabel,
          atlasMockFotaStartingFirmwareFreeformVersionValue,
          atlasMockFotaStartingFirmwareFreeformVersionWarning, atlasMockFotaStartingFirmwareLabel,
          atlasMockFotaStartingFirmwareRadioGroup, atlasMockLifestatsHeader,
          atlasMockLifestatsSubtext, atlasMockLifetimeStepsLabel, atlasMockLifetimeStepsValue,
          atlasMockPairingRssiLabel, atlasMockPairingRssiValue,
          atlasMockTetheredWorkoutDistanceHeader, atlasMockTetheredWorkoutDistanceKmValue,
          atlasMockTetheredWorkoutDistanceKmValueLabel, atlasMockTetheredWorkoutDistanceLabel,
          atlasMockTetheredWorkoutDistanceMiValue, atlasMockTetheredWorkoutDistanceSubtext,
          atlasMockTotalWorkoutDistanceHeader, atlasMockTotalWorkoutDistanceKmValue,
          atlasMockTotalWorkoutDistanceKmValueLabel, atlasMockTotalWorkoutDistanceLabel,
          atlasMockTotalWorkoutDistanceMiValue, atlasMockTotalWorkoutDistanceSubtext,
          atlasMockUntetheredWorkoutHeader, atlasMockUntetheredWorkoutSubtext,
          atlasMockUntetheredWorkoutSwitch, atlasMockVersionRadioGroup,
          atlasMockWorkoutStepsLabel, atlasMockWorkoutStepsValue, atlasV2Version, atlasV2xVersion,
          errorInjectionAutoSleepThenWake, errorInjectionNoErrors, errorInjectionOtpAllocationError,
          errorInjectionOutOfRangeThenInRange, startingFirmware0226, startingFirmware200F0,
          startingFirmware210B16, startingFirmware210F2, startingFirmwareFreeformOverride, view1,
          view2, view3, view4);
    }
    // Runs only after a break, and id is the first ID in lookup order that returned null.
    // getResourceName turns the integer into its full resource name, such as package:type/entry,
    // so the message shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The text is built with concat rather than +, so the prefix and the resolved name are joined
    // directly, and the result is passed to NullPointerThrower.throwNullPointer. The failure comes
    // from that call rather than from an explicit throw statement in this method.
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Javac requires a return or throw at the end of this non-void path. This null is what a
    // caller would receive only if the call above returned normally.
    return null;
  }
}
