/*
 * Wraps the settings spinner text layout, whose root view is itself the only bound view. rootView
 * and spinnerText therefore always refer to the same TextView. inflate creates the view and passes
 * it to bind, which checks for null and casts without any child lookup.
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

public final class SettingsSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SettingsSpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the TextView root itself. Attaching with true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSpinnerTextBinding bind(@NonNull View rootView) {
    // A null root is reported by name through NullPointerThrower before the cast is reached.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // No lookup by id: the root must itself be this TextView class, or the cast fails.
    TextView spinnerText = (TextView) rootView;

    return new SettingsSpinnerTextBinding((TextView) rootView, spinnerText);
  }
}
