/*
 * Binds activity_types_list_header, a layout made of a single app TextView that serves as the
 * root. No children are looked up: bind only rejects a null root and casts it, and inflate reaches
 * the same bind after building the view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class ActivityTypesListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ActivityTypesListHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypesListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypesListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_types_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypesListHeaderBinding bind(@NonNull View rootView) {
    // A null root is the only failure reported by name here, and the name given is the parameter,
    // since no resource IDs are involved.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // The root must be the app's TextView from com.velvadex.android.ui.widget. A plain
    // android.widget.TextView root fails this cast with ClassCastException.
    return new ActivityTypesListHeaderBinding((TextView) rootView);
  }
}
