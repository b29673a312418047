/*
 * Wraps the include_premium_branded_routine_instructions layout, a LinearLayout with two TextViews
 * (a header and the exercises text), as final fields the caller reads directly. The inflate
 * overloads create the views and defer to bind. bind resolves each TextView among the root's
 * descendants and fails with the resource name of the first ID it could not find.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class IncludePremiumBrandedRoutineInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premiumExercises;

  @NonNull
  public final TextView premiumExercisesHeader;

  private IncludePremiumBrandedRoutineInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumExercises, @NonNull TextView premiumExercisesHeader) {
    this.rootView = rootView;
    this.premiumExercises = premiumExercises;
    this.premiumExercisesHeader = premiumExercisesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePremiumBrandedRoutineInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePremiumBrandedRoutineInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_premium_branded_routine_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePremiumBrandedRoutineInstructionsBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the missing view; for
    // example, if premiumExercises is found but the header is not, the message names
    // premiumExercisesHeader.
    int id;
    missingId: {
      id = R.id.premiumExercises;
      TextView premiumExercises = ViewBindings.findChildViewById(rootView, id);
      if (premiumExercises == null) {
        break missingId;
      }

      id = R.id.premiumExercisesHeader;
      TextView premiumExercisesHeader = ViewBindings.findChildViewById(rootView, id);
      if (premiumExercisesHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new IncludePremiumBrandedRoutineInstructionsBinding((LinearLayout) rootView,
          premiumExercises, premiumExercisesHeader);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
