/*
 * Gives typed access to the twelve child views of the form_coaching_target_range_graph_legend
 * layout. They form four parallel groups named actual, in, mixed and out, each with a plain View
 * color, a TextView and a ConstraintLayout. inflate builds the tree and hands it to bind, which
 * looks up the twelve ids one after another and constructs the binding only when all are found, so
 * every public field is non-null once an instance exists. The fields are final, so a binding keeps
 * referring to the views present at bind time.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class FormCoachingTargetRangeGraphLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever widget class carries this id.
   */
  @NonNull
  public final View formCoachingTargetRangeGraphLegendActualColor;

  /**
   * TextView here is the app's own com.velvadex.android.ui.widget.TextView, not
   * android.widget.TextView. The view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final TextView formCoachingTargetRangeGraphLegendActualText;

  @NonNull
  public final ConstraintLayout formCoachingTargetRangeGraphLegendActualView;

  @NonNull
  public final View formCoachingTargetRangeGraphLegendInColor;

  @NonNull
  public final TextView formCoachingTargetRangeGraphLegendInText;

  @NonNull
  public final ConstraintLayout formCoachingTargetRangeGraphLegendInView;

  @NonNull
  public final View formCoachingTargetRangeGraphLegendMixedColor;

  @NonNull
  public final TextView formCoachingTargetRangeGraphLegendMixedText;

  @NonNull
  public final ConstraintLayout formCoachingTargetRangeGraphLegendMixedView;

  @NonNull
  public final View formCoachingTargetRangeGraphLegendOutColor;

  @NonNull
  public final TextView formCoachingTargetRangeGraphLegendOutText;

  @NonNull
  public final ConstraintLayout formCoachingTargetRangeGraphLegendOutView;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The arguments come in the
   * same order in which the ids are resolved.
   */
  private FormCoachingTargetRangeGraphLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View formCoachingTargetRangeGraphLegendActualColor,
      @NonNull TextView formCoachingTargetRangeGraphLegendActualText,
      @NonNull ConstraintLayout formCoachingTargetRangeGraphLegendActualView,
      @NonNull View formCoachingTargetRangeGraphLegendInColor,
      @NonNull TextView formCoachingTargetRangeGraphLegendInText,
      @NonNull ConstraintLayout formCoachingTargetRangeGraphLegendInView,
      @NonNull View formCoachingTargetRangeGraphLegendMixedColor,
      @NonNull TextView formCoachingTargetRangeGraphLegendMixedText,
      @NonNull ConstraintLayout formCoachingTargetRangeGraphLegendMixedView,
      @NonNull View formCoachingTargetRangeGraphLegendOutColor,
      @NonNull TextView formCoachingTargetRangeGraphLegendOutText,
      @NonNull ConstraintLayout formCoachingTargetRangeGraphLegendOutView) {
    this.rootView = rootView;
    this.formCoachingTargetRangeGraphLegendActualColor = formCoachingTargetRangeGraphLegendActualColor;
    this.formCoachingTargetRangeGraphLegendActualText = formCoachingTargetRangeGraphLegendActualText;
    this.formCoachingTargetRangeGraphLegendActualView = formCoachingTargetRangeGraphLegendActualView;
    this.formCoachingTargetRangeGraphLegendInColor = formCoachingTargetRangeGraphLegendInColor;
    this.formCoachingTargetRangeGraphLegendInText = formCoachingTargetRangeGraphLegendInText;
    this.formCoachingTargetRangeGraphLegendInView = formCoachingTargetRangeGraphLegendInView;
    this.formCoachingTargetRangeGraphLegendMixedColor = formCoachingTargetRangeGraphLegendMixedColor;
    this.formCoachingTargetRangeGraphLegendMixedText = formCoachingTargetRangeGraphLegendMixedText;
    this.formCoachingTargetRangeGraphLegendMixedView = formCoachingTargetRangeGraphLegendMixedView;
    this.formCoachingTargetRangeGraphLegendOutColor = formCoachingTargetRangeGraphLegendOutColor;
    this.formCoachingTargetRangeGraphLegendOutText = formCoachingTargetRangeGraphLegendOutText;
    this.formCoachingTargetRangeGraphLegendOutView = formCoachingTargetRangeGraphLegendOutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormCoachingTargetRangeGraphLegendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FormCoachingTargetRangeGraphLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params without adding
    // the view, so the returned root is always the inflated view. The manual addView then needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.form_coaching_target_range_graph_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormCoachingTargetRangeGraphLegendBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so when a lookup fails the code after the labeled block knows
    // which one it was.
    int id;
    // Labeled block: any null lookup breaks out to the error path, skipping the constructor call.
    missingId: {
      id = R.id.form_coaching_target_range_graph_legend_actual_color;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id.
      View formCoachingTargetRangeGraphLegendActualColor = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendActualColor == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_actual_text;
      // The generic result is cast to the declared type on assignment. A view of another class
      // under this id therefore throws ClassCastException here instead of breaking out.
      TextView formCoachingTargetRangeGraphLegendActualText = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendActualText == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_actual_view;
      ConstraintLayout formCoachingTargetRangeGraphLegendActualView = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendActualView == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_in_color;
      View formCoachingTargetRangeGraphLegendInColor = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendInColor == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_in_text;
      TextView formCoachingTargetRangeGraphLegendInText = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendInText == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_in_view;
      ConstraintLayout formCoachingTargetRangeGraphLegendInView = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendInView == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_mixed_color;
      View formCoachingTargetRangeGraphLegendMixedColor = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendMixedColor == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_mixed_text;
      TextView formCoachingTargetRangeGraphLegendMixedText = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendMixedText == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_mixed_view;
      ConstraintLayout formCoachingTargetRangeGraphLegendMixedView = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendMixedView == null) {
        break missingId;
      }

      // Lookups run in field order: actual, then in, mixed and out. If both out_color and out_text
      // were absent, only out_color would be reported, because binding stops at the first miss.
      id = R.id.form_coaching_target_range_graph_legend_out_color;
      View formCoachingTargetRangeGraphLegendOutColor = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendOutColor == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_out_text;
      TextView formCoachingTargetRangeGraphLegendOutText = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendOutText == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_out_view;
      ConstraintLayout formCoachingTargetRangeGraphLegendOutView = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendOutView == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root is not a ConstraintLayout
      // passes all twelve lookups and then fails here with ClassCastException.
      return new FormCoachingTargetRangeGraphLegendBinding((ConstraintLayout) rootView,
          formCoachingTargetRangeGraphLegendActualColor, formCoachingTargetRangeGraphLegendActualText,
          formCoachingTargetRangeGraphLegendActualView, formCoachingTargetRangeGraphLegendInColor,
          formCoachingTargetRangeGraphLegendInText, formCoachingTargetRangeGraphLegendInView,
          formCoachingTargetRangeGraphLegendMixedColor, formCoachingTargetRangeGraphLegendMixedText,
          formCoachingTargetRangeGraphLegendMixedView, formCoachingTargetRangeGraphLegendOutColor,
          formCoachingTargetRangeGraphLegendOutText, formCoachingTargetRangeGraphLegendOutView);
    }
    // id still holds the failed lookup, for example
    // R.id.form_coaching_target_range_graph_legend_mixed_text if only that view is absent.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns; callers then receive null instead of a binding.
    return null;
  }
}
