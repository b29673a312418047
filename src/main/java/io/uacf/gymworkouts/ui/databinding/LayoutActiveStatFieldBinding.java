/*
 * Binds the layout_active_stat_field layout, whose FrameLayout root carries a hint TextView and a
 * Material text input made of a TextInputLayout and its TextInputEditText. bind resolves the three
 * children in turn and stops at the first absent one. The root itself doubles as
 * activeStatFieldLayout, so that field and getRoot return the same FrameLayout.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutActiveStatFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activeStatFieldLayout;

  @NonNull
  public final TextView statHint;

  @NonNull
  public final TextInputEditText statInputEditText;

  @NonNull
  public final TextInputLayout statInputLayout;

  private LayoutActiveStatFieldBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activeStatFieldLayout, @NonNull TextView statHint,
      @NonNull TextInputEditText statInputEditText, @NonNull TextInputLayout statInputLayout) {
    this.rootView = rootView;
    this.activeStatFieldLayout = activeStatFieldLayout;
    this.statHint = statHint;
    this.statInputEditText = statInputEditText;
    this.statInputLayout = statInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveStatFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveStatFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own FrameLayout; attaching is
    // done below when asked.
    View root = inflater.inflate(R.layout.layout_active_stat_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveStatFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself, and findChildViewById only searches the root's children and
      // their descendants, so a lookup would not find it; the root is cast instead.
      FrameLayout activeStatFieldLayout = (FrameLayout) rootView;

      id = R.id.stat_hint;
      TextView statHint = ViewBindings.findChildViewById(rootView, id);
      if (statHint == null) {
        break missingId;
      }

      // The edit text is looked up before its TextInputLayout, so when both are missing the error
      // names stat_input_edit_text.
      id = R.id.stat_input_edit_text;
      TextInputEditText statInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (statInputEditText == null) {
        break missingId;
      }

      id = R.id.stat_input_layout;
      TextInputLayout statInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (statInputLayout == null) {
        break missingId;
      }

      return new LayoutActiveStatFieldBinding((FrameLayout) rootView, activeStatFieldLayout,
          statHint, statInputEditText, statInputLayout);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
