/*
 * Binds the layout_card_button layout, a CardView root with an add_button TextView inside. bind
 * finds the TextView by ID and reuses the root itself as btnComplete, so btnComplete and getRoot
 * refer to one CardView. Only a missing add_button can end in the error path.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutCardButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addButton;

  /**
   * Holds the same CardView as rootView; it is assigned by cast, not looked up.
   */
  @NonNull
  public final CardView btnComplete;

  private LayoutCardButtonBinding(@NonNull CardView rootView, @NonNull TextView addButton,
      @NonNull CardView btnComplete) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.btnComplete = btnComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // No lookup here: findChildViewById skips the root, so the card that is the root is taken
      // directly; a root that is not a CardView fails this cast.
      CardView btnComplete = (CardView) rootView;

      return new LayoutCardButtonBinding((CardView) rootView, addButton, btnComplete);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
