/*
 * Exposes the layout_add_set_button layout as a LinearLayout root plus its single add_set_button
 * TextView. inflate builds the views and calls bind. bind requires that TextView among the root's
 * descendants and otherwise reports the missing ID by resource name.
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

public final class LayoutAddSetButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSetButton;

  private LayoutAddSetButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSetButton) {
    this.rootView = rootView;
    this.addSetButton = addSetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_set_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSetButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below; with one lookup,
    // the ID in the message can only be add_set_button.
    missingId: {
      id = R.id.add_set_button;
      TextView addSetButton = ViewBindings.findChildViewById(rootView, id);
      if (addSetButton == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails the cast.
      return new LayoutAddSetButtonBinding((LinearLayout) rootView, addSetButton);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
