/*
 * Keeps typed references to the error text, edit field, switch and name label of an inflated
 * constraint-layout filter row. Each inflate overload creates a root and passes it to bind, which
 * looks up the four children in a fixed order. All four must exist: the first missing one ends the
 * search and its resource name goes into a NullPointerException, so bind never returns a partly
 * filled binding.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ViewHolderAtlasShoeDebugFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText shoeEditText;

  @NonNull
  public final SwitchCompat shoeFilterToggle;

  @NonNull
  public final TextView shoeName;

  private ViewHolderAtlasShoeDebugFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull EditText shoeEditText,
      @NonNull SwitchCompat shoeFilterToggle, @NonNull TextView shoeName) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.shoeEditText = shoeEditText;
    this.shoeFilterToggle = shoeFilterToggle;
    this.shoeName = shoeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAtlasShoeDebugFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAtlasShoeDebugFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind as the only place where fields are
    // resolved. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_holder_atlas_shoe_debug_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAtlasShoeDebugFilterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is error message, edit text, toggle, name. If both the toggle and the name
    // are missing, only the toggle's ID appears in the message.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.shoeEditText;
      EditText shoeEditText = rootView.findViewById(id);
      if (shoeEditText == null) {
        break missingId;
      }

      id = R.id.shoeFilterToggle;
      SwitchCompat shoeFilterToggle = rootView.findViewById(id);
      if (shoeFilterToggle == null) {
        break missingId;
      }

      id = R.id.shoeName;
      TextView shoeName = rootView.findViewById(id);
      if (shoeName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new ViewHolderAtlasShoeDebugFilterBinding((ConstraintLayout) rootView, errorMessage,
          shoeEditText, shoeFilterToggle, shoeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
