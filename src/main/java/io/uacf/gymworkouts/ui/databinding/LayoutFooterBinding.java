/*
 * Binds the layout_footer layout, a LinearLayout holding two plain Views, footerView and
 * whiteHeader, typed only as View. bind looks up footerView first and whiteHeader second. It
 * builds the binding only when both exist below the root.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the binding imposes no widget class on these children; any view with the ID
   * satisfies the lookup.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final View whiteHeader;

  private LayoutFooterBinding(@NonNull LinearLayout rootView, @NonNull View footerView,
      @NonNull View whiteHeader) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.whiteHeader = whiteHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters here; addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only after footerView was found; if whiteHeader is missing, id now holds its ID
      // and the message names it.
      id = R.id.whiteHeader;
      View whiteHeader = ViewBindings.findChildViewById(rootView, id);
      if (whiteHeader == null) {
        break missingId;
      }

      return new LayoutFooterBinding((LinearLayout) rootView, footerView, whiteHeader);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
