package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binds the custom plan's first sign-up screen: the plan's title, its activity type, distance and
 * duration, and the button on to its schedule.
 */
public final class FragmentCustomTrainingPlanCreateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView activityType;

  public final TextView distance;

  public final TextView duration;

  public final Button nextButton;

  public final EditText tpTitleEditText;

  private FragmentCustomTrainingPlanCreateBinding(LinearLayout rootView, TextView activityType,
      TextView distance, TextView duration, Button nextButton, EditText tpTitleEditText) {
    this.rootView = rootView;
    this.activityType = activityType;
    this.distance = distance;
    this.duration = duration;
    this.nextButton = nextButton;
    this.tpTitleEditText = tpTitleEditText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCustomTrainingPlanCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomTrainingPlanCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_training_plan_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up by its id; the first one missing is reported by its resource name.
   */
  public static FragmentCustomTrainingPlanCreateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activity_type;
      TextView activityType = ViewBindings.findChildViewById(rootView, id);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tp_title_edit_text;
      EditText tpTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (tpTitleEditText == null) {
        break missingId;
      }

      return new FragmentCustomTrainingPlanCreateBinding((LinearLayout) rootView, activityType,
          distance, duration, nextButton, tpTitleEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
