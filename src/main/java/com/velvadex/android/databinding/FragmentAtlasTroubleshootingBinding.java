/*
 * Gives typed access to the troubleshooting screen's layout: its ConstraintLayout root and four
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id and builds the binding only when all four are found. Every field is final and
 * is set once in the private constructor, so a binding always refers to the tree it was built
 * from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.oobe.troubleshooting.NoSwipeViewPager;

import unnamed.NullPointerThrower;

public final class FragmentAtlasTroubleshootingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button atlasTroubleshootingButton;

  @NonNull
  public final ImageView atlasTroubleshootingDismiss;

  @NonNull
  public final NoSwipeViewPager atlasTroubleshootingPager;

  @NonNull
  public final TextView atlasTroubleshootingSearchingText;

  private FragmentAtlasTroubleshootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button atlasTroubleshootingButton, @NonNull ImageView atlasTroubleshootingDismiss,
      @NonNull NoSwipeViewPager atlasTroubleshootingPager,
      @NonNull TextView atlasTroubleshootingSearchingText) {
    this.rootView = rootView;
    this.atlasTroubleshootingButton = atlasTroubleshootingButton;
    this.atlasTroubleshootingDismiss = atlasTroubleshootingDismiss;
    this.atlasTroubleshootingPager = atlasTroubleshootingPager;
    this.atlasTroubleshootingSearchingText = atlasTroubleshootingSearchingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent then only supplies layout
    // params, and the inflater returns the layout's own root instead of the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_atlas_troubleshooting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasTroubleshootingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.atlas_troubleshooting_button;
      // findChildViewById searches the descendants of rootView, not rootView itself. The
      // assignment fixes the expected type, so a view with this id but another class fails the
      // cast instead of returning null.
      Button atlasTroubleshootingButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingButton == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_dismiss;
      ImageView atlasTroubleshootingDismiss = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingDismiss == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_pager;
      NoSwipeViewPager atlasTroubleshootingPager = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingPager == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_searching_text;
      TextView atlasTroubleshootingSearchingText = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingSearchingText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentAtlasTroubleshootingBinding((ConstraintLayout) rootView,
          atlasTroubleshootingButton, atlasTroubleshootingDismiss, atlasTroubleshootingPager,
          atlasTroubleshootingSearchingText);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if the button
    // is found but the dismiss view is absent, the message ends in
    // id/atlas_troubleshooting_dismiss.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java requires a return here because the compiler does not treat the call above as ending the
    // method.
    return null;
  }
}
