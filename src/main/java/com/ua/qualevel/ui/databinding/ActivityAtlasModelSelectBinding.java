/*
 * Binds the activity_atlas_model_select layout, a RelativeLayout root holding a RecyclerView, a
 * select button, and title, detail and help texts, to typed fields. Both inflate overloads end in
 * bind. bind checks each required view in turn, then either builds the holder or throws with the
 * name of the first absent ID. selectRootLayout is filled from the root itself, so it and getRoot
 * refer to the same view.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ActivityAtlasModelSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is held; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView atlasModelRecycler;

  @NonNull
  public final Button atlasModelSelectButton;

  @NonNull
  public final TextView atlasModelSelectDetail;

  @NonNull
  public final TextView atlasModelSelectHelp;

  @NonNull
  public final TextView atlasModelSelectTitle;

  @NonNull
  public final RelativeLayout selectRootLayout;

  private ActivityAtlasModelSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView atlasModelRecycler, @NonNull Button atlasModelSelectButton,
      @NonNull TextView atlasModelSelectDetail, @NonNull TextView atlasModelSelectHelp,
      @NonNull TextView atlasModelSelectTitle, @NonNull RelativeLayout selectRootLayout) {
    this.rootView = rootView;
    this.atlasModelRecycler = atlasModelRecycler;
    this.atlasModelSelectButton = atlasModelSelectButton;
    this.atlasModelSelectDetail = atlasModelSelectDetail;
    this.atlasModelSelectHelp = atlasModelSelectHelp;
    this.atlasModelSelectTitle = atlasModelSelectTitle;
    this.selectRootLayout = selectRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, so bind
    // gets the layout's own root rather than parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_atlas_model_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasModelSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check leaves this block with id set to the lookup that failed.
    // Reaching the return means all five looked-up views exist.
    missingId: {
      id = R.id.atlas_model_recycler;
      // The assignment casts the found view to RecyclerView, so an ID sitting on a view of another
      // class throws ClassCastException rather than taking the missing-ID path.
      RecyclerView atlasModelRecycler = rootView.findViewById(id);
      if (atlasModelRecycler == null) {
        break missingId;
      }

      id = R.id.atlas_model_select_button;
      Button atlasModelSelectButton = rootView.findViewById(id);
      if (atlasModelSelectButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_select_detail;
      TextView atlasModelSelectDetail = rootView.findViewById(id);
      if (atlasModelSelectDetail == null) {
        break missingId;
      }

      id = R.id.atlas_model_select_help;
      TextView atlasModelSelectHelp = rootView.findViewById(id);
      if (atlasModelSelectHelp == null) {
        break missingId;
      }

      id = R.id.atlas_model_select_title;
      TextView atlasModelSelectTitle = rootView.findViewById(id);
      if (atlasModelSelectTitle == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by findViewById. A root other than a
      // RelativeLayout throws ClassCastException.
      RelativeLayout selectRootLayout = (RelativeLayout) rootView;

      return new ActivityAtlasModelSelectBinding((RelativeLayout) rootView, atlasModelRecycler,
          atlasModelSelectButton, atlasModelSelectDetail, atlasModelSelectHelp,
          atlasModelSelectTitle, selectRootLayout);
    }
    // Example: with the recycler, button and detail present but the help text absent, the fourth
    // check breaks and the message names atlas_model_select_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
