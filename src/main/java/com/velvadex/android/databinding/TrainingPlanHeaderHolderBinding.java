/*
 * Wraps the training_plan_header_holder layout and exposes its LinearLayout root and a description
 * TextView as fields. Both inflate overloads pass the inflated view to bind. bind looks up the
 * description child by its id below the root and builds the binding. If the child is absent, bind
 * resolves the id's resource name and passes a message to NullPointerThrower.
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

import unnamed.NullPointerThrower;

public final class TrainingPlanHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trainingPlanHeaderDescription;

  private TrainingPlanHeaderHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trainingPlanHeaderDescription) {
    this.rootView = rootView;
    this.trainingPlanHeaderDescription = trainingPlanHeaderDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the parent only supplies layout params.
    // Attaching happens separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.training_plan_header_holder, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanHeaderHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.training_plan_header_description;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      TextView trainingPlanHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanHeaderDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException instead of producing the missing-view message.
      return new TrainingPlanHeaderHolderBinding((LinearLayout) rootView,
          trainingPlanHeaderDescription);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally; the null just gives the method a return
    // value.
    return null;
  }
}
