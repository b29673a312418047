/*
 * Binds the instructions layout, a FrameLayout root wrapping one ExpandableTextView with id
 * instructionsText. inflate builds the tree and hands it to bind. bind returns the binding if the
 * view is found and otherwise reports the view's resource name.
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

public final class LayoutViewInstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableTextView instructionsText;

  private LayoutViewInstructionsBinding(@NonNull FrameLayout rootView,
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
  public static LayoutViewInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout's FrameLayout. The explicit addView
    // attaches it on request.
    View root = inflater.inflate(R.layout.layout_view_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewInstructionsBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.instructionsText;
      // findChildViewById is generic, so the match is cast to ExpandableTextView on assignment. A
      // view with this id but of another class fails with a ClassCastException rather than taking
      // the missing-view path.
      ExpandableTextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast, after the child has been found.
      return new LayoutViewInstructionsBinding((FrameLayout) rootView, instructionsText);
    }
    // The only lookup is instructionsText, so any missing-view message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
