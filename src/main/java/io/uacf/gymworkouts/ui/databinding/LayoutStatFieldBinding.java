/*
 * Binds a stat field layout: a LinearLayout root holding three TextViews with ids stat_comma,
 * stat_hint and stat_text. inflate builds the tree and passes it to bind, which finds the three
 * views in that order. bind builds the binding only if all three are present; otherwise it reports
 * the first missing id by resource name.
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

public final class LayoutStatFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statComma;

  @NonNull
  public final TextView statHint;

  @NonNull
  public final TextView statText;

  private LayoutStatFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView statComma,
      @NonNull TextView statHint, @NonNull TextView statText) {
    this.rootView = rootView;
    this.statComma = statComma;
    this.statHint = statHint;
    this.statText = statText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout's root. The explicit addView handles
    // attaching.
    View root = inflater.inflate(R.layout.layout_stat_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatFieldBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for the error. With stat_hint and stat_text both missing, id holds stat_hint
      // when the walk breaks, so only that name appears in the message.
      id = R.id.stat_comma;
      TextView statComma = ViewBindings.findChildViewById(rootView, id);
      if (statComma == null) {
        break missingId;
      }

      id = R.id.stat_hint;
      TextView statHint = ViewBindings.findChildViewById(rootView, id);
      if (statHint == null) {
        break missingId;
      }

      id = R.id.stat_text;
      TextView statText = ViewBindings.findChildViewById(rootView, id);
      if (statText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException after all three
      // lookups have passed.
      return new LayoutStatFieldBinding((LinearLayout) rootView, statComma, statHint, statText);
    }
    // id still holds the failed lookup, so the message names one view even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
