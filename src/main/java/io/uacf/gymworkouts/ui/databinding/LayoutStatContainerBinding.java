/*
 * Binds a stat container layout whose root LinearLayout is the only view exposed. bind looks up no
 * children, so container and getRoot() hold the same object.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutStatContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private LayoutStatContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that root is the layout's own LinearLayout. It is added to parent by
    // hand only when asked.
    View root = inflater.inflate(R.layout.layout_stat_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatContainerBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this is the only check in bind. The message passed on is just
    // the parameter name.
    if (rootView == null) {
      NullPointerThrower.raise("rootView");
      return null;
    }

    // container is the root cast to LinearLayout, so a root of any other type fails here with a
    // ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    return new LayoutStatContainerBinding((LinearLayout) rootView, container);
  }
}
