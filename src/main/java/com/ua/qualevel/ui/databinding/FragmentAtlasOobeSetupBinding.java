/*
 * Creates or wraps the setup screen's view tree and keeps typed references to its button and two
 * text views. Both inflate overloads build the tree and hand it to bind. bind finds each required
 * child by id, then either builds the binding or throws naming the first id it could not find.
 * getRoot returns the PercentFrameLayout root.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class FragmentAtlasOobeSetupBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the view it is given to
   * PercentFrameLayout, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentAtlasOobeSetupBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button bottomButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasOobeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasOobeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater, and attaching is left to the next step.
    // That step needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeSetupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentAtlasOobeSetupBinding((PercentFrameLayout) rootView, bottomButton,
          subtitle, title);
    }
    // For example, with bottom_button present and subtitle absent, id is R.id.subtitle here, so
    // the message names the subtitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
