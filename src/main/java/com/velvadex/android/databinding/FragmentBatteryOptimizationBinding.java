/*
 * Gives typed access to the battery optimization screen: a ConstraintLayout root holding a title,
 * a description, an image and a next button. The inflate overloads create the tree and delegate to
 * bind. bind finds each child by id in a fixed order and returns a binding only when all four
 * exist; otherwise it reports the first missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerThrower;

public final class FragmentBatteryOptimizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the app's TextView widget class, as does batteryOptimizationTitle.
   */
  @NonNull
  public final TextView batteryOptimizationDescription;

  @NonNull
  public final ImageView batteryOptimizationImage;

  /**
   * The Button type imported here is not android.widget.Button, so the view at this id must be an
   * instance of the imported class.
   */
  @NonNull
  public final Button batteryOptimizationNextButton;

  @NonNull
  public final TextView batteryOptimizationTitle;

  private FragmentBatteryOptimizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batteryOptimizationDescription,
      @NonNull ImageView batteryOptimizationImage,
      @NonNull Button batteryOptimizationNextButton,
      @NonNull TextView batteryOptimizationTitle) {
    this.rootView = rootView;
    this.batteryOptimizationDescription = batteryOptimizationDescription;
    this.batteryOptimizationImage = batteryOptimizationImage;
    this.batteryOptimizationNextButton = batteryOptimizationNextButton;
    this.batteryOptimizationTitle = batteryOptimizationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the return value is the layout root rather than the
    // parent; the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_battery_optimization, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryOptimizationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.battery_optimization_description;
      TextView batteryOptimizationDescription = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationDescription == null) {
        break missingId;
      }

      id = R.id.battery_optimization_image;
      ImageView batteryOptimizationImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationImage == null) {
        break missingId;
      }

      id = R.id.battery_optimization_next_button;
      // The declared type decides the cast of the found view, so a view of a different button
      // class at this id fails here.
      Button batteryOptimizationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationNextButton == null) {
        break missingId;
      }

      id = R.id.battery_optimization_title;
      TextView batteryOptimizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBatteryOptimizationBinding((ConstraintLayout) rootView,
          batteryOptimizationDescription, batteryOptimizationImage, batteryOptimizationNextButton,
          batteryOptimizationTitle);
    }
    // id is the first id whose lookup returned null. With the description and image present but
    // the button absent, the message names id/battery_optimization_next_button.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
