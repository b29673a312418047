/*
 * Wraps the view tree of the mmf_exercises_header_item layout, a ConstraintLayout root with one
 * required TextView, so callers use a typed field instead of repeated id lookups. Both inflate
 * overloads end in bind, which does the lookup and builds the instance.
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

public final class MmfExercisesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtExercisesHeaderItem;

  private MmfExercisesHeaderItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MmfExercisesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmfExercisesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The addView below does the attaching, so the parent still
    // supplies layout params, and passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mmf_exercises_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmfExercisesHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only the root's descendants. On a miss, break jumps past the return to
      // the error path, with id set to the missing view's id.
      TextView txtExercisesHeaderItem = ViewBindings.findChildViewById(rootView, R.id.txtExercisesHeaderItem);
      if (txtExercisesHeaderItem == null) {
        id = R.id.txtExercisesHeaderItem;
        break missingId;
      }
      // The cast requires the bound root to be a ConstraintLayout. getRoot later returns this same
      // object.
      return new MmfExercisesHeaderItemBinding((ConstraintLayout) rootView, txtExercisesHeaderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
