/*
 * Holds typed references to the views of the activity_atlas_mocked_device_tool layout, so callers
 * can reach each widget without their own findViewById calls. Instances come only from bind, which
 * both inflate overloads call after inflating the layout. bind looks up each required id under the
 * given root and either builds the binding or throws at the first id it cannot find. The
 * constructor is private, so every field of a built instance is a non-null view from that one
 * inflated tree, and getRoot returns the ConstraintLayout at its top. Nothing here reads or
 * changes view state; the code only finds and stores references.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

/**
 * Implements ViewBinding, so generic code that only knows the interface can still reach the root
 * through getRoot. Every public field is final and is set once, in the private constructor.
 */
public final class ActivityAtlasMockedDeviceToolBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * root element has to be one. getRoot returns this reference unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id advertising_method_auto_detect. This field and the next two RadioButtons are
   * stored apart from atlasMockAdvertisingMethodRadioGroup, and the binding makes no link between
   * the buttons and the group.
   */
  @NonNull
  public final RadioButton advertisingMethodAutoDetect;

  @NonNull
  public final RadioButton advertisingMethodDoNotAdvertise;

  @NonNull
  public final RadioButton advertisingMethodManualPairingAutoConnect;

  /**
   * Label and EditText pairs like this one and the next are bound independently. Parsing the
   * EditText's text, including empty or non-numeric input, is done by whatever code reads the
   * field, not by the binding.
   */
  @NonNull
  public final TextView atlasMockAdvertisingDelayLabel;

  @NonNull
  public final EditText atlasMockAdvertisingDelayValue;

  @NonNull
  public final TextView atlasMockAdvertisingMethodHeader;

  /**
   * Reading the selection goes through the group, for example with getCheckedRadioButtonId, which
   * returns -1 when no child is checked.
   */
  @NonNull
  public final RadioGroup atlasMockAdvertisingMethodRadioGroup;

  /**
   * The commit and delete Buttons are only stored here; the binding attaches no click listeners,
   * so any behaviour must be wired up after bind returns.
   */
  @NonNull
  public final Button atlasMockCommitButton;

  @NonNull
  public final Button atlasMockDeleteButton;

  @NonNull
  public final TextView atlasMockDeviceBootloaderModeLabel;

  /**
   * Typed as the androidx SwitchCompat, while atlasMockUntetheredWorkoutSwitch further down is the
   * platform Switch. Each field type must match the widget class used in the layout, or the
   * assignment in bind throws ClassCastException.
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
   * Like the other RadioGroup fields, this holds only the group. Its RadioButton children, such as
   * errorInjectionNoErrors, are bound as separate fields under their own ids.
   */
  @NonNull
  public final RadioGroup atlasMockFotaErrorInjectionRadioGroup;

  @NonNull
  public final TextView atlasMockFotaStartingFirmwareFreeformLabel;

  /**
   * EditText read as free text. The binding places no limit on its content; any check on the
   * version string belongs to the caller.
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
   * Typed as a plain TextView, while the matching mi value field is an EditText. Code that needs
   * EditText-only methods on the km value cannot call them without a cast, and that cast only
   * works if the layout declares an EditText.
   */
  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceKmValue;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceKmValueLabel;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceLabel;

  @NonNull
  public final EditText atlasMockTetheredWorkoutDistanceMiValue;

  @NonNull
  public final TextView atlasMockTetheredWorkoutDistanceSubtext;

  @NonNull
  public final TextView atlasMockTotalWorkoutDistanceHeader;

  /**
   * Same split as in the tethered group: the km value is a TextView and the mi value an EditText,
   * each under its own id.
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
   * Platform android.widget.Switch, unlike the SwitchCompat used for bootloader mode. Swapping one
   * for the other in the layout requires changing this field type too.
   */
  @NonNull
  public final Switch atlasMockUntetheredWorkoutSwitch;

  /**
   * Group whose bound children are atlasV2Version and atlasV2xVersion; those two are looked up by
   * their own ids and not through this group.
   */
  @NonNull
  public final RadioGroup atlasMockVersionRadioGroup;

  @NonNull
  public final TextView atlasMockWorkoutStepsLabel;

  @NonNull
  public final EditText atlasMockWorkoutStepsValue;

  @NonNull
  public final RadioButton atlasV2Version;

  @NonNull
  public final RadioButton atlasV2xVersion;

  @NonNull
  public final RadioButton errorInjectionAutoSleepThenWake;

  @NonNull
  public final RadioButton errorInjectionNoErrors;

  @NonNull
  public final RadioButton errorInjectionOtpAllocationError;

  @NonNull
  public final RadioButton errorInjectionOutOfRangeThenInRange;

  /**
   * The five starting firmware RadioButtons take their field names from their resource ids with
   * the underscores removed. For example, starting_firmware_2_1_0_b16 becomes
   * startingFirmware210B16.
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
   * view1 to view4 are typed only as View, so nothing beyond View methods is available on them
   * without a cast.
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
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument. The parameter order must match the argument list at the end of bind. Many
   * neighbouring parameters share a type, so a swapped pair would still compile and silently bind
   * the wrong widget.
   */
  private ActivityAtlasMockedDeviceToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton advertisingMethodAutoDetect,
      @NonNull RadioButton advertisingMethodDoNotAdvertise,
      @NonNull RadioButton advertisingMethodManualPairingAutoConnect,
      @NonNull TextView atlasMockAdvertisingDelayLabel,
      @NonNull EditText atlasMockAdvertisingDelayValue,
      @NonNull TextView atlasMockAdvertisingMethodHeader,
      @NonNull RadioGroup atlasMockAdvertisingMethodRadioGroup,
      @NonNull Button atlasMockCommitButton, @NonNull Button atlasMockDeleteButton,
      @NonNull TextView atlasMockDeviceBootloaderModeLabel,
      @NonNull SwitchCompat atlasMockDeviceBootloaderModeSwitch,
      @NonNull TextView atlasMockDeviceBootloaderModeWarning,
      @NonNull TextView atlasMockDeviceColorLabel, @NonNull EditText atlasMockDeviceColorValue,
      @NonNull TextView atlasMockDeviceDeleteWarning,
      @NonNull TextView atlasMockDeviceDetailHeader, @NonNull TextView atlasMockDeviceModelLabel,
      @NonNull EditText atlasMockDeviceModelValue, @NonNull TextView atlasMockDeviceNicknameLabel,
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
      @NonNull EditText atlasMockLifetimeStepsValue, @NonNull TextView atlasMockPairingRssiLabel,
      @NonNull EditText atlasMockPairingRssiValue,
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
      @NonNull Switch atlasMockUntetheredWorkoutSwitch,
      @NonNull RadioGroup atlasMockVersionRadioGroup,
      @NonNull TextView atlasMockWorkoutStepsLabel, @NonNull EditText atlasMockWorkoutStepsValue,
      @NonNull RadioButton atlasV2Version, @NonNull RadioButton atlasV2xVersion,
      @NonNull RadioButton errorInjectionAutoSleepThenWake,
      @NonNull RadioButton errorInjectionNoErrors,
      @NonNull RadioButton errorInjectionOtpAllocationError,
      @NonNull RadioButton errorInjectionOutOfRangeThenInRange,
      @NonNull RadioButton startingFirmware0226, @NonNull RadioButton startingFirmware200F0,
      @NonNull RadioButton startingFirmware210B16, @NonNull RadioButton startingFirmware210F2,
      @NonNull RadioButton startingFirmwareFreeformOverride, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    // Plain reference assignments. Nothing is checked or copied here, because the null checks
    // already ran in bind.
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
   * Returns the root stored by the constructor, never null. An activity typically passes this to
   * setContentView after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known, as when an activity inflates its own content
   * view.
   */
  @NonNull
  public static ActivityAtlasMockedDeviceToolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached. With no parent, LayoutInflater
    // cannot resolve the root element's layout_ attributes against one.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because parent.addView is
   * called on it. With a non-null parent and false, the parent is only used to build layout params
   * for the root and is not modified.
   */
  @NonNull
  public static ActivityAtlasMockedDeviceToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater then
    // returns the inflated root itself rather than the parent, and that root is what bind needs to
    // search and cast.
    View root = inflater.inflate(R.layout.activity_atlas_mocked_device_tool, parent, false);
    // Attaching manually after inflation keeps root pointing at the layout's own top view. For
    // example, with parent = some FrameLayout and attachToParent = true, root is the
    // ConstraintLayout, and it becomes the FrameLayout's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong root type surfaces here as an exception from bind, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that was inflated elsewhere, as long as that view is the
   * layout's ConstraintLayout root. Calling it twice on the same root gives two bindings that
   * reference the same view objects.
   */
  @NonNull
  public static ActivityAtlasMockedDeviceToolBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.advertising_method_auto_detect;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id. Assigning the result to a RadioButton casts it, so a view with this id but
      // another class throws ClassCastException here instead of reaching the null check.
      RadioButton advertisingMethodAutoDetect = rootView.findViewById(id);
      if (advertisingMethodAutoDetect == null) {
        break missingId;
      }

      // The order of these blocks decides which id is reported when several are missing. If both
      // advertising_method_do_not_advertise and view4 are absent, the message names only
      // advertising_method_do_not_advertise, because the block is left at the first failure.
      id = R.id.advertising_method_do_not_advertise;
      RadioButton advertisingMethodDoNotAdvertise = rootView.findViewById(id);
      if (advertisingMethodDoNotAdvertise == null) {
        break missingId;
      }

      id = R.id.advertising_method_manual_pairing_auto_connect;
      RadioButton advertisingMethodManualPairingAutoConnect = rootView.findViewById(id);
      if (advertisingMethodManualPairingAutoConnect == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_delay_label;
      TextView atlasMockAdvertisingDelayLabel = rootView.findViewById(id);
      if (atlasMockAdvertisingDelayLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_delay_value;
      EditText atlasMockAdvertisingDelayValue = rootView.findViewById(id);
      if (atlasMockAdvertisingDelayValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_advertising_method_header;
      TextView atlasMockAdvertisingMethodHeader = rootView.findViewById(id);
      if (atlasMockAdvertisingMethodHeader == null) {
        break missingId;
      }

      // Finds the group itself, not a checked child, so the current selection plays no part in
      // whether bind succeeds.
      id = R.id.atlas_mock_advertising_method_radio_group;
      RadioGroup atlasMockAdvertisingMethodRadioGroup = rootView.findViewById(id);
      if (atlasMockAdvertisingMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_commit_button;
      Button atlasMockCommitButton = rootView.findViewById(id);
      if (atlasMockCommitButton == null) {
        break missingId;
      }

      id = R.id.atlas_mock_delete_button;
      Button atlasMockDeleteButton = rootView.findViewById(id);
      if (atlasMockDeleteButton == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_bootloader_mode_label;
      TextView atlasMockDeviceBootloaderModeLabel = rootView.findViewById(id);
      if (atlasMockDeviceBootloaderModeLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_bootloader_mode_switch;
      // The declared type SwitchCompat is what makes this lookup type-checked. A platform Switch
      // under this id would fail the cast even though both look like switches.
      SwitchCompat atlasMockDeviceBootloaderModeSwitch = rootView.findViewById(id);
      if (atlasMockDeviceBootloaderModeSwitch == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_bootloader_mode_warning;
      TextView atlasMockDeviceBootloaderModeWarning = rootView.findViewById(id);
      if (atlasMockDeviceBootloaderModeWarning == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_color_label;
      TextView atlasMockDeviceColorLabel = rootView.findViewById(id);
      if (atlasMockDeviceColorLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_color_value;
      EditText atlasMockDeviceColorValue = rootView.findViewById(id);
      if (atlasMockDeviceColorValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_delete_warning;
      TextView atlasMockDeviceDeleteWarning = rootView.findViewById(id);
      if (atlasMockDeviceDeleteWarning == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_detail_header;
      TextView atlasMockDeviceDetailHeader = rootView.findViewById(id);
      if (atlasMockDeviceDetailHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_model_label;
      TextView atlasMockDeviceModelLabel = rootView.findViewById(id);
      if (atlasMockDeviceModelLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_model_value;
      EditText atlasMockDeviceModelValue = rootView.findViewById(id);
      if (atlasMockDeviceModelValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_nickname_label;
      TextView atlasMockDeviceNicknameLabel = rootView.findViewById(id);
      if (atlasMockDeviceNicknameLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_nickname_value;
      EditText atlasMockDeviceNicknameValue = rootView.findViewById(id);
      if (atlasMockDeviceNicknameValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_error_injection_label;
      TextView atlasMockFotaErrorInjectionLabel = rootView.findViewById(id);
      if (atlasMockFotaErrorInjectionLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_error_injection_radio_group;
      RadioGroup atlasMockFotaErrorInjectionRadioGroup = rootView.findViewById(id);
      if (atlasMockFotaErrorInjectionRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_freeform_label;
      TextView atlasMockFotaStartingFirmwareFreeformLabel = rootView.findViewById(id);
      if (atlasMockFotaStartingFirmwareFreeformLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_freeform_version_value;
      EditText atlasMockFotaStartingFirmwareFreeformVersionValue = rootView.findViewById(id);
      if (atlasMockFotaStartingFirmwareFreeformVersionValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_freeform_version_warning;
      TextView atlasMockFotaStartingFirmwareFreeformVersionWarning = rootView.findViewById(id);
      if (atlasMockFotaStartingFirmwareFreeformVersionWarning == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_label;
      TextView atlasMockFotaStartingFirmwareLabel = rootView.findViewById(id);
      if (atlasMockFotaStartingFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_fota_starting_firmware_radio_group;
      RadioGroup atlasMockFotaStartingFirmwareRadioGroup = rootView.findViewById(id);
      if (atlasMockFotaStartingFirmwareRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifestats_header;
      TextView atlasMockLifestatsHeader = rootView.findViewById(id);
      if (atlasMockLifestatsHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifestats_subtext;
      TextView atlasMockLifestatsSubtext = rootView.findViewById(id);
      if (atlasMockLifestatsSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifetime_steps_label;
      TextView atlasMockLifetimeStepsLabel = rootView.findViewById(id);
      if (atlasMockLifetimeStepsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_lifetime_steps_value;
      EditText atlasMockLifetimeStepsValue = rootView.findViewById(id);
      if (atlasMockLifetimeStepsValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_pairing_rssi_label;
      TextView atlasMockPairingRssiLabel = rootView.findViewById(id);
      if (atlasMockPairingRssiLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_pairing_rssi_value;
      EditText atlasMockPairingRssiValue = rootView.findViewById(id);
      if (atlasMockPairingRssiValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_header;
      TextView atlasMockTetheredWorkoutDistanceHeader = rootView.findViewById(id);
      if (atlasMockTetheredWorkoutDistanceHeader == null) {
        break missingId;
      }

      // The km and mi values of the tethered group are looked up with different declared types, so
      // the layout must declare them as TextView and EditText (or subclasses) respectively.
      id = R.id.atlas_mock_tethered_workout_distance_km_value;
      TextView atlasMockTetheredWorkoutDistanceKmValue = rootView.findViewById(id);
      if (atlasMockTetheredWorkoutDistanceKmValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_km_value_label;
      TextView atlasMockTetheredWorkoutDistanceKmValueLabel = rootView.findViewById(id);
      if (atlasMockTetheredWorkoutDistanceKmValueLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_label;
      TextView atlasMockTetheredWorkoutDistanceLabel = rootView.findViewById(id);
      if (atlasMockTetheredWorkoutDistanceLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_mi_value;
      EditText atlasMockTetheredWorkoutDistanceMiValue = rootView.findViewById(id);
      if (atlasMockTetheredWorkoutDistanceMiValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_tethered_workout_distance_subtext;
      TextView atlasMockTetheredWorkoutDistanceSubtext = rootView.findViewById(id);
      if (atlasMockTetheredWorkoutDistanceSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_header;
      TextView atlasMockTotalWorkoutDistanceHeader = rootView.findViewById(id);
      if (atlasMockTotalWorkoutDistanceHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_km_value;
      TextView atlasMockTotalWorkoutDistanceKmValue = rootView.findViewById(id);
      if (atlasMockTotalWorkoutDistanceKmValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_km_value_label;
      TextView atlasMockTotalWorkoutDistanceKmValueLabel = rootView.findViewById(id);
      if (atlasMockTotalWorkoutDistanceKmValueLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_label;
      TextView atlasMockTotalWorkoutDistanceLabel = rootView.findViewById(id);
      if (atlasMockTotalWorkoutDistanceLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_mi_value;
      EditText atlasMockTotalWorkoutDistanceMiValue = rootView.findViewById(id);
      if (atlasMockTotalWorkoutDistanceMiValue == null) {
        break missingId;
      }

      id = R.id.atlas_mock_total_workout_distance_subtext;
      TextView atlasMockTotalWorkoutDistanceSubtext = rootView.findViewById(id);
      if (atlasMockTotalWorkoutDistanceSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_untethered_workout_header;
      TextView atlasMockUntetheredWorkoutHeader = rootView.findViewById(id);
      if (atlasMockUntetheredWorkoutHeader == null) {
        break missingId;
      }

      id = R.id.atlas_mock_untethered_workout_subtext;
      TextView atlasMockUntetheredWorkoutSubtext = rootView.findViewById(id);
      if (atlasMockUntetheredWorkoutSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_mock_untethered_workout_switch;
      // Declared as android.widget.Switch; a SwitchCompat under this id would not pass this cast,
      // since SwitchCompat does not extend the platform Switch.
      Switch atlasMockUntetheredWorkoutSwitch = rootView.findViewById(id);
      if (atlasMockUntetheredWorkoutSwitch == null) {
        break missingId;
      }

      id = R.id.atlas_mock_version_radio_group;
      RadioGroup atlasMockVersionRadioGroup = rootView.findViewById(id);
      if (atlasMockVersionRadioGroup == null) {
        break missingId;
      }

      id = R.id.atlas_mock_workout_steps_label;
      TextView atlasMockWorkoutStepsLabel = rootView.findViewById(id);
      if (atlasMockWorkoutStepsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_mock_workout_steps_value;
      EditText atlasMockWorkoutStepsValue = rootView.findViewById(id);
      if (atlasMockWorkoutStepsValue == null) {
        break missingId;
      }

      id = R.id.atlas_v2_version;
      RadioButton atlasV2Version = rootView.findViewById(id);
      if (atlasV2Version == null) {
        break missingId;
      }

      id = R.id.atlas_v2x_version;
      RadioButton atlasV2xVersion = rootView.findViewById(id);
      if (atlasV2xVersion == null) {
        break missingId;
      }

      id = R.id.error_injection_auto_sleep_then_wake;
      RadioButton errorInjectionAutoSleepThenWake = rootView.findViewById(id);
      if (errorInjectionAutoSleepThenWake == null) {
        break missingId;
      }

      id = R.id.error_injection_no_errors;
      RadioButton errorInjectionNoErrors = rootView.findViewById(id);
      if (errorInjectionNoErrors == null) {
        break missingId;
      }

      id = R.id.error_injection_otp_allocation_error;
      RadioButton errorInjectionOtpAllocationError = rootView.findViewById(id);
      if (errorInjectionOtpAllocationError == null) {
        break missingId;
      }

      id = R.id.error_injection_out_of_range_then_in_range;
      RadioButton errorInjectionOutOfRangeThenInRange = rootView.findViewById(id);
      if (errorInjectionOutOfRangeThenInRange == null) {
        break missingId;
      }

      // Resource ids are matched as compiled constants, so renaming the id in the layout without
      // updating R.id here breaks the build rather than failing at run time.
      id = R.id.starting_firmware_0_2_26;
      RadioButton startingFirmware0226 = rootView.findViewById(id);
      if (startingFirmware0226 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_2_0_0_f0;
      RadioButton startingFirmware200F0 = rootView.findViewById(id);
      if (startingFirmware200F0 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_2_1_0_b16;
      RadioButton startingFirmware210B16 = rootView.findViewById(id);
      if (startingFirmware210B16 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_2_1_0_f2;
      RadioButton startingFirmware210F2 = rootView.findViewById(id);
      if (startingFirmware210F2 == null) {
        break missingId;
      }

      id = R.id.starting_firmware_freeform_override;
      RadioButton startingFirmwareFreeformOverride = rootView.findViewById(id);
      if (startingFirmwareFreeformOverride == null) {
        break missingId;
      }

      // Typed as View, so any widget class under this id passes the lookup; only its absence makes
      // bind fail.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id resolved to a non-null
      // view.
      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast runs only after all lookups have succeeded. If the root is not a
      // ConstraintLayout, the caller gets a ClassCastException rather than the missing-view error
      // below.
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
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/atlas_mock_commit_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name, so a mismatch between layout and
    // binding fails immediately at bind time instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
