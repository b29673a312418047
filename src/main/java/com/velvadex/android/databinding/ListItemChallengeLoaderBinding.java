/*
 * Wraps a row whose layout is just a ProgressBar, with no children to look up, so getRoot is the
 * only way to reach the view. The one-argument inflate goes through the three-argument form into
 * bind, which checks for null and casts the root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

@SuppressWarnings("unused")
public final class ListItemChallengeLoaderBinding implements ViewBinding {

  @NonNull
  private final ProgressBar rootView;

  private ListItemChallengeLoaderBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ListItemChallengeLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChallengeLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the step below attaches by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_challenge_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChallengeLoaderBinding bind(@NonNull View rootView) {
    // Passing null from Java is still possible despite the annotation, so the parameter name is
    // reported instead of failing on the cast.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // The inflated root must be a ProgressBar, or this cast throws ClassCastException.
    return new ListItemChallengeLoaderBinding((ProgressBar) rootView);
  }
}
