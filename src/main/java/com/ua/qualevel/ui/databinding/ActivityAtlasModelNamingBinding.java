/*
 * Holds typed references to the views of the activity_atlas_model_naming layout: a RelativeLayout
 * root with a back image, title, detail text, field label, edit field, next button and skip text.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated tree to bind, and both routes end in bind. bind looks up each required view and builds
 * the holder. The constructor is private, so an instance exists only after every lookup has
 * succeeded, and every public field is then non-null.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ActivityAtlasModelNamingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as namingRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it always refers to the same
   * view as rootView.
   */
  @NonNull
  public final RelativeLayout namingRootLayout;

  private ActivityAtlasModelNamingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView atlasModelNamingBackButton, @NonNull TextView atlasModelNamingDetail,
      @NonNull EditText atlasModelNamingEditField, @NonNull TextView atlasModelNamingFieldLabel,
      @NonNull Button atlasModelNamingNextButton, @NonNull TextView atlasModelNamingSkipButton,
      @NonNull TextView atlasModelNamingTitle, @NonNull RelativeLayout namingRootLayout) {
    this.rootView = rootView;
    this.atlasModelNamingBackButton = atlasModelNamingBackButton;
    this.atlasModelNamingDetail = atlasModelNamingDetail;
    this.atlasModelNamingEditField = atlasModelNamingEditField;
    this.atlasModelNamingFieldLabel = atlasModelNamingFieldLabel;
    this.atlasModelNamingNextButton = atlasModelNamingNextButton;
    this.atlasModelNamingSkipButton = atlasModelNamingSkipButton;
    this.atlasModelNamingTitle = atlasModelNamingTitle;
    this.namingRootLayout = namingRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasModelNamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasModelNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so bind receives the
    // layout's own root rather than parent, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_atlas_model_naming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasModelNamingBinding bind(@NonNull View rootView) {
    // Each step assigns this before its search, so after a break it holds the ID of the view that
    // was absent.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    // Lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.atlas_model_naming_back_button;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view with this ID but of another class throws ClassCastException
      // instead of reaching the missing-view error.
      ImageView atlasModelNamingBackButton = rootView.findViewById(id);
      if (atlasModelNamingBackButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_detail;
      TextView atlasModelNamingDetail = rootView.findViewById(id);
      if (atlasModelNamingDetail == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_edit_field;
      EditText atlasModelNamingEditField = rootView.findViewById(id);
      if (atlasModelNamingEditField == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_field_label;
      TextView atlasModelNamingFieldLabel = rootView.findViewById(id);
      if (atlasModelNamingFieldLabel == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_next_button;
      Button atlasModelNamingNextButton = rootView.findViewById(id);
      if (atlasModelNamingNextButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_skip_button;
      TextView atlasModelNamingSkipButton = rootView.findViewById(id);
      if (atlasModelNamingSkipButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_title;
      TextView atlasModelNamingTitle = rootView.findViewById(id);
      if (atlasModelNamingTitle == null) {
        break missingId;
      }

      // The root fills this field itself, so no lookup is needed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout namingRootLayout = (RelativeLayout) rootView;

      return new ActivityAtlasModelNamingBinding((RelativeLayout) rootView,
          atlasModelNamingBackButton, atlasModelNamingDetail, atlasModelNamingEditField,
          atlasModelNamingFieldLabel, atlasModelNamingNextButton, atlasModelNamingSkipButton,
          atlasModelNamingTitle, namingRootLayout);
    }
    // Example: if the detail TextView is absent, id still equals R.id.atlas_model_naming_detail.
    // The message then ends in id/atlas_model_naming_detail, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
