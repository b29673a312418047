/*
 * Inflates the shoe home layout and exposes its single required child, an AtlasShoeHomeButton,
 * next to the root LinearLayout. inflate builds the view tree and hands its root to bind. bind
 * searches for the button by id and creates the binding only if it is present, otherwise it
 * reports the id's resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.record.shoehomebutton.AtlasShoeHomeButton;

import unnamed.NullPointerThrower;

public final class ShoeHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtlasShoeHomeButton shoeHomeBtn;

  private ShoeHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AtlasShoeHomeButton shoeHomeBtn) {
    this.rootView = rootView;
    this.shoeHomeBtn = shoeHomeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoeHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoeHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shoe_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoeHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // With only one required child, any failure in this method names shoe_home_btn.
      id = R.id.shoe_home_btn;
      AtlasShoeHomeButton shoeHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (shoeHomeBtn == null) {
        break missingId;
      }

      // The root is cast only after the button is found. A non-LinearLayout root therefore fails
      // here, not before the lookup.
      return new ShoeHomeLayoutBinding((LinearLayout) rootView, shoeHomeBtn);
    }
    // Only reachable by the break above, so id is always R.id.shoe_home_btn at this point.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
