/*
 * Binds the activity_atlas_nickname layout: a ConstraintLayout root with a TextInputLayout, a
 * TextInputEditText, a FrameLayout loading view and an included toolbar. bind looks up the four
 * IDs in order. The toolbar is found as a plain View and handed to
 * AtlasConnectedToolbarBinding.bind, so this holder exposes a nested binding for it rather than
 * the view itself. The first absent ID ends the lookup with a NullPointerException that names it.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ua.qualevel.ui.R;

public final class ActivityAtlasNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText atlasNicknameEdit;

  @NonNull
  public final TextInputLayout atlasNicknameLayout;

  @NonNull
  public final FrameLayout atlasNicknameLoadingView;

  /**
   * Nested binding for the toolbar, built in bind from the view that carries
   * atlas_nickname_toolbar.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding atlasNicknameToolbar;

  private ActivityAtlasNicknameBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAtlasNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_atlas_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasNicknameBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, and id then holds the ID whose lookup came back null.
    missingId: {
      id = R.id.atlas_nickname_edit;
      TextInputEditText atlasNicknameEdit = rootView.findViewById(id);
      if (atlasNicknameEdit == null) {
        break missingId;
      }

      id = R.id.atlas_nickname_layout;
      TextInputLayout atlasNicknameLayout = rootView.findViewById(id);
      if (atlasNicknameLayout == null) {
        break missingId;
      }

      id = R.id.atlas_nickname_loading_view;
      FrameLayout atlasNicknameLoadingView = rootView.findViewById(id);
      if (atlasNicknameLoadingView == null) {
        break missingId;
      }

      id = R.id.atlas_nickname_toolbar;
      // Looked up untyped, because typed access goes through AtlasConnectedToolbarBinding. The
      // null check runs before that bind call, so an absent toolbar is reported under
      // atlas_nickname_toolbar.
      View atlasNicknameToolbar = rootView.findViewById(id);
      if (atlasNicknameToolbar == null) {
        break missingId;
      }
      AtlasConnectedToolbarBinding binding_atlasNicknameToolbar = AtlasConnectedToolbarBinding.bind(atlasNicknameToolbar);

      // The root is cast without a lookup, and a root that is not a ConstraintLayout throws
      // ClassCastException. There is no separate root-layout field, so callers reach the root only
      // through getRoot.
      return new ActivityAtlasNicknameBinding((ConstraintLayout) rootView, atlasNicknameEdit,
          atlasNicknameLayout, atlasNicknameLoadingView, binding_atlasNicknameToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
