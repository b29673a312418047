/*
 * Binds the firmware-complete layout: a LinearLayout root holding two required TextViews. inflate
 * creates the tree, and bind finds both children by id, building the binding only when both are
 * present. Otherwise the id that failed becomes a resource name in the error message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoeFirmwareCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atlasFirmwareCompleteText;

  @NonNull
  public final TextView atlasFirmwareCompleteTitle;

  private FragmentShoeFirmwareCompleteBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static FragmentShoeFirmwareCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeFirmwareCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when a parent is given, so addView below is the only place
    // the root gets attached. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shoe_firmware_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeFirmwareCompleteBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched so the error path can report it. The text view is
    // looked up before the title, so if both are absent only atlas_firmware_complete_text is
    // named.
    int id;
    missingId: {
      id = R.id.atlas_firmware_complete_text;
      TextView atlasFirmwareCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (atlasFirmwareCompleteText == null) {
        break missingId;
      }

      id = R.id.atlas_firmware_complete_title;
      TextView atlasFirmwareCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasFirmwareCompleteTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though both children were found.
      return new FragmentShoeFirmwareCompleteBinding((LinearLayout) rootView,
          atlasFirmwareCompleteText, atlasFirmwareCompleteTitle);
    }
    // getResourceName gives the package:id/entry form of the failed id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
