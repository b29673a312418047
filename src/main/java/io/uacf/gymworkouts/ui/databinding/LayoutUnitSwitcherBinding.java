/*
 * Binds the unit switcher layout, a LinearLayout root with one TextView, unit_switcher_text. It is
 * used standalone through inflate and also nested: LayoutRoutinesKeyboardBinding passes it the
 * view found by id unit_switcher, so this bind also runs as part of the keyboard's own bind.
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

public final class LayoutUnitSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unitSwitcherText;

  private LayoutUnitSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unitSwitcherText) {
    this.rootView = rootView;
    this.unitSwitcherText = unitSwitcherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the switcher's own root. It is attached by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_unit_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitSwitcherBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.unit_switcher_text;
      // When this is called from the keyboard binding, rootView is the included switcher view. The
      // search therefore runs under it, not under the whole keyboard.
      TextView unitSwitcherText = ViewBindings.findChildViewById(rootView, id);
      if (unitSwitcherText == null) {
        break missingId;
      }

      // The cast requires the switcher's root to be a LinearLayout, both standalone and when
      // included in the keyboard.
      return new LayoutUnitSwitcherBinding((LinearLayout) rootView, unitSwitcherText);
    }
    // The message names unit_switcher_text, so a failure reached through the keyboard binding
    // still points at the inner view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
