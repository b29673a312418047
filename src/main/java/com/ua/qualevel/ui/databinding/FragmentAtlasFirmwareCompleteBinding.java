/*
 * Wraps the firmware-complete layout, whose root is a LinearLayout, and exposes its two text views
 * as final fields. Inflation goes through bind, which looks up the text view first and then the
 * title, and builds the holder only when both exist. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class FragmentAtlasFirmwareCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atlasFirmwareCompleteText;

  @NonNull
  public final TextView atlasFirmwareCompleteTitle;

  private FragmentAtlasFirmwareCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atlasFirmwareCompleteText, @NonNull TextView atlasFirmwareCompleteTitle) {
    this.rootView = rootView;
    this.atlasFirmwareCompleteText = atlasFirmwareCompleteText;
    this.atlasFirmwareCompleteTitle = atlasFirmwareCompleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentAtlasFirmwareCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasFirmwareCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atlas_firmware_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasFirmwareCompleteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.atlas_firmware_complete_text;
      TextView atlasFirmwareCompleteText = rootView.findViewById(id);
      if (atlasFirmwareCompleteText == null) {
        break missingId;
      }

      id = R.id.atlas_firmware_complete_title;
      TextView atlasFirmwareCompleteTitle = rootView.findViewById(id);
      if (atlasFirmwareCompleteTitle == null) {
        break missingId;
      }

      return new FragmentAtlasFirmwareCompleteBinding((LinearLayout) rootView,
          atlasFirmwareCompleteText, atlasFirmwareCompleteTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view is missing. It runs only after a break, when id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
