/*
 * Inflates the speed dialog layout and exposes its LinearLayout root with three children: two
 * NumberPicker fields, npFraction and npWhole, and the TextView tvDecimal. Both inflate overloads
 * end in bind, which finds npFraction, npWhole and tvDecimal in that order. bind constructs the
 * binding only when all three exist. The first missing id stops the lookups, and its resource name
 * is used in the error message.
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

public final class SpeedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npFraction;

  @NonNull
  public final NumberPicker npWhole;

  @NonNull
  public final TextView tvDecimal;

  /**
   * Private, and reached only from bind with all three children already found.
   */
  private SpeedDialogBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker npFraction,
      @NonNull NumberPicker npWhole, @NonNull TextView tvDecimal) {
    this.rootView = rootView;
    this.npFraction = npFraction;
    this.npWhole = npWhole;
    this.tvDecimal = tvDecimal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.speed_dialog, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. With both pickers missing, npFraction is
      // named.
      id = R.id.npFraction;
      NumberPicker npFraction = ViewBindings.findChildViewById(rootView, id);
      if (npFraction == null) {
        break missingId;
      }

      id = R.id.npWhole;
      NumberPicker npWhole = ViewBindings.findChildViewById(rootView, id);
      if (npWhole == null) {
        break missingId;
      }

      id = R.id.tvDecimal;
      TextView tvDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvDecimal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, after all three lookups.
      return new SpeedDialogBinding((LinearLayout) rootView, npFraction, npWhole, tvDecimal);
    }
    // For example, if both pickers resolve but tvDecimal does not, id equals R.id.tvDecimal and
    // that name is used.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
