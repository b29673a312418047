/*
 * Binds the workout_detail_notes_old layout: a LinearLayout root with one required note_text
 * TextView, exposed alongside the root itself.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class WorkoutDetailNotesOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain android.widget.TextView here, not the app's own TextView widget used by the other
   * header bindings.
   */
  @NonNull
  public final TextView noteText;

  /**
   * The root layout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout workoutNote;

  private WorkoutDetailNotesOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noteText, @NonNull LinearLayout workoutNote) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.workoutNote = workoutNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailNotesOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailNotesOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the addView call attaches the root when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.workout_detail_notes_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailNotesOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, the break can only carry R.id.note_text to the throw.
    missingId: {
      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Cast without a lookup because the note container is the root; a root that is not a
      // LinearLayout throws ClassCastException here, after note_text was found.
      LinearLayout workoutNote = (LinearLayout) rootView;

      return new WorkoutDetailNotesOldBinding((LinearLayout) rootView, noteText, workoutNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
