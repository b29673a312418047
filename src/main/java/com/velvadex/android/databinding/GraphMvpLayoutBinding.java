/*
 * Holds typed references to the graph_mvp_layout layout: a LinearLayout root, also exposed as
 * mvpOverlay, holding a button, a description and a title. The inflate overloads build the tree
 * and pass its root to bind. bind checks the button, the description and the title in that order
 * and reports the first missing id by resource name. Because the root is cast partway through, the
 * order of the checks decides which error a broken layout raises.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class GraphMvpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mvpButton;

  @NonNull
  public final TextView mvpDescription;

  @NonNull
  public final LinearLayout mvpOverlay;

  @NonNull
  public final TextView mvpTitle;

  private GraphMvpLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button mvpButton,
      @NonNull TextView mvpDescription, @NonNull LinearLayout mvpOverlay,
      @NonNull TextView mvpTitle) {
    this.rootView = rootView;
    this.mvpButton = mvpButton;
    this.mvpDescription = mvpDescription;
    this.mvpOverlay = mvpOverlay;
    this.mvpTitle = mvpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphMvpLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId:
    {
      // The lookups run in a fixed order: button, description, then title.
      id = R.id.mvp_button;
      Button mvpButton = ViewBindings.findChildViewById(rootView, id);
      if (mvpButton == null) {
        break missingId;
      }

      id = R.id.mvp_description;
      TextView mvpDescription = ViewBindings.findChildViewById(rootView, id);
      if (mvpDescription == null) {
        break missingId;
      }

      // The overlay is the root itself, so no lookup is made; this cast runs only after the button
      // and description are found. With the button missing, the missing-id message comes first;
      // with both present, a root that is not a LinearLayout fails here before mvp_title is
      // searched.
      LinearLayout mvpOverlay = (LinearLayout) rootView;

      id = R.id.mvp_title;
      // A missing title breaks with id set to R.id.mvp_title, since the overlay step above leaves
      // id unchanged.
      TextView mvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvpTitle == null) {
        break missingId;
      }

      return new GraphMvpLayoutBinding((LinearLayout) rootView, mvpButton, mvpDescription,
          mvpOverlay, mvpTitle);
    }
    // Only ids from the three searched views can reach here; the overlay never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static GraphMvpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphMvpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.graph_mvp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
