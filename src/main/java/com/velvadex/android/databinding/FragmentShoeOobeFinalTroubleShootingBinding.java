/*
 * Binds the final troubleshooting layout, rooted in a PercentFrameLayout, to six typed views: two
 * buttons, a cancel image, an extra description, a subtitle and a title. Both inflate methods hand
 * the inflated tree to bind. bind looks the views up in order and builds the instance only when
 * none is missing, so no field of a returned binding is null.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoeOobeFinalTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView extraDescription;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button supportButton;

  @NonNull
  public final TextView title;

  private FragmentShoeOobeFinalTroubleShootingBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button bottomButton, @NonNull ImageView cancelButton,
      @NonNull TextView extraDescription, @NonNull TextView subtitle,
      @NonNull Button supportButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cancelButton = cancelButton;
    this.extraDescription = extraDescription;
    this.subtitle = subtitle;
    this.supportButton = supportButton;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeFinalTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeFinalTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters, with attach off. The addView below
    // attaches when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_final_trouble_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeFinalTroubleShootingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported below.
    int id;
    // id is updated before every lookup, so a break out of this block leaves it on the missing
    // view. If support_button is absent, for instance, the message names support_button and title
    // is never searched.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.extra_description;
      TextView extraDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraDescription == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // extra_description and support_button are the two views this layout has beyond the bottom
      // button, cancel button, subtitle and title that the pre-troubleshooting and setup layouts
      // also bind.
      id = R.id.support_button;
      Button supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a PercentFrameLayout.
      return new FragmentShoeOobeFinalTroubleShootingBinding((PercentFrameLayout) rootView,
          bottomButton, cancelButton, extraDescription, subtitle, supportButton, title);
    }
    // The message uses the resource name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
