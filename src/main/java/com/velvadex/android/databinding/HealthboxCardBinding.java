/*
 * Holds typed references for the healthbox_card layout. inflate parses it and passes the root to
 * bind, which looks up card_view_selector and then connection_imageview under the FrameLayout
 * root. Both are required: the first one that is absent ends the search, and its resource name
 * goes into a NullPointerException.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class HealthboxCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View cardViewSelector;

  @NonNull
  public final ImageView connectionImageview;

  private HealthboxCardBinding(@NonNull FrameLayout rootView, @NonNull View cardViewSelector,
      @NonNull ImageView connectionImageview) {
    this.rootView = rootView;
    this.cardViewSelector = cardViewSelector;
    this.connectionImageview = connectionImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthboxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a given parent only resolves
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.healthbox_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthboxCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // Each failed lookup breaks out of this block, past the constructor, to the shared throw. For
    // example, if only connection_imageview is missing, id already holds that value, so the
    // message names it and not card_view_selector.
    missingId: {
      id = R.id.card_view_selector;
      View cardViewSelector = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSelector == null) {
        break missingId;
      }

      id = R.id.connection_imageview;
      ImageView connectionImageview = ViewBindings.findChildViewById(rootView, id);
      if (connectionImageview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new HealthboxCardBinding((FrameLayout) rootView, cardViewSelector, connectionImageview);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
