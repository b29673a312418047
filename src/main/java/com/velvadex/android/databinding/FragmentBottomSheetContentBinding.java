/*
 * Gives typed access to a bottom sheet content layout: a ConstraintLayout root with a button, an
 * image, and title and subtitle text. inflate creates the tree from fragment_bottom_sheet_content,
 * then bind resolves the four children by id. The binding is returned only when every lookup
 * succeeds; otherwise an error names the first id that failed.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class FragmentBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view at button_content must be one or a subclass.
   */
  @NonNull
  public final MaterialButton buttonContent;

  @NonNull
  public final ImageView imageContent;

  /**
   * Both text fields use the app's TextView widget class.
   */
  @NonNull
  public final TextView subtitleTextContent;

  @NonNull
  public final TextView titleTextContent;

  private FragmentBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContent, @NonNull ImageView imageContent,
      @NonNull TextView subtitleTextContent, @NonNull TextView titleTextContent) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.imageContent = imageContent;
    this.subtitleTextContent = subtitleTextContent;
    this.titleTextContent = titleTextContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching to the parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.button_content;
      // findChildViewById looks only below rootView and returns null on no match; the check that
      // follows turns that into the error path.
      MaterialButton buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.subtitle_text_content;
      TextView subtitleTextContent = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextContent == null) {
        break missingId;
      }

      id = R.id.title_text_content;
      TextView titleTextContent = ViewBindings.findChildViewById(rootView, id);
      if (titleTextContent == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new FragmentBottomSheetContentBinding((ConstraintLayout) rootView, buttonContent,
          imageContent, subtitleTextContent, titleTextContent);
    }
    // id holds the lookup that broke out; if only the title is missing, the message names
    // id/title_text_content.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
