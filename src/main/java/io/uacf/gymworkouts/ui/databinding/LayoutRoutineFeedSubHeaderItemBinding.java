/*
 * Wraps the sub-header item layout, whose LinearLayout root holds one TextView with id
 * sub_title_text. Both inflate overloads build the view tree and pass it to bind, so both share
 * its missing-view handling. bind returns a binding holding the root and that TextView.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutRoutineFeedSubHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleText;

  private LayoutRoutineFeedSubHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineFeedSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a container and is never attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutineFeedSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only supplies layout params.
    // The view is added to parent by hand below, so bind still receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_routine_feed_sub_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineFeedSubHeaderItemBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; a root of any other type ends in a
      // ClassCastException here.
      return new LayoutRoutineFeedSubHeaderItemBinding((LinearLayout) rootView, subTitleText);
    }
    // Reached only through break, with id still holding the lookup that failed. getResourceName
    // turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
