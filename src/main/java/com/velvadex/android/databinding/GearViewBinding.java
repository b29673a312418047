/*
 * Holds typed references to the views of the gear_view layout so callers skip repeated id lookups.
 * Both inflate overloads build the view tree and pass its root to bind, which casts the root,
 * looks up two required children by id and fills the final fields. bind can also be called on its
 * own for a tree that is already inflated. gearContent and the private root field are the same
 * LinearLayout object.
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
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import unnamed.NullPointerThrower;

public final class GearViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gearContent;

  @NonNull
  public final TextView gearHeader;

  @NonNull
  public final ListItemStartImage gearListItem;

  private GearViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gearContent,
      @NonNull TextView gearHeader, @NonNull ListItemStartImage gearListItem) {
    this.rootView = rootView;
    this.gearContent = gearContent;
    this.gearHeader = gearHeader;
    this.gearListItem = gearListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearViewBinding bind(@NonNull View rootView) {

    // The root doubles as gearContent, so this cast runs before any lookup, and a root of another
    // class fails here with a ClassCastException.
    LinearLayout gearContent = (LinearLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; with gearHeader present and gearListItem absent, id ends as R.id.gearListItem.
    missingId:
    {
      id = R.id.gearHeader;
      TextView gearHeader = ViewBindings.findChildViewById(rootView, id);
      if (gearHeader == null) {
        break missingId;
      }

      id = R.id.gearListItem;
      ListItemStartImage gearListItem = ViewBindings.findChildViewById(rootView, id);
      if (gearListItem == null) {
        break missingId;
      }

      return new GearViewBinding((LinearLayout) rootView, gearContent, gearHeader, gearListItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Reached only if the reporting call returns normally.
    return null;
  }

  @NonNull
  public static GearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view; attaching is done by hand below, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.gear_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
