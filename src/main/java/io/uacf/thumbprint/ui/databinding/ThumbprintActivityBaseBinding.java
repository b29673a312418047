/*
 * Binds the base activity layout: a CoordinatorLayout root with an app bar container and a content
 * frame. inflate produces a detached or attached root, and bind resolves the two children by id.
 * The root layout is taken by casting rootView.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class ThumbprintActivityBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appbarContainer;

  @NonNull
  public final FrameLayout thumbprintContent;

  /**
   * The same object as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final CoordinatorLayout thumbprintRootLayout;

  private ThumbprintActivityBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appbarContainer, @NonNull FrameLayout thumbprintContent,
      @NonNull CoordinatorLayout thumbprintRootLayout) {
    this.rootView = rootView;
    this.appbarContainer = appbarContainer;
    this.thumbprintContent = thumbprintContent;
    this.thumbprintRootLayout = thumbprintRootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbprintActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbprintActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.thumbprint_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbprintActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appbar_container is checked first, so when both children are absent the message names it.
      id = R.id.appbar_container;
      LinearLayout appbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appbarContainer == null) {
        break missingId;
      }

      id = R.id.thumbprint_content;
      FrameLayout thumbprintContent = ViewBindings.findChildViewById(rootView, id);
      if (thumbprintContent == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it comes from a cast. A
      // root that is not a CoordinatorLayout throws ClassCastException here, after both lookups
      // have passed.
      CoordinatorLayout thumbprintRootLayout = (CoordinatorLayout) rootView;

      return new ThumbprintActivityBaseBinding((CoordinatorLayout) rootView, appbarContainer,
          thumbprintContent, thumbprintRootLayout);
    }
    // id holds R.id.appbar_container or R.id.thumbprint_content, whichever lookup failed, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
