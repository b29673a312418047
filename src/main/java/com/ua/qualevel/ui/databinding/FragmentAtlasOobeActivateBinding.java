/*
 * Binds the activation screen's layout, rooted in a PercentFrameLayout, to a holder with the
 * countdown ring and the title view. Both inflate overloads end in bind, which checks the ring
 * before the title and returns the holder only when both are present. Otherwise it throws a
 * NullPointerException with the missing id.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;

public final class FragmentAtlasOobeActivateBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final UaCountDownRing countdownRing;

  @NonNull
  public final TextView title;

  private FragmentAtlasOobeActivateBinding(@NonNull PercentFrameLayout rootView,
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
  public static FragmentAtlasOobeActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasOobeActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeActivateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.countdown_ring;
      // The generic findViewById result is cast to UaCountDownRing at this assignment, so a view
      // with this id of another type fails with ClassCastException rather than the missing-view
      // error.
      UaCountDownRing countdownRing = rootView.findViewById(id);
      if (countdownRing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a PercentFrameLayout or the call
      // throws ClassCastException.
      return new FragmentAtlasOobeActivateBinding((PercentFrameLayout) rootView, countdownRing,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
