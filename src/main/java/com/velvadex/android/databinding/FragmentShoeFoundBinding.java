/*
 * Gives field access to the eleven required views of the shoe-found layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind checks the ids in the
 * order the fields are declared and constructs the binding only when every view is found. At the
 * first missing id the search stops, and that id's resource name goes into the message passed to
 * NullPointerThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Every field is final and non-null once bind returns, and all of them refer to views inside the
 * tree held by rootView.
 */
public final class FragmentShoeFoundBinding implements ViewBinding {
  /**
   * The view that getRoot returns. bind casts the view it receives to RelativeLayout, so the
   * layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button atlasContinueButton;

  @NonNull
  public final Button atlasDismissButton;

  @NonNull
  public final ImageView atlasFoundCancelButton;

  @NonNull
  public final LinearLayout atlasPairingButtonBox;

  @NonNull
  public final TextView connectShoesInstructionText;

  @NonNull
  public final TextView connectShoesLabel;

  /**
   * A child ImageView found by its own id, not the root of the layout. The root is held separately
   * in rootView.
   */
  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final TextView shoeColorText;

  @NonNull
  public final ImageView shoeImage;

  @NonNull
  public final ImageView shoeLogo;

  @NonNull
  public final TextView shoeModelText;

  private FragmentShoeFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull Button atlasContinueButton, @NonNull Button atlasDismissButton,
      @NonNull ImageView atlasFoundCancelButton, @NonNull LinearLayout atlasPairingButtonBox,
      @NonNull TextView connectShoesInstructionText, @NonNull TextView connectShoesLabel,
      @NonNull ImageView rootBg, @NonNull TextView shoeColorText, @NonNull ImageView shoeImage,
      @NonNull ImageView shoeLogo, @NonNull TextView shoeModelText) {
    this.rootView = rootView;
    this.atlasContinueButton = atlasContinueButton;
    this.atlasDismissButton = atlasDismissButton;
    this.atlasFoundCancelButton = atlasFoundCancelButton;
    this.atlasPairingButtonBox = atlasPairingButtonBox;
    this.connectShoesInstructionText = connectShoesInstructionText;
    this.connectShoesLabel = connectShoesLabel;
    this.rootBg = rootBg;
    this.shoeColorText = shoeColorText;
    this.shoeImage = shoeImage;
    this.shoeLogo = shoeLogo;
    this.shoeModelText = shoeModelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation, so parent still supplies layout params when
   * attachToParent is false. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentShoeFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shoe_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching so the error path names the exact view. For example,
   * with atlas_dismiss_button missing, atlas_continue_button is found first, the second lookup
   * breaks, and the message ends in id/atlas_dismiss_button.
   */
  @NonNull
  public static FragmentShoeFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atlas_continue_button;
      // Lookups are typed only by the assignment. A view that has the right id but is not a Button
      // throws ClassCastException instead of taking the missing-id path.
      Button atlasContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasContinueButton == null) {
        break missingId;
      }

      id = R.id.atlas_dismiss_button;
      Button atlasDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasDismissButton == null) {
        break missingId;
      }

      id = R.id.atlas_found_cancel_button;
      ImageView atlasFoundCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasFoundCancelButton == null) {
        break missingId;
      }

      id = R.id.atlas_pairing_button_box;
      LinearLayout atlasPairingButtonBox = ViewBindings.findChildViewById(rootView, id);
      if (atlasPairingButtonBox == null) {
        break missingId;
      }

      id = R.id.connect_shoes_instruction_text;
      TextView connectShoesInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (connectShoesInstructionText == null) {
        break missingId;
      }

      id = R.id.connect_shoes_label;
      TextView connectShoesLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectShoesLabel == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.shoe_color_text;
      TextView shoeColorText = ViewBindings.findChildViewById(rootView, id);
      if (shoeColorText == null) {
        break missingId;
      }

      id = R.id.shoe_image;
      ImageView shoeImage = ViewBindings.findChildViewById(rootView, id);
      if (shoeImage == null) {
        break missingId;
      }

      id = R.id.shoe_logo;
      ImageView shoeLogo = ViewBindings.findChildViewById(rootView, id);
      if (shoeLogo == null) {
        break missingId;
      }

      id = R.id.shoe_model_text;
      TextView shoeModelText = ViewBindings.findChildViewById(rootView, id);
      if (shoeModelText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new FragmentShoeFoundBinding((RelativeLayout) rootView, atlasContinueButton,
          atlasDismissButton, atlasFoundCancelButton, atlasPairingButtonBox,
          connectShoesInstructionText, connectShoesLabel, rootBg, shoeColorText, shoeImage,
          shoeLogo, shoeModelText);
    }
    // Turns the integer id into its package:id/entry name so the message is readable. The return
    // null below runs only if the NullPointerThrower call returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
