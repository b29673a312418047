/*
 * Wraps the inflated nickname layout, whose root is a ConstraintLayout, and exposes its text
 * field, the layout around it, a loading FrameLayout and a nested toolbar binding as final fields.
 * Both inflate methods end in bind, and callers holding an existing view tree can call bind
 * directly. bind resolves every child before the private constructor runs, so an instance is built
 * only when all four views were found. getRoot returns the same root that bind received.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoeNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText atlasNicknameEdit;

  @NonNull
  public final TextInputLayout atlasNicknameLayout;

  @NonNull
  public final FrameLayout atlasNicknameLoadingView;

  @NonNull
  public final AtlasConnectedToolbarBinding atlasNicknameToolbar;

  private FragmentShoeNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText atlasNicknameEdit, @NonNull TextInputLayout atlasNicknameLayout,
      @NonNull FrameLayout atlasNicknameLoadingView,
      @NonNull AtlasConnectedToolbarBinding atlasNicknameToolbar) {
    this.rootView = rootView;
    this.atlasNicknameEdit = atlasNicknameEdit;
    this.atlasNicknameLayout = atlasNicknameLayout;
    this.atlasNicknameLoadingView = atlasNicknameLoadingView;
    this.atlasNicknameToolbar = atlasNicknameToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the inflater uses parent only to
    // build layout parameters, and the attach is done by hand below. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shoe_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeNicknameBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported below.
    int id;
    // id is set before each lookup, so breaking out of this block leaves id on the first view that
    // could not be found, and the later lookups are skipped. For example, if the loading view is
    // absent, id holds R.id.atlas_nickname_loading_view, and the edit and layout found before it
    // are dropped.
    missingId: {
      id = R.id.atlas_nickname_edit;
      TextInputEditText atlasNicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (atlasNicknameEdit == null) {
        break missingId;
      }

      id = R.id.atlas_nickname_layout;
      TextInputLayout atlasNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (atlasNicknameLayout == null) {
        break missingId;
      }

      id = R.id.atlas_nickname_loading_view;
      FrameLayout atlasNicknameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (atlasNicknameLoadingView == null) {
        break missingId;
      }

      id = R.id.atlas_nickname_toolbar;
      // The toolbar is fetched as a plain View and handed to AtlasConnectedToolbarBinding.bind, so
      // that nested binding's own checks run only after this outer view was found.
      View atlasNicknameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atlasNicknameToolbar == null) {
        break missingId;
      }
      AtlasConnectedToolbarBinding binding_atlasNicknameToolbar = AtlasConnectedToolbarBinding.bind(atlasNicknameToolbar);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShoeNicknameBinding((ConstraintLayout) rootView, atlasNicknameEdit,
          atlasNicknameLayout, atlasNicknameLoadingView, binding_atlasNicknameToolbar);
    }
    // getResourceName turns the numeric id into its resource name for the text passed to
    // NullPointerThrower.raise.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
