package com.fennora.baselayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.NullPointerThrower;

/**
 * Binds the search field: a ConstraintLayout root holding the text input layout and its edit
 * text, both required.
 */
public final class SearchSingleLineInputFieldBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  private SearchSingleLineInputFieldBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchTextInputLayout
  ) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static SearchSingleLineInputFieldBinding bind(@NonNull View rootView) {
    int id = R.id.search_edit_text;
    final TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
    if (searchEditText == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.search_text_input_layout;
    final TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
    if (searchTextInputLayout == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    return new SearchSingleLineInputFieldBinding(
      (ConstraintLayout) rootView,
      searchEditText,
      searchTextInputLayout
    );
  }

  @NonNull
  public static SearchSingleLineInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSingleLineInputFieldBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    final View root = inflater.inflate(R.layout.search_single_line_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
