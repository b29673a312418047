/*
 * Provides typed access to a search screen's views from the fragment_activity_search layout: a
 * text field with a search icon and clear button, a cancel text view, a divider, a RecyclerView
 * for results, a progress bar and a not-found text view. The inflate overloads build the tree and
 * pass it to bind, which looks up all nine children by id in a set order and hands them to the
 * private constructor. The first child not present stops binding and is named in the error
 * message, so at most one absent id is reported per call.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentActivitySearchBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout, distinct from searchLayout, which is a ConstraintLayout found among
   * its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final View exercisesDivider;

  @NonNull
  public final RecyclerView exercisesRecyclerAdapter;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A nested ConstraintLayout looked up like any other child, so it must be a descendant of the
   * root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView txtExercisesNotFound;

  /**
   * Private; only bind builds instances, passing the root first and then the children in the order
   * they were found.
   */
  private FragmentActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull ImageView clearButton,
      @NonNull View exercisesDivider, @NonNull RecyclerView exercisesRecyclerAdapter,
      @NonNull ProgressBar loadingIndicator, @NonNull EditText searchField,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView txtExercisesNotFound) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearButton = clearButton;
    this.exercisesDivider = exercisesDivider;
    this.exercisesRecyclerAdapter = exercisesRecyclerAdapter;
    this.loadingIndicator = loadingIndicator;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.txtExercisesNotFound = txtExercisesNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root; when parent is non-null it still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, on the same root the inflater returned.
    return bind(root);
  }

  @NonNull
  public static FragmentActivitySearchBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup; after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.exercises_divider;
      View exercisesDivider = ViewBindings.findChildViewById(rootView, id);
      if (exercisesDivider == null) {
        break missingId;
      }

      id = R.id.exercises_recycler_adapter;
      RecyclerView exercisesRecyclerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (exercisesRecyclerAdapter == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Found by id like the others; typed ConstraintLayout, so a view with this id of another
      // class raises ClassCastException at this assignment.
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.txt_exercises_not_found;
      TextView txtExercisesNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtExercisesNotFound == null) {
        break missingId;
      }

      return new FragmentActivitySearchBinding((ConstraintLayout) rootView, cancelText, clearButton,
          exercisesDivider, exercisesRecyclerAdapter, loadingIndicator, searchField, searchIcon,
          searchLayout, txtExercisesNotFound);
    }
    // Example: if loading_indicator is absent, four views were already found, id is
    // R.id.loading_indicator, and getResourceName turns it into a name ending in
    // id/loading_indicator for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to NullPointerThrower.throwNullPointer, and return null runs only if that
    // call returns.
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
