/*
 * Binds the activity_atlas_model_naming layout to typed fields: two image views, four text views,
 * an edit field and a button. The two-argument inflate builds the view tree without attaching it,
 * adds it to the parent only on request, and hands the root to bind. bind looks up the eight child
 * views by ID in a fixed order and stops at the first one that is absent. The root itself, cast to
 * ConstraintLayout, fills both rootView and namingRootLayout. The constructor is private, so bind
 * and the inflate overloads are the only ways to get an instance.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ActivityAtlasModelNamingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atlasModelNamingBackButton;

  @NonNull
  public final TextView atlasModelNamingDetail;

  @NonNull
  public final EditText atlasModelNamingEditField;

  @NonNull
  public final TextView atlasModelNamingFieldLabel;

  @NonNull
  public final Button atlasModelNamingNextButton;

  @NonNull
  public final TextView atlasModelNamingSkipButton;

  @NonNull
  public final TextView atlasModelNamingTitle;

  @NonNull
  public final ImageView modelNamingFieldBg;

  /**
   * Same object as rootView, because bind casts the root view here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout namingRootLayout;

  private ActivityAtlasModelNamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atlasModelNamingBackButton, @NonNull TextView atlasModelNamingDetail,
      @NonNull EditText atlasModelNamingEditField, @NonNull TextView atlasModelNamingFieldLabel,
      @NonNull Button atlasModelNamingNextButton, @NonNull TextView atlasModelNamingSkipButton,
      @NonNull TextView atlasModelNamingTitle, @NonNull ImageView modelNamingFieldBg,
      @NonNull ConstraintLayout namingRootLayout) {
    this.rootView = rootView;
    this.atlasModelNamingBackButton = atlasModelNamingBackButton;
    this.atlasModelNamingDetail = atlasModelNamingDetail;
    this.atlasModelNamingEditField = atlasModelNamingEditField;
    this.atlasModelNamingFieldLabel = atlasModelNamingFieldLabel;
    this.atlasModelNamingNextButton = atlasModelNamingNextButton;
    this.atlasModelNamingSkipButton = atlasModelNamingSkipButton;
    this.atlasModelNamingTitle = atlasModelNamingTitle;
    this.modelNamingFieldBg = modelNamingFieldBg;
    this.namingRootLayout = namingRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasModelNamingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasModelNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view, so it is added
    // at most once, by the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_atlas_model_naming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasModelNamingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Each lookup sets id before searching, so id always matches the view being checked. If the
      // detail view is missing, id holds R.id.atlas_model_naming_detail when the block is left.
      id = R.id.atlas_model_naming_back_button;
      // findChildViewById searches below rootView and returns null when no view has the ID. That
      // null makes the break leave the block.
      ImageView atlasModelNamingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingBackButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_detail;
      TextView atlasModelNamingDetail = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingDetail == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_edit_field;
      EditText atlasModelNamingEditField = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingEditField == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_field_label;
      TextView atlasModelNamingFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingFieldLabel == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_next_button;
      Button atlasModelNamingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingNextButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_skip_button;
      TextView atlasModelNamingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingSkipButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_title;
      TextView atlasModelNamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingTitle == null) {
        break missingId;
      }

      id = R.id.model_naming_field_bg;
      ImageView modelNamingFieldBg = ViewBindings.findChildViewById(rootView, id);
      if (modelNamingFieldBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // every child was found.
      ConstraintLayout namingRootLayout = (ConstraintLayout) rootView;

      // Reached only when all eight lookups found a view, so every @NonNull field gets a value.
      return new ActivityAtlasModelNamingBinding((ConstraintLayout) rootView,
          atlasModelNamingBackButton, atlasModelNamingDetail, atlasModelNamingEditField,
          atlasModelNamingFieldLabel, atlasModelNamingNextButton, atlasModelNamingSkipButton,
          atlasModelNamingTitle, modelNamingFieldBg, namingRootLayout);
    }
    // getResourceName gives the ID's full name in package:type/entry form, such as
    // com.velvadex.android:id/atlas_model_naming_title, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The text passed on names the first missing view, not every missing one, because the search
    // stops at the first gap.
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
