/*
 * Binds gear_view_old, a LinearLayout root holding a header text and one included gear list item.
 * inflate builds the tree and calls bind. bind checks the header and then the item, and throws a
 * NullPointerException naming the first missing id.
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
import com.velvadex.android.ui.widget.TextView;

@SuppressWarnings("ALL")
public final class GearViewOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gearContent;

  /**
   * This is the app's own TextView from its widget package, not android.widget.TextView; the view
   * with this id must be of that class.
   */
  @NonNull
  public final TextView gearHeader;

  @NonNull
  public final GearListItemBinding gearItem;

  private GearViewOldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gearContent,
      @NonNull TextView gearHeader, @NonNull GearListItemBinding gearItem) {
    this.rootView = rootView;
    this.gearContent = gearContent;
    this.gearHeader = gearHeader;
    this.gearItem = gearItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gear_view_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearViewOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gearContent is the root itself, so the root must be a LinearLayout or the cast throws
      // ClassCastException.
      LinearLayout gearContent = (LinearLayout) rootView;

      // Unlike the other ids this one is camelCase; the lookup uses the id exactly as it is
      // declared in R.
      id = R.id.gearHeader;
      TextView gearHeader = ViewBindings.findChildViewById(rootView, id);
      if (gearHeader == null) {
        break missingId;
      }

      id = R.id.gear_item;
      View gearItem = ViewBindings.findChildViewById(rootView, id);
      if (gearItem == null) {
        break missingId;
      }
      // Wraps the included item with its own binding, so callers reach its children through
      // gearItem.
      GearListItemBinding binding_gearItem = GearListItemBinding.bind(gearItem);

      return new GearViewOldBinding((LinearLayout) rootView, gearContent, gearHeader,
          binding_gearItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
