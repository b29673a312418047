/*
 * Binds record_stat_group. After inflation, bind looks up the left and right FrameLayout slots and
 * the separator view beneath the root, in that order, and returns a holder exposing them with the
 * root LinearLayout. Lookups stop at the first absent id, whose resource name becomes the error
 * message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class RecordStatGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout leftStatItem;

  @NonNull
  public final FrameLayout rightStatItem;

  @NonNull
  public final View separator;

  private RecordStatGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout leftStatItem, @NonNull FrameLayout rightStatItem,
      @NonNull View separator) {
    this.rootView = rootView;
    this.leftStatItem = leftStatItem;
    this.rightStatItem = rightStatItem;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_stat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStatGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that was just searched for, so the message after the
    // block names the first missing view. If leftStatItem is present but rightStatItem is not, id
    // still equals R.id.rightStatItem and separator is never searched.
    missingId: {
      id = R.id.leftStatItem;
      FrameLayout leftStatItem = ViewBindings.findChildViewById(rootView, id);
      if (leftStatItem == null) {
        break missingId;
      }

      id = R.id.rightStatItem;
      FrameLayout rightStatItem = ViewBindings.findChildViewById(rootView, id);
      if (rightStatItem == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type
      // surfaces as a ClassCastException here rather than as a missing-id message.
      return new RecordStatGroupBinding((LinearLayout) rootView, leftStatItem, rightStatItem,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
