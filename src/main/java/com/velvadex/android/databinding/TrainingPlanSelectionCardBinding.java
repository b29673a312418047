/*
 * Wraps the training_plan_selection_card layout: a FrameLayout root with seven required
 * descendants. Three are text views, and the others are a plain filler View, a badge ImageView and
 * a LinearLayout card container. Both inflate overloads end in bind. bind searches for the seven
 * ids one by one and stops at the first that is absent. That absent id's resource name is passed
 * to NullPointerThrower. Unlike the row bindings, none of the exposed fields is the root itself,
 * so the root is cast only once when the binding is built.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class TrainingPlanSelectionCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cardBadge;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View filler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trainingPlanBadgeHeader;

  @NonNull
  public final LinearLayout trainingPlanCardContainer;

  private TrainingPlanSelectionCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cardBadge, @NonNull TextView detailText, @NonNull TextView durationText,
      @NonNull View filler, @NonNull TextView titleText,
      @NonNull ImageView trainingPlanBadgeHeader,
      @NonNull LinearLayout trainingPlanCardContainer) {
    this.rootView = rootView;
    this.cardBadge = cardBadge;
    this.detailText = detailText;
    this.durationText = durationText;
    this.filler = filler;
    this.titleText = titleText;
    this.trainingPlanBadgeHeader = trainingPlanBadgeHeader;
    this.trainingPlanCardContainer = trainingPlanCardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanSelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done afterwards so that bind
    // sees the card's own root.
    View root = inflater.inflate(R.layout.training_plan_selection_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanSelectionCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. For example, if card_badge and
      // detail_text exist but duration_text does not, the message names duration_text, and the
      // remaining four ids are not checked.
      id = R.id.card_badge;
      TextView cardBadge = ViewBindings.findChildViewById(rootView, id);
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.filler;
      // The result is assigned to View, so any widget type with this id is accepted.
      View filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.training_plan_badge_header;
      // The generic result is cast to ImageView at this assignment, so a view of another class
      // with this id fails with ClassCastException.
      ImageView trainingPlanBadgeHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanBadgeHeader == null) {
        break missingId;
      }

      id = R.id.training_plan_card_container;
      LinearLayout trainingPlanCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanCardContainer == null) {
        break missingId;
      }

      // The only cast of the root. A root other than a FrameLayout is detected here, after all
      // seven children are found.
      return new TrainingPlanSelectionCardBinding((FrameLayout) rootView, cardBadge, detailText,
          durationText, filler, titleText, trainingPlanBadgeHeader, trainingPlanCardContainer);
    }
    // Turns the numeric id of the first missing child into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only when throwNullPointer returns normally.
    return null;
  }
}
