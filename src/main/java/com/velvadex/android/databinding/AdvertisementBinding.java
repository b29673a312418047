/*
 * Binds the advertisement layout, whose RelativeLayout root is the only view bound. bind checks
 * the root for null and casts it. The same view is stored both as the root and as lAdvertisement,
 * so either reference reaches the layout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class AdvertisementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lAdvertisement;

  private AdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lAdvertisement) {
    this.rootView = rootView;
    this.lAdvertisement = lAdvertisement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve LayoutParams. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementBinding bind(@NonNull View rootView) {
    // With no child IDs to report, the only failure handled here is a null root, named by the
    // parameter.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // Fails with ClassCastException if the root is not a RelativeLayout; no lookup by ID takes
    // place.
    RelativeLayout lAdvertisement = (RelativeLayout) rootView;

    return new AdvertisementBinding((RelativeLayout) rootView, lAdvertisement);
  }
}
