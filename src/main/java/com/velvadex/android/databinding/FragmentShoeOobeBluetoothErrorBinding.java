/*
 * Binds the Bluetooth error layout to typed fields for its header text, icon, retry button,
 * subtext and root. Both inflate methods lead into bind. bind checks the four looked-up children
 * in a fixed order and hands them to the private constructor, so every field of a built instance
 * is set. atlasOobeBluetoothErrorRoot is not searched for; bind takes it straight from the root
 * view, so it is the same object as rootView.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoeOobeBluetoothErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atlasOobeBluetoothErrorHeaderText;

  @NonNull
  public final ImageView atlasOobeBluetoothErrorIcon;

  @NonNull
  public final Button atlasOobeBluetoothErrorRetryButton;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout atlasOobeBluetoothErrorRoot;

  @NonNull
  public final TextView atlasOobeBluetoothErrorSubtext;

  private FragmentShoeOobeBluetoothErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atlasOobeBluetoothErrorHeaderText,
      @NonNull ImageView atlasOobeBluetoothErrorIcon,
      @NonNull Button atlasOobeBluetoothErrorRetryButton,
      @NonNull ConstraintLayout atlasOobeBluetoothErrorRoot,
      @NonNull TextView atlasOobeBluetoothErrorSubtext) {
    this.rootView = rootView;
    this.atlasOobeBluetoothErrorHeaderText = atlasOobeBluetoothErrorHeaderText;
    this.atlasOobeBluetoothErrorIcon = atlasOobeBluetoothErrorIcon;
    this.atlasOobeBluetoothErrorRetryButton = atlasOobeBluetoothErrorRetryButton;
    this.atlasOobeBluetoothErrorRoot = atlasOobeBluetoothErrorRoot;
    this.atlasOobeBluetoothErrorSubtext = atlasOobeBluetoothErrorSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeBluetoothErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeBluetoothErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false, so it only shapes the layout parameters.
    // Attaching happens through addView afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_bluetooth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeBluetoothErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported below.
    int id;
    // Each lookup first stores its id, so a break leaves id on the view that was missing. For
    // example, if the retry button is absent, id stays at
    // R.id.atlas_oobe_bluetooth_error_retry_button and the subtext is never checked.
    missingId: {
      id = R.id.atlas_oobe_bluetooth_error_header_text;
      TextView atlasOobeBluetoothErrorHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeBluetoothErrorHeaderText == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_bluetooth_error_icon;
      ImageView atlasOobeBluetoothErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeBluetoothErrorIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_bluetooth_error_retry_button;
      Button atlasOobeBluetoothErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeBluetoothErrorRetryButton == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so a later failure still reports the
      // subtext id. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout atlasOobeBluetoothErrorRoot = (ConstraintLayout) rootView;

      id = R.id.atlas_oobe_bluetooth_error_subtext;
      TextView atlasOobeBluetoothErrorSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeBluetoothErrorSubtext == null) {
        break missingId;
      }

      return new FragmentShoeOobeBluetoothErrorBinding((ConstraintLayout) rootView,
          atlasOobeBluetoothErrorHeaderText, atlasOobeBluetoothErrorIcon,
          atlasOobeBluetoothErrorRetryButton, atlasOobeBluetoothErrorRoot,
          atlasOobeBluetoothErrorSubtext);
    }
    // The resource name of the missing id goes into the text handed to NullPointerThrower.raise.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
