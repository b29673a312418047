/*
 * Binds the Bluetooth error layout to a holder of its header text, icon, retry button, subtext and
 * root, all non-null once built. Both inflate overloads create the tree and pass it to bind, which
 * checks the four child ids in order and throws a NullPointerException naming the first one
 * absent. The root appears twice: as the private rootView returned by getRoot and as the public
 * atlasOobeBluetoothErrorRoot field. Both hold the same ConstraintLayout object.
 */
package com.ua.qualevel.ui.databinding;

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

import com.ua.qualevel.ui.R;

public final class FragmentAtlasOobeBluetoothErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atlasOobeBluetoothErrorHeaderText;

  @NonNull
  public final ImageView atlasOobeBluetoothErrorIcon;

  @NonNull
  public final Button atlasOobeBluetoothErrorRetryButton;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout atlasOobeBluetoothErrorRoot;

  @NonNull
  public final TextView atlasOobeBluetoothErrorSubtext;

  private FragmentAtlasOobeBluetoothErrorBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAtlasOobeBluetoothErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasOobeBluetoothErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent only for layout parameters. The explicit addView below does
    // any attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_bluetooth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeBluetoothErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.atlas_oobe_bluetooth_error_header_text;
      TextView atlasOobeBluetoothErrorHeaderText = rootView.findViewById(id);
      if (atlasOobeBluetoothErrorHeaderText == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_bluetooth_error_icon;
      ImageView atlasOobeBluetoothErrorIcon = rootView.findViewById(id);
      if (atlasOobeBluetoothErrorIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_bluetooth_error_retry_button;
      Button atlasOobeBluetoothErrorRetryButton = rootView.findViewById(id);
      if (atlasOobeBluetoothErrorRetryButton == null) {
        break missingId;
      }

      // This cast runs before the subtext lookup, so a root of the wrong type throws
      // ClassCastException here even if the subtext is also missing. It never sets id, because
      // there is nothing to look up.
      ConstraintLayout atlasOobeBluetoothErrorRoot = (ConstraintLayout) rootView;

      id = R.id.atlas_oobe_bluetooth_error_subtext;
      TextView atlasOobeBluetoothErrorSubtext = rootView.findViewById(id);
      if (atlasOobeBluetoothErrorSubtext == null) {
        break missingId;
      }

      return new FragmentAtlasOobeBluetoothErrorBinding((ConstraintLayout) rootView,
          atlasOobeBluetoothErrorHeaderText, atlasOobeBluetoothErrorIcon,
          atlasOobeBluetoothErrorRetryButton, atlasOobeBluetoothErrorRoot,
          atlasOobeBluetoothErrorSubtext);
    }
    // Reached only through a break. At that point id is the header, icon, retry or subtext id,
    // never a value for the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
