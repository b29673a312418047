/*
 * Binds plan_section_header, whose ConstraintLayout root must hold nine children: three TextViews
 * for section name, instructions and rounds, a LinearLayout around the rounds, two nested
 * ConstraintLayouts and three plain Views. bind looks each one up below the root and builds the
 * binding only if all are present. inflate only creates the views and delegates to bind. The
 * fields are final references into that one view tree, so a binding stays tied to the root it was
 * built from.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class PlanSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A nested ConstraintLayout found by id beneath the root. The lookup searches each child's
   * subtree, so it need not be a direct child.
   */
  @NonNull
  public final ConstraintLayout headerDividers;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View headerLine;

  @NonNull
  public final TextView sectionInstructions;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView sectionRounds;

  @NonNull
  public final LinearLayout sectionRoundsLayout;

  @NonNull
  public final View whiteHeader;

  private PlanSectionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout headerDividers, @NonNull ConstraintLayout headerLayout,
      @NonNull View headerLine, @NonNull TextView sectionInstructions,
      @NonNull TextView sectionName, @NonNull TextView sectionRounds,
      @NonNull LinearLayout sectionRoundsLayout, @NonNull View whiteHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerDividers = headerDividers;
    this.headerLayout = headerLayout;
    this.headerLine = headerLine;
    this.sectionInstructions = sectionInstructions;
    this.sectionName = sectionName;
    this.sectionRounds = sectionRounds;
    this.sectionRoundsLayout = sectionRoundsLayout;
    this.whiteHeader = whiteHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the root's layout_ attributes, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView handles attachToParent rather than inflate, so the parent is used for layout params
    // either way.
    View root = inflater.inflate(R.layout.plan_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if divider, headerDividers and headerLayout are found but headerLine is missing, id
    // is set to headerLine's id. The remaining five lookups are skipped and control resumes after
    // the block.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      ConstraintLayout headerDividers = ViewBindings.findChildViewById(rootView, R.id.headerDividers);
      if (headerDividers == null) {
        id = R.id.headerDividers;
        break missingId;
      }
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        id = R.id.headerLayout;
        break missingId;
      }
      View headerLine = ViewBindings.findChildViewById(rootView, R.id.headerLine);
      if (headerLine == null) {
        id = R.id.headerLine;
        break missingId;
      }
      TextView sectionInstructions = ViewBindings.findChildViewById(rootView, R.id.sectionInstructions);
      if (sectionInstructions == null) {
        id = R.id.sectionInstructions;
        break missingId;
      }
      TextView sectionName = ViewBindings.findChildViewById(rootView, R.id.sectionName);
      if (sectionName == null) {
        id = R.id.sectionName;
        break missingId;
      }
      TextView sectionRounds = ViewBindings.findChildViewById(rootView, R.id.sectionRounds);
      if (sectionRounds == null) {
        id = R.id.sectionRounds;
        break missingId;
      }
      LinearLayout sectionRoundsLayout = ViewBindings.findChildViewById(rootView, R.id.sectionRoundsLayout);
      if (sectionRoundsLayout == null) {
        id = R.id.sectionRoundsLayout;
        break missingId;
      }
      View whiteHeader = ViewBindings.findChildViewById(rootView, R.id.whiteHeader);
      if (whiteHeader == null) {
        id = R.id.whiteHeader;
        break missingId;
      }
      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new PlanSectionHeaderBinding((ConstraintLayout) rootView, divider, headerDividers,
          headerLayout, headerLine, sectionInstructions, sectionName, sectionRounds,
          sectionRoundsLayout, whiteHeader);
    }
    // Only reachable via break. Builds the message from the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
