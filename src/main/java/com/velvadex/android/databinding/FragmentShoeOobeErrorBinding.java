/*
 * Binds the error layout, rooted in a PercentFrameLayout, to seven typed child views: an icon, a
 * not-working button, searching text, a cancel image, a countdown ring, a subtitle and a title.
 * The inflate methods build the tree and pass it to bind. bind finds the children in that order
 * and constructs the instance only once all seven are present. Callers read the public final
 * fields, and getRoot returns the root that bind was given.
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
import com.velvadex.android.device.UaCountDownRing;

import unnamed.NullPointerThrower;

public final class FragmentShoeOobeErrorBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView atlasOobeErrorIcon;

  @NonNull
  public final Button atlasOobeErrorNotWorkingButton;

  @NonNull
  public final TextView atlasOobeErrorSearchingText;

  /**
   * Declared as an ImageView although its id names a button. The view found under cancel_button
   * must be an ImageView, or the generic lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final UaCountDownRing countdownRing;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentShoeOobeErrorBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView atlasOobeErrorIcon,
      @NonNull Button atlasOobeErrorNotWorkingButton,
      @NonNull TextView atlasOobeErrorSearchingText, @NonNull ImageView cancelButton,
      @NonNull UaCountDownRing countdownRing, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.atlasOobeErrorIcon = atlasOobeErrorIcon;
    this.atlasOobeErrorNotWorkingButton = atlasOobeErrorNotWorkingButton;
    this.atlasOobeErrorSearchingText = atlasOobeErrorSearchingText;
    this.cancelButton = cancelButton;
    this.countdownRing = countdownRing;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only contributes layout parameters. When
    // attachToParent is true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported below.
    int id;
    // Seven lookups run in field order, and each one stores its id first. The first null breaks
    // out with id naming that view. For example, if subtitle is missing, id equals R.id.subtitle,
    // title is never looked up, and the five views already found are discarded.
    missingId: {
      id = R.id.atlas_oobe_error_icon;
      ImageView atlasOobeErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeErrorIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_error_not_working_button;
      Button atlasOobeErrorNotWorkingButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeErrorNotWorkingButton == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_error_searching_text;
      TextView atlasOobeErrorSearchingText = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeErrorSearchingText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // countdown_ring and title use the same id names as the activation layout. findChildViewById
      // searches only below this rootView, so only this tree's views can match.
      id = R.id.countdown_ring;
      UaCountDownRing countdownRing = ViewBindings.findChildViewById(rootView, id);
      if (countdownRing == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a PercentFrameLayout, or this cast throws ClassCastException.
      return new FragmentShoeOobeErrorBinding((PercentFrameLayout) rootView, atlasOobeErrorIcon,
          atlasOobeErrorNotWorkingButton, atlasOobeErrorSearchingText, cancelButton, countdownRing,
          subtitle, title);
    }
    // getResourceName converts the stored id into its resource name for the text given to
    // NullPointerThrower.raise.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
