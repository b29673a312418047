/*
 * Binds the layout_debug_overlay layout: a LinearLayout root with a logs LinearLayout and a
 * ScrollView. bind looks up both children. On success it stores the root twice, as the private
 * rootView returned by getRoot and as the public root field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class LayoutDebugOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout logs;

  @NonNull
  public final ScrollView overlayScrollView;

  /**
   * Refers to the same object as rootView, giving callers field access to the root alongside
   * getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutDebugOverlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout logs,
      @NonNull ScrollView overlayScrollView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.logs = logs;
    this.overlayScrollView = overlayScrollView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_debug_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing logs or overlay_scroll_view breaks out with id at that view's id. The root entry
    // needs no lookup, so it can never be reported as missing.
    missingId: {
      id = R.id.logs;
      LinearLayout logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.overlay_scroll_view;
      ScrollView overlayScrollView = ViewBindings.findChildViewById(rootView, id);
      if (overlayScrollView == null) {
        break missingId;
      }

      // Casts the root itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutDebugOverlayBinding((LinearLayout) rootView, logs, overlayScrollView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
