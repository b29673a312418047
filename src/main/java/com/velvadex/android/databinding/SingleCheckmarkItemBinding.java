/*
 * Inflates the single checkmark item layout and exposes its LinearLayout root with two children,
 * the item_name TextView and the selected_indicator ImageView. inflate hands the inflated root to
 * bind. bind looks up item_name, then selected_indicator, and builds the binding only when both
 * exist. Otherwise the resource name of the first missing id is used in the error message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class SingleCheckmarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView selectedIndicator;

  private SingleCheckmarkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull ImageView selectedIndicator) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCheckmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCheckmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. The optional parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.single_checkmark_item, parent, false);
    // Manual attach. It requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCheckmarkItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // item_name is checked first, so a layout missing both children reports item_name.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.selected_indicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, but only after both children have
      // been found.
      return new SingleCheckmarkItemBinding((LinearLayout) rootView, itemName, selectedIndicator);
    }
    // If item_name is found but selected_indicator is not, id equals R.id.selected_indicator here,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
