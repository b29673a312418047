/*
 * Wraps the layout_edit_instructions layout: a FrameLayout root around one ExpandableTextView
 * holding the instructions text. Callers inflate the layout, optionally adding it to a parent.
 * bind then resolves the ExpandableTextView among the root's children and fails with its resource
 * name when it is absent.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ExpandableTextView;

import unnamed.NullPointerThrower;

public final class LayoutEditInstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableTextView instructionsText;

  private LayoutEditInstructionsBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableTextView instructionsText) {
    this.rootView = rootView;
    this.instructionsText = instructionsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the FrameLayout itself, which
    // bind and its cast depend on; a non-null parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.layout_edit_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.instructionsText;
      // The generic lookup takes the ExpandableTextView type from the assignment, so a view of
      // another class under this ID fails with ClassCastException.
      ExpandableTextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      return new LayoutEditInstructionsBinding((FrameLayout) rootView, instructionsText);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
