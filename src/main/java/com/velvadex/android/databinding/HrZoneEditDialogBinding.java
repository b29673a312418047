/*
 * Binds the hr_zone_edit_dialog layout: a ConstraintLayout root holding a description text view
 * and a ListView, both required. Inflation routes through bind, which looks up zoneDescription and
 * then zoneValueList. The first one that is absent is reported by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class HrZoneEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zoneDescription;

  /**
   * A plain ListView, so its rows come from an adapter that a caller sets. This class sets none.
   */
  @NonNull
  public final ListView zoneValueList;

  private HrZoneEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zoneDescription, @NonNull ListView zoneValueList) {
    this.rootView = rootView;
    this.zoneDescription = zoneDescription;
    this.zoneValueList = zoneValueList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrZoneEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrZoneEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, and that root is
    // what bind works on.
    View root = inflater.inflate(R.layout.hr_zone_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrZoneEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If zoneDescription is found but zoneValueList is not, the break leaves id at
    // R.id.zoneValueList and that resource name goes into the message.
    missingId: {
      id = R.id.zoneDescription;
      TextView zoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (zoneDescription == null) {
        break missingId;
      }

      id = R.id.zoneValueList;
      ListView zoneValueList = ViewBindings.findChildViewById(rootView, id);
      if (zoneValueList == null) {
        break missingId;
      }

      return new HrZoneEditDialogBinding((ConstraintLayout) rootView, zoneDescription,
          zoneValueList);
    }
    // The message reads "Missing required view with ID:" followed by the full resource name of the
    // id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
