/*
 * Gives typed access to a date selection layout: a LinearLayout root with a label and a
 * NumberPicker for the end date and a label and a NumberPicker for the start date. inflate builds
 * the tree from fragment_choose_dates and passes the root to bind. bind checks the four ids in
 * turn and returns a binding only when each child is found.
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
import com.velvadex.android.ui.widget.NumberPicker;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class FragmentChooseDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both labels use the app's TextView widget class.
   */
  @NonNull
  public final TextView endDateLabel;

  /**
   * Both pickers are the app's own NumberPicker class, not android.widget.NumberPicker, so views
   * at these ids must be that class.
   */
  @NonNull
  public final NumberPicker endDatePicker;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final NumberPicker startDatePicker;

  private FragmentChooseDatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endDateLabel, @NonNull NumberPicker endDatePicker,
      @NonNull TextView startDateLabel, @NonNull NumberPicker startDatePicker) {
    this.rootView = rootView;
    this.endDateLabel = endDateLabel;
    this.endDatePicker = endDatePicker;
    this.startDateLabel = startDateLabel;
    this.startDatePicker = startDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; the parent, when present,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.fragment_choose_dates, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDatesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.endDateLabel;
      TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.endDatePicker;
      // A platform NumberPicker at this id would fail the cast at this assignment.
      NumberPicker endDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (endDatePicker == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      TextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.startDatePicker;
      NumberPicker startDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDatePicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentChooseDatesBinding((LinearLayout) rootView, endDateLabel, endDatePicker,
          startDateLabel, startDatePicker);
    }
    // With the end label found but the end picker absent, id is endDatePicker and the message ends
    // in id/endDatePicker; the start views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
