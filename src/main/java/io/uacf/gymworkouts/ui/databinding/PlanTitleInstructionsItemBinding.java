/*
 * Binds plan_title_instructions_item, whose ConstraintLayout root holds six TextViews (plan name,
 * description, duration, equipment, overview and instructions), a duration icon and four plain
 * Views. bind looks up eleven descendants by id and reuses the root itself as routineData, so that
 * field and getRoot return the same object. Construction happens only after every lookup succeeds,
 * and inflate only creates the views and calls bind.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class PlanTitleInstructionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planDuration;

  @NonNull
  public final ImageView planDurationIcon;

  @NonNull
  public final View planDurationSeparator;

  @NonNull
  public final TextView planEquipment;

  @NonNull
  public final TextView planName;

  @NonNull
  public final View plansSpacer;

  /**
   * Not looked up: bind assigns the root view itself here, so this field is never null and equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout routineData;

  @NonNull
  public final TextView routineOverview;

  @NonNull
  public final View workoutDivider;

  @NonNull
  public final TextView workoutInstructions;

  private PlanTitleInstructionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView planDescription, @NonNull TextView planDuration,
      @NonNull ImageView planDurationIcon, @NonNull View planDurationSeparator,
      @NonNull TextView planEquipment, @NonNull TextView planName, @NonNull View plansSpacer,
      @NonNull ConstraintLayout routineData, @NonNull TextView routineOverview,
      @NonNull View workoutDivider, @NonNull TextView workoutInstructions) {
    this.rootView = rootView;
    this.divider = divider;
    this.planDescription = planDescription;
    this.planDuration = planDuration;
    this.planDurationIcon = planDurationIcon;
    this.planDurationSeparator = planDurationSeparator;
    this.planEquipment = planEquipment;
    this.planName = planName;
    this.plansSpacer = plansSpacer;
    this.routineData = routineData;
    this.routineOverview = routineOverview;
    this.workoutDivider = workoutDivider;
    this.workoutInstructions = workoutInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanTitleInstructionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanTitleInstructionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs.
    // The optional addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.plan_title_instructions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanTitleInstructionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each miss records its id and breaks out. For example, a missing planEquipment leaves
    // planName onward unchecked and reports planEquipment.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      TextView planDescription = ViewBindings.findChildViewById(rootView, R.id.planDescription);
      if (planDescription == null) {
        id = R.id.planDescription;
        break missingId;
      }
      TextView planDuration = ViewBindings.findChildViewById(rootView, R.id.planDuration);
      if (planDuration == null) {
        id = R.id.planDuration;
        break missingId;
      }
      ImageView planDurationIcon = ViewBindings.findChildViewById(rootView, R.id.planDurationIcon);
      if (planDurationIcon == null) {
        id = R.id.planDurationIcon;
        break missingId;
      }
      View planDurationSeparator = ViewBindings.findChildViewById(rootView, R.id.planDurationSeparator);
      if (planDurationSeparator == null) {
        id = R.id.planDurationSeparator;
        break missingId;
      }
      TextView planEquipment = ViewBindings.findChildViewById(rootView, R.id.planEquipment);
      if (planEquipment == null) {
        id = R.id.planEquipment;
        break missingId;
      }
      TextView planName = ViewBindings.findChildViewById(rootView, R.id.planName);
      if (planName == null) {
        id = R.id.planName;
        break missingId;
      }
      View plansSpacer = ViewBindings.findChildViewById(rootView, R.id.plansSpacer);
      if (plansSpacer == null) {
        id = R.id.plansSpacer;
        break missingId;
      }
      // Cast, not looked up, because findChildViewById only searches below the root and could not
      // return the root itself. This step cannot fail unless the root is not a ConstraintLayout.
      ConstraintLayout routineData = (ConstraintLayout) rootView;
      TextView routineOverview = ViewBindings.findChildViewById(rootView, R.id.routineOverview);
      if (routineOverview == null) {
        id = R.id.routineOverview;
        break missingId;
      }
      View workoutDivider = ViewBindings.findChildViewById(rootView, R.id.workoutDivider);
      if (workoutDivider == null) {
        id = R.id.workoutDivider;
        break missingId;
      }
      TextView workoutInstructions = ViewBindings.findChildViewById(rootView, R.id.workoutInstructions);
      if (workoutInstructions == null) {
        id = R.id.workoutInstructions;
        break missingId;
      }
      // rootView and routineData receive the same ConstraintLayout instance.
      return new PlanTitleInstructionsItemBinding((ConstraintLayout) rootView, divider,
          planDescription, planDuration, planDurationIcon, planDurationSeparator, planEquipment,
          planName, plansSpacer, routineData, routineOverview, workoutDivider, workoutInstructions);
    }
    // Only reached via break with id set. getResourceName turns id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
