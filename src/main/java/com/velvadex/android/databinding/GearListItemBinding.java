/*
 * Gives typed access to the views of the gear_list_item layout, whose root is a RelativeLayout.
 * Both inflate methods inflate that layout and pass its root to bind, and bind also accepts a root
 * inflated elsewhere. bind looks up five child views in declaration order and builds a holder of
 * final references only if all five are found. If any is missing, the first missing id is reported
 * through MissingViewReporter and null is returned. TextView here is the project's own widget
 * class; ImageView and FrameLayout come from android.widget.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.MissingViewReporter;

public final class GearListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gearBrand;

  @NonNull
  public final ImageView gearImageThumbnail;

  @NonNull
  public final TextView gearName;

  @NonNull
  public final TextView gearNickname;

  /**
   * Typed as FrameLayout, so the view under selectedItemGlow must be a FrameLayout or subclass, or
   * bind's cast throws ClassCastException.
   */
  @NonNull
  public final FrameLayout selectedItemGlow;

  private GearListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView gearBrand,
      @NonNull ImageView gearImageThumbnail, @NonNull TextView gearName,
      @NonNull TextView gearNickname, @NonNull FrameLayout selectedItemGlow) {
    this.rootView = rootView;
    this.gearBrand = gearBrand;
    this.gearImageThumbnail = gearImageThumbnail;
    this.gearName = gearName;
    this.gearNickname = gearNickname;
    this.selectedItemGlow = selectedItemGlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only to build the root's LayoutParams. Attaching is a
   * separate addView so that bind always gets the layout root, and attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static GearListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gear_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // findChildViewById searches below the root and casts its result to the declared type. A
      // view of the wrong class therefore throws ClassCastException instead of being reported as
      // missing.
      id = R.id.gearBrand;
      TextView gearBrand = ViewBindings.findChildViewById(rootView, id);
      if (gearBrand == null) {
        break missingId;
      }

      id = R.id.gearImageThumbnail;
      ImageView gearImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (gearImageThumbnail == null) {
        break missingId;
      }

      id = R.id.gearName;
      TextView gearName = ViewBindings.findChildViewById(rootView, id);
      if (gearName == null) {
        break missingId;
      }

      id = R.id.gearNickname;
      TextView gearNickname = ViewBindings.findChildViewById(rootView, id);
      if (gearNickname == null) {
        break missingId;
      }

      id = R.id.selectedItemGlow;
      FrameLayout selectedItemGlow = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemGlow == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast only here, after all five lookups. A root that
      // is not a RelativeLayout therefore throws ClassCastException only when every child was
      // found.
      return new GearListItemBinding((RelativeLayout) rootView, gearBrand, gearImageThumbnail,
          gearName, gearNickname, selectedItemGlow);
    }
    // Reached only through a break. For example, if gearNickname is absent, three lookups succeed
    // and id names R.id.gearNickname in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
