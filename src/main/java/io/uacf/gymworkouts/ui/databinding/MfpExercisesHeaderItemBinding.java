/*
 * Binds the exercises header item layout, a ConstraintLayout root with one TextView,
 * txtExercisesHeaderItem. Both inflate overloads lead to bind. bind either returns the binding
 * with that view or builds a missing-view message from the id's resource name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class MfpExercisesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtExercisesHeaderItem;

  private MfpExercisesHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtExercisesHeaderItem) {
    this.rootView = rootView;
    this.txtExercisesHeaderItem = txtExercisesHeaderItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfpExercisesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfpExercisesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that root is the layout's ConstraintLayout. It is attached by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.mfp_exercises_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfpExercisesHeaderItemBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txtExercisesHeaderItem;
      // The search covers the views below rootView, so the root itself is never matched even if it
      // carries this id.
      TextView txtExercisesHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (txtExercisesHeaderItem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new MfpExercisesHeaderItemBinding((ConstraintLayout) rootView, txtExercisesHeaderItem);
    }
    // id holds txtExercisesHeaderItem, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
