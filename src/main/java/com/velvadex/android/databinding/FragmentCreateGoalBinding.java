package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennora.baselayer.component.button.Button;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.ui.widget.TextView;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binding for fragment_create_goal: the rows of a new goal (activity, goal type, target, start),
 * the anchors their menus open at, the description and the done button.
 */
public final class FragmentCreateGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View activityAnchor;

  @NonNull
  public final TextView activityType;

  @NonNull
  public final LinearLayout activityTypeRow;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ScrollView createGoalScroll;

  @NonNull
  public final View goalAnchor;

  @NonNull
  public final TextView goalDescription;

  @NonNull
  public final TextInputLayout goalInputLayout;

  @NonNull
  public final TextInputEditText goalTarget;

  @NonNull
  public final LinearLayout goalTargetRow;

  @NonNull
  public final TextView goalType;

  @NonNull
  public final LinearLayout goalTypeRow;

  @NonNull
  public final TextView start;

  @NonNull
  public final View startAnchor;

  @NonNull
  public final LinearLayout startRow;

  private FragmentCreateGoalBinding(@NonNull LinearLayout rootView,
      @NonNull View activityAnchor,
      @NonNull TextView activityType,
      @NonNull LinearLayout activityTypeRow,
      @NonNull Button buttonDone,
      @NonNull ScrollView createGoalScroll,
      @NonNull View goalAnchor,
      @NonNull TextView goalDescription,
      @NonNull TextInputLayout goalInputLayout,
      @NonNull TextInputEditText goalTarget,
      @NonNull LinearLayout goalTargetRow,
      @NonNull TextView goalType,
      @NonNull LinearLayout goalTypeRow,
      @NonNull TextView start,
      @NonNull View startAnchor,
      @NonNull LinearLayout startRow) {
    this.rootView = rootView;
    this.activityAnchor = activityAnchor;
    this.activityType = activityType;
    this.activityTypeRow = activityTypeRow;
    this.buttonDone = buttonDone;
    this.createGoalScroll = createGoalScroll;
    this.goalAnchor = goalAnchor;
    this.goalDescription = goalDescription;
    this.goalInputLayout = goalInputLayout;
    this.goalTarget = goalTarget;
    this.goalTargetRow = goalTargetRow;
    this.goalType = goalType;
    this.goalTypeRow = goalTypeRow;
    this.start = start;
    this.startAnchor = startAnchor;
    this.startRow = startRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGoalBinding bind(@NonNull View rootView) {

    // On a break, id names the first view that is missing.
    int id;
    missingId:
    {
      id = R.id.activity_anchor;
      View activityAnchor = ViewBindings.findChildViewById(rootView, id);
      if (activityAnchor == null) {
        break missingId;
      }

      id = R.id.activityType;
      TextView activityType = ViewBindings.findChildViewById(rootView, id);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.activityTypeRow;
      LinearLayout activityTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeRow == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.create_goal_scroll;
      ScrollView createGoalScroll = ViewBindings.findChildViewById(rootView, id);
      if (createGoalScroll == null) {
        break missingId;
      }

      id = R.id.goal_anchor;
      View goalAnchor = ViewBindings.findChildViewById(rootView, id);
      if (goalAnchor == null) {
        break missingId;
      }

      id = R.id.goalDescription;
      TextView goalDescription = ViewBindings.findChildViewById(rootView, id);
      if (goalDescription == null) {
        break missingId;
      }

      id = R.id.goalInputLayout;
      TextInputLayout goalInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalInputLayout == null) {
        break missingId;
      }

      id = R.id.goalTarget;
      TextInputEditText goalTarget = ViewBindings.findChildViewById(rootView, id);
      if (goalTarget == null) {
        break missingId;
      }

      id = R.id.goalTargetRow;
      LinearLayout goalTargetRow = ViewBindings.findChildViewById(rootView, id);
      if (goalTargetRow == null) {
        break missingId;
      }

      id = R.id.goalType;
      TextView goalType = ViewBindings.findChildViewById(rootView, id);
      if (goalType == null) {
        break missingId;
      }

      id = R.id.goalTypeRow;
      LinearLayout goalTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (goalTypeRow == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_anchor;
      View startAnchor = ViewBindings.findChildViewById(rootView, id);
      if (startAnchor == null) {
        break missingId;
      }

      id = R.id.startRow;
      LinearLayout startRow = ViewBindings.findChildViewById(rootView, id);
      if (startRow == null) {
        break missingId;
      }

      return new FragmentCreateGoalBinding((LinearLayout) rootView,
          activityAnchor,
          activityType,
          activityTypeRow,
          buttonDone,
          createGoalScroll,
          goalAnchor,
          goalDescription,
          goalInputLayout,
          goalTarget,
          goalTargetRow,
          goalType,
          goalTypeRow,
          start,
          startAnchor,
          startRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FragmentCreateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
