/*
 * Holds typed references to the goal_stat_item layout: a LinearLayout root holding a label and a
 * value text view. The inflate overloads create the tree and pass its root to bind, which looks up
 * the label first, then the value. It builds the binding only when both are found, otherwise it
 * reports the first missing id by name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class GoalStatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView goalStatLabel;

  @NonNull
  public final AppCompatTextView goalStatValue;

  private GoalStatItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView goalStatLabel, @NonNull AppCompatTextView goalStatValue) {
    this.rootView = rootView;
    this.goalStatLabel = goalStatLabel;
    this.goalStatValue = goalStatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalStatItemBinding bind(@NonNull View rootView) {

    int id;
    // id is set before each search, so a break leaves it on the failing view; with the label
    // missing, id is R.id.goalStatLabel and the value is never searched.
    missingId:
    {
      id = R.id.goalStatLabel;
      // Both children must be AppCompatTextView or a subclass; a view of another class under the
      // id fails the typed assignment with a ClassCastException.
      AppCompatTextView goalStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalStatLabel == null) {
        break missingId;
      }

      id = R.id.goalStatValue;
      AppCompatTextView goalStatValue = ViewBindings.findChildViewById(rootView, id);
      if (goalStatValue == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a non-LinearLayout root is noticed last.
      return new GoalStatItemBinding((LinearLayout) rootView, goalStatLabel, goalStatValue);
    }
    // Builds the message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static GoalStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.goal_stat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
