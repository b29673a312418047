/*
 * Wraps a layout whose root is a single TextView, exposed both as getRoot and as text. inflate
 * passes the inflated root to bind, which rejects null and casts the root without looking up any
 * children.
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

public final class SimpleTextviewHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private SimpleTextviewHolderBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextviewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextviewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the TextView root comes back directly. Attaching with true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.simple_textview_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextviewHolderBinding bind(@NonNull View rootView) {
    // Null is reported through NullPointerThrower with the parameter name, before any cast.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // The root doubles as the bound field. If the layout root were any other view class, this cast
    // would fail.
    TextView text = (TextView) rootView;

    return new SimpleTextviewHolderBinding((TextView) rootView, text);
  }
}
