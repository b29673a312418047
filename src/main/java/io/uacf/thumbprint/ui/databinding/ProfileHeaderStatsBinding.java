/*
 * Wraps a view with no named children. bind only checks the root for null, and inflate fills a
 * caller-supplied parent from R.layout.profile_header_stats and binds that parent.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class ProfileHeaderStatsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ProfileHeaderStatsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      NullPointerThrower.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches to the non-null parent, and the binding's root is parent
    // itself rather than a view from the layout.
    inflater.inflate(R.layout.profile_header_stats, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileHeaderStatsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }
    return new ProfileHeaderStatsBinding(rootView);
  }
}
