/*
 * Holds typed references to the views of the atlas detail layout, so callers can reach them
 * without doing their own lookups. A caller gets an instance in one of two ways: through inflate,
 * which creates R.layout.activity_atlas_detail and hands its root to bind, or by calling bind
 * directly on a root view it already has. bind looks up each required child by id and wraps the
 * toolbar child in its own nested binding. It then either returns a fully populated instance or
 * throws as soon as any id is absent. Once built, the instance only exposes these views and keeps
 * no other state.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ActivityAtlasDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot and stored exactly as it was passed to bind.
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
   * Nested binding built by AtlasConnectedToolbarBinding.bind from the view with id
   * atlas_detail_toolbar, kept instead of that raw view.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding atlasDetailToolbar;

  @NonNull
  public final TextView bda;

  @NonNull
  public final TextView updateAvailableText;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument; the constructor itself checks nothing and just stores the references.
   */
  private ActivityAtlasDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atlasDetailCalibrationLabel, @NonNull TextView atlasDetailCalibrationValue,
      @NonNull ConstraintLayout atlasDetailCalibrationView,
      @NonNull TextView atlasDetailContactSupportText,
      @NonNull LinearLayout atlasDetailContactSupportView,
      @NonNull TextView atlasDetailDeleteShoesDisclaimerText,
      @NonNull TextView atlasDetailDeleteShoesText, @NonNull LinearLayout atlasDetailDeleteView,
      @NonNull TextView atlasDetailFirmwareText,
      @NonNull LinearLayout atlasDetailFirmwareTextView,
      @NonNull LinearLayout atlasDetailFirmwareView, @NonNull TextView atlasDetailHelpSupportLabel,
      @NonNull TextView atlasDetailHelpText, @NonNull LinearLayout atlasDetailHelpView,
      @NonNull ConstraintLayout atlasDetailNicknameView,
      @NonNull TextView atlasDetailReactivateShoesText,
      @NonNull LinearLayout atlasDetailReactivateView,
      @NonNull TextView atlasDetailRetireShoesText, @NonNull LinearLayout atlasDetailRetireView,
      @NonNull TextView atlasDetailShoeFirmwareLabel, @NonNull TextView atlasDetailShoeModelLabel,
      @NonNull TextView atlasDetailShoeModelText, @NonNull TextView atlasDetailShoeNameLabel,
      @NonNull TextView atlasDetailShoeNameText,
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
   * Returns the same LinearLayout that was given to bind, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without parent layout params and left detached, so
   * the caller must attach it itself.
   */
  @NonNull
  public static ActivityAtlasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * it is used directly for addView.
   */
  @NonNull
  public static ActivityAtlasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params and returns the inflated root itself rather than the parent, which is the view
    // bind needs; attaching, when asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_atlas_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one that
   * is missing; rootView may come from inflate or from any caller that already holds an inflated
   * atlas detail layout.
   */
  @NonNull
  public static ActivityAtlasDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit for failures: each absent view does break missingId,
    // which skips the constructor call and falls through to the throw below with id still holding
    // the id that failed. For example, if every view up to atlas_detail_help_text is found but
    // that one is not, id equals R.id.atlas_detail_help_text when control leaves the block, and
    // the later views are never searched.
    missingId: {
      id = R.id.atlas_detail_calibration_label;
      TextView atlasDetailCalibrationLabel = rootView.findViewById(id);
      if (atlasDetailCalibrationLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_calibration_value;
      TextView atlasDetailCalibrationValue = rootView.findViewById(id);
      if (atlasDetailCalibrationValue == null) {
        break missingId;
      }

      id = R.id.atlas_detail_calibration_view;
      ConstraintLayout atlasDetailCalibrationView = rootView.findViewById(id);
      if (atlasDetailCalibrationView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_contact_support_text;
      TextView atlasDetailContactSupportText = rootView.findViewById(id);
      if (atlasDetailContactSupportText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_contact_support_view;
      LinearLayout atlasDetailContactSupportView = rootView.findViewById(id);
      if (atlasDetailContactSupportView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_delete_shoes_disclaimer_text;
      TextView atlasDetailDeleteShoesDisclaimerText = rootView.findViewById(id);
      if (atlasDetailDeleteShoesDisclaimerText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_delete_shoes_text;
      TextView atlasDetailDeleteShoesText = rootView.findViewById(id);
      if (atlasDetailDeleteShoesText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_delete_view;
      LinearLayout atlasDetailDeleteView = rootView.findViewById(id);
      if (atlasDetailDeleteView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_firmware_text;
      TextView atlasDetailFirmwareText = rootView.findViewById(id);
      if (atlasDetailFirmwareText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_firmware_text_view;
      LinearLayout atlasDetailFirmwareTextView = rootView.findViewById(id);
      if (atlasDetailFirmwareTextView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_firmware_view;
      LinearLayout atlasDetailFirmwareView = rootView.findViewById(id);
      if (atlasDetailFirmwareView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_help_support_label;
      TextView atlasDetailHelpSupportLabel = rootView.findViewById(id);
      if (atlasDetailHelpSupportLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_help_text;
      TextView atlasDetailHelpText = rootView.findViewById(id);
      if (atlasDetailHelpText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_help_view;
      LinearLayout atlasDetailHelpView = rootView.findViewById(id);
      if (atlasDetailHelpView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_nickname_view;
      ConstraintLayout atlasDetailNicknameView = rootView.findViewById(id);
      if (atlasDetailNicknameView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_reactivate_shoes_text;
      TextView atlasDetailReactivateShoesText = rootView.findViewById(id);
      if (atlasDetailReactivateShoesText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_reactivate_view;
      LinearLayout atlasDetailReactivateView = rootView.findViewById(id);
      if (atlasDetailReactivateView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_retire_shoes_text;
      TextView atlasDetailRetireShoesText = rootView.findViewById(id);
      if (atlasDetailRetireShoesText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_retire_view;
      LinearLayout atlasDetailRetireView = rootView.findViewById(id);
      if (atlasDetailRetireView == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_firmware_label;
      TextView atlasDetailShoeFirmwareLabel = rootView.findViewById(id);
      if (atlasDetailShoeFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_model_label;
      TextView atlasDetailShoeModelLabel = rootView.findViewById(id);
      if (atlasDetailShoeModelLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_model_text;
      TextView atlasDetailShoeModelText = rootView.findViewById(id);
      if (atlasDetailShoeModelText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_name_label;
      TextView atlasDetailShoeNameLabel = rootView.findViewById(id);
      if (atlasDetailShoeNameLabel == null) {
        break missingId;
      }

      id = R.id.atlas_detail_shoe_name_text;
      TextView atlasDetailShoeNameText = rootView.findViewById(id);
      if (atlasDetailShoeNameText == null) {
        break missingId;
      }

      id = R.id.atlas_detail_toolbar;
      // The toolbar is fetched as a plain View and, after the null check, handed to
      // AtlasConnectedToolbarBinding.bind; any exception from that call propagates out of this
      // method before bda and update_available_text are looked up.
      View atlasDetailToolbar = rootView.findViewById(id);
      if (atlasDetailToolbar == null) {
        break missingId;
      }
      AtlasConnectedToolbarBinding binding_atlasDetailToolbar = AtlasConnectedToolbarBinding.bind(atlasDetailToolbar);

      id = R.id.bda;
      TextView bda = rootView.findViewById(id);
      if (bda == null) {
        break missingId;
      }

      id = R.id.update_available_text;
      TextView updateAvailableText = rootView.findViewById(id);
      if (updateAvailableText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast to LinearLayout here,
      // so a root of another type fails with ClassCastException rather than with the missing-id
      // error.
      return new ActivityAtlasDetailBinding((LinearLayout) rootView, atlasDetailCalibrationLabel,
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
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:id/entry, so the message names the view, for example ending in
    // id/atlas_detail_help_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a missing view fails at bind time instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
