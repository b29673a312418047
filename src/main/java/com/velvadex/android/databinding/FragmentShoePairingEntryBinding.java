/*
 * Wraps a layout whose root is itself a ProgressSpinner. bind does no child lookups: it checks
 * rootView for null and then uses that one view for both the root and createProfileProgressBar.
 * The two fields therefore always refer to the same object.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ProgressSpinner;

import unnamed.NullPointerThrower;

public final class FragmentShoePairingEntryBinding implements ViewBinding {
  @NonNull
  private final ProgressSpinner rootView;

  @NonNull
  public final ProgressSpinner createProfileProgressBar;

  private FragmentShoePairingEntryBinding(@NonNull ProgressSpinner rootView,
      @NonNull ProgressSpinner createProfileProgressBar) {
    this.rootView = rootView;
    this.createProfileProgressBar = createProfileProgressBar;
  }

  @Override
  @NonNull
  public ProgressSpinner getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoePairingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoePairingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is attached to parent through the step
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shoe_pairing_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoePairingEntryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      NullPointerThrower.raise("rootView");
      return null;
    }

    // The cast fails with ClassCastException if the inflated root is any other view type.
    ProgressSpinner createProfileProgressBar = (ProgressSpinner) rootView;

    return new FragmentShoePairingEntryBinding((ProgressSpinner) rootView,
        createProfileProgressBar);
  }
}
