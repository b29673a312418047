/*
 * Holds a direct reference to every view in the shoe detail layout, so callers read views as
 * fields instead of looking each one up. The inflate methods build the view tree from
 * R.layout.fragment_shoe_detail and pass its root to bind. bind looks up each required child by id
 * in a fixed order and constructs the binding only once every lookup has succeeded. At the first
 * missing id the lookups stop, and the full resource name of that id goes into the error message.
 * The included toolbar is wrapped in its own AtlasConnectedToolbarBinding, so the toolbar's inner
 * views are reached through atlasDetailToolbar.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Instances come only from bind, so every field is non-null and points into the single tree rooted
 * at rootView. All fields are final and are never reassigned after construction, and the class
 * holds no other state.
 */
public final class FragmentShoeDetailBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. bind casts the view it receives to LinearLayout, so
   * the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atlasDetailCalibrationLabel;

  @NonNull
  public final TextView atlasDetailCalibrationValue;

  @NonNull
  public final ConstraintLayout atlasDetailCalibrationView;

  @NonNull
  public final TextView atlasDetailContactSupportText;

  @NonNull
  public final LinearLayout atlasDetailContactSupportView;

  @NonNull
  public final TextView atlasDetailDeleteShoesDisclaimerText;

  @NonNull
  public final TextView atlasDetailDeleteShoesText;

  @NonNull
  public final LinearLayout atlasDetailDeleteView;

  @NonNull
  public final TextView atlasDetailFirmwareText;

  @NonNull
  public final LinearLayout atlasDetailFirmwareTextView;

  @NonNull
  public final LinearLayout atlasDetailFirmwareView;

  @NonNull
  public final TextView atlasDetailHelpSupportLabel;

  @NonNull
  public final TextView atlasDetailHelpText;

  @NonNull
  public final LinearLayout atlasDetailHelpView;

  @NonNull
  public final ConstraintLayout atlasDetailNicknameView;

  @NonNull
  public final TextView atlasDetailReactivateShoesText;

  @NonNull
  public final LinearLayout atlasDetailReactivateView;

  @NonNull
  public final TextView atlasDetailRetireShoesText;

  @NonNull
  public final LinearLayout atlasDetailRetireView;

  @NonNull
  public final TextView atlasDetailShoeFirmwareLabel;

  @NonNull
  public final TextView atlasDetailShoeModelLabel;

  @NonNull
  public final TextView atlasDetailShoeModelText;

  @NonNull
  public final TextView atlasDetailShoeNameLabel;

  @NonNull
  public final TextView atlasDetailShoeNameText;

  /**
   * This field holds a nested binding over the included toolbar layout rather than a view. The
   * toolbar's children are reached through that binding's own fields.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding atlasDetailToolbar;

  @NonNull
  public final TextView bda;

  @NonNull
  public final TextView updateAvailableText;

  /**
   * The constructor is private so that bind is the only way to build an instance, and bind has
   * already null-checked every reference. Each argument is stored in the field of the same name.
   */
  private FragmentShoeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atlasDetailCalibrationLabel, @NonNull TextView atlasDetailCalibrationValue,
      @NonNull ConstraintLayout atlasDetailCalibrationView,
      @NonNull TextView atlasDetailContactSupportText,
      @NonNull LinearLayout atlasDetailContactSupportView,
      @NonNull TextView atlasDetailDeleteShoesDisclaimerText,
      @NonNull TextView atlasDetailDeleteShoesText, @NonNull LinearLayout atlasDetailDeleteView,
      @NonNull TextView atlasDetailFirmwareText,
      @NonNull LinearLayout atlasDetailFirmwareTextView,
      @NonNull LinearLayout atlasDetailFirmwareView,
      @NonNull TextView atlasDetailHelpSupportLabel, @NonNull TextView atlasDetailHelpText,
      @NonNull LinearLayout atlasDetailHelpView,
      @NonNull ConstraintLayout atlasDetailNicknameView,
      @NonNull TextView atlasDetailReactivateShoesText,
      @NonNull LinearLayout atlasDetailReactivateView,
      @NonNull TextView atlasDetailRetireShoesText, @NonNull LinearLayout atlasDetailRetireView,
      @NonNull TextView atlasDetailShoeFirmwareLabel,
      @NonNull TextView atlasDetailShoeModelLabel, @NonNull TextView atlasDetailShoeModelText,
      @NonNull TextView atlasDetailShoeNameLabel, @NonNull TextView atlasDetailShoeNameText,
      @NonNull AtlasConnectedToolbarBinding atlasDetailToolbar, @NonNull TextView bda,
      @NonNull TextView updateAvailableText) {
    this.rootView = rootView;
    this.atlasDetailCalibrationLabel = atlasDetailCalibrationLabel;
    this.atlasDetailCalibrationValue = atlasDetailCalibrationValue;
    this.atlasDetailCalibrationView = atlasDetailCalibrationView;
    this.atlasDetailContactSupportText = atlasDetailContactSupportText;
    this.atlasDetailContactSupportView = atlasDetailContactSupportView;
    this.atlasDetailDeleteShoesDisclaimerText = atlasDetailDeleteShoesDisclaimerText;
    this.atlasDetailDeleteShoesText = atlasDetailDeleteShoesText;
    this.atlasDetailDeleteView = atlasDetailDeleteView;
    this.atlasDetailFirmwareText = atlasDetailFirmwareText;
    this.atlasDetailFirmwareTextView = atlasDetailFirmwareTextView;
    this.atlasDetailFirmwareView = atlasDetailFirmwareView;
    this.atlasDetailHelpSupportLabel = atlasDetailHelpSupportLabel;
    this.atlasDetailHelpText = atlasDetailHelpText;
    this.atlasDetailHelpView = atlasDetailHelpView;
    this.atlasDetailNicknameView = atlasDetailNicknameView;
    this.atlasDetailReactivateShoesText = atlasDetailReactivateShoesText;
    this.atlasDetailReactivateView = atlasDetailReactivateView;
    this.atlasDetailRetireShoesText = atlasDetailRetireShoesText;
    this.atlasDetailRetireView = atlasDetailRetireView;
    this.atlasDetailShoeFirmwareLabel = atlasDetailShoeFirmwareLabel;
    this.atlasDetailShoeModelLabel = atlasDetailShoeModelLabel;
    this.atlasDetailShoeModelText = atlasDetailShoeModelText;
    this.atlasDetailShoeNameLabel = atlasDetailShoeNameLabel;
    this.atlasDetailShoeNameText = atlasDetailShoeNameText;
    this.atlasDetailToolbar = atlasDetailToolbar;
    this.bda = bda;
    this.updateAvailableText = updateAvailableText;
  }

  /**
   * Returns the LinearLayout that bind received. After inflating without a parent, callers can
   * attach this view to a container themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. It behaves exactly like inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentShoeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach, and the root is added afterwards. A parent, when
   * given, still supplies layout params built from the layout's attributes, while attaching is
   * decided here. When attachToParent is true, parent must be non-null because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentShoeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shoe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a null result followed by break leaves
   * that exact id for the error path. For example, if atlas_detail_nickname_view is absent, the
   * first fourteen lookups succeed, the fifteenth breaks, and the message names
   * atlas_detail_nickname_view. The remaining ids are never searched.
   */
  @NonNull
  public static FragmentShoeDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and reaches
    // getResourceName below.
    int id;
    missingId: {
      id = R.id.atlas_detail_calibration_label;
      // findChildViewById searches the descendants of rootView rather than rootView itself, and
      // returns null when no child carries the id.
      TextView atlasDetailCalibrationLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailCalibrationLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_calibration_value;
      TextView atlasDetailCalibrationValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailCalibrationValue == null) {
        break missingId;
      }

      id = R.id.atlas_detail_calibration_view;
      // The found view is assigned to the declared type with no explicit check. The element with
      // this id must therefore be a ConstraintLayout, or the assignment throws ClassCastException
      // instead of taking the missing-id path.
      ConstraintLayout atlasDetailCalibrationView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailCalibrationView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_contact_support_text;
      TextView atlasDetailContactSupportText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailContactSupportText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_contact_support_view;
      LinearLayout atlasDetailContactSupportView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailContactSupportView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_delete_shoes_disclaimer_text;
      TextView atlasDetailDeleteShoesDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailDeleteShoesDisclaimerText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_delete_shoes_text;
      TextView atlasDetailDeleteShoesText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailDeleteShoesText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_delete_view;
      LinearLayout atlasDetailDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailDeleteView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_firmware_text;
      TextView atlasDetailFirmwareText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailFirmwareText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_firmware_text_view;
      LinearLayout atlasDetailFirmwareTextView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailFirmwareTextView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_firmware_view;
      LinearLayout atlasDetailFirmwareView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailFirmwareView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_help_support_label;
      TextView atlasDetailHelpSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailHelpSupportLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_help_text;
      TextView atlasDetailHelpText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailHelpText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_help_view;
      LinearLayout atlasDetailHelpView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailHelpView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_nickname_view;
      ConstraintLayout atlasDetailNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailNicknameView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_reactivate_shoes_text;
      TextView atlasDetailReactivateShoesText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailReactivateShoesText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_reactivate_view;
      LinearLayout atlasDetailReactivateView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailReactivateView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_retire_shoes_text;
      TextView atlasDetailRetireShoesText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailRetireShoesText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_retire_view;
      LinearLayout atlasDetailRetireView = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailRetireView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_firmware_label;
      TextView atlasDetailShoeFirmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_model_label;
      TextView atlasDetailShoeModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeModelLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_model_text;
      TextView atlasDetailShoeModelText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeModelText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_name_label;
      TextView atlasDetailShoeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeNameLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_name_text;
      TextView atlasDetailShoeNameText = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailShoeNameText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_toolbar;
      // Kept as a plain View because it is the root of the included toolbar layout. It is
      // null-checked before being handed to the nested bind call.
      View atlasDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atlasDetailToolbar == null) {
        break missingId;
      }
      // Any failure inside this call comes from AtlasConnectedToolbarBinding.bind, not from the
      // missingId path of this method.
      AtlasConnectedToolbarBinding binding_atlasDetailToolbar = AtlasConnectedToolbarBinding.bind(atlasDetailToolbar);

      id = R.id.bda;
      TextView bda = ViewBindings.findChildViewById(rootView, id);
      if (bda == null) {
        break missingId;
      }

      id = R.id.update_available_text;
      TextView updateAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (updateAvailableText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast requires the view passed to
      // bind to be a LinearLayout.
      return new FragmentShoeDetailBinding((LinearLayout) rootView, atlasDetailCalibrationLabel,
          atlasDetailCalibrationValue, atlasDetailCalibrationView, atlasDetailContactSupportText,
          atlasDetailContactSupportView, atlasDetailDeleteShoesDisclaimerText,
          atlasDetailDeleteShoesText, atlasDetailDeleteView, atlasDetailFirmwareText,
          atlasDetailFirmwareTextView, atlasDetailFirmwareView, atlasDetailHelpSupportLabel,
          atlasDetailHelpText, atlasDetailHelpView, atlasDetailNicknameView,
          atlasDetailReactivateShoesText, atlasDetailReactivateView, atlasDetailRetireShoesText,
          atlasDetailRetireView, atlasDetailShoeFirmwareLabel, atlasDetailShoeModelLabel,
          atlasDetailShoeModelText, atlasDetailShoeNameLabel, atlasDetailShoeNameText,
          binding_atlasDetailToolbar, bda, updateAvailableText);
    }
    // Converts the integer id into its full resource name, in package:id/entry form, so the
    // message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is handed to NullPointerThrower.throwNullPointer. The return null below runs
    // only if that call returns normally.
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
