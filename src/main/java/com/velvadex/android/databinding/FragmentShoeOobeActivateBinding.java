/*
 * Binds the activation screen layout, rooted in a PercentFrameLayout, to typed fields for its
 * countdown ring and title. The inflate methods build the view tree and pass it to bind, which
 * checks both children before the instance is constructed.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.UaCountDownRing;

import unnamed.NullPointerThrower;

public final class FragmentShoeOobeActivateBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final UaCountDownRing countdownRing;

  @NonNull
  public final TextView title;

  private FragmentShoeOobeActivateBinding(@NonNull PercentFrameLayout rootView,
      @NonNull UaCountDownRing countdownRing, @NonNull TextView title) {
    this.rootView = rootView;
    this.countdownRing = countdownRing;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout parameters. The addView below
    // does the attach, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeActivateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported below.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If countdown_ring is
    // absent, title is never searched and the message names countdown_ring.
    missingId: {
      id = R.id.countdown_ring;
      UaCountDownRing countdownRing = ViewBindings.findChildViewById(rootView, id);
      if (countdownRing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a PercentFrameLayout, or the cast throws ClassCastException.
      return new FragmentShoeOobeActivateBinding((PercentFrameLayout) rootView, countdownRing,
          title);
    }
    // The message carries the resource name of id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
