/*
 * Binds the newer stats layout, a ConstraintLayout holding a learn more Button, a stats
 * RecyclerView, a title TextView and a ListItemIcon link; the Button and ListItemIcon types come
 * from an external component package. inflate feeds the new root to bind, which resolves the four
 * children in order and fails on the first one missing, so every returned binding has each field
 * set.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.listitem.ListItemIcon;

import unnamed.NullPointerThrower;

public final class StatsViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final RecyclerView stats;

  @NonNull
  public final TextView title;

  @NonNull
  public final ListItemIcon viewAnalysisLink;

  private StatsViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button learnMoreButton, @NonNull RecyclerView stats, @NonNull TextView title,
      @NonNull ListItemIcon viewAnalysisLink) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.stats = stats;
    this.title = title;
    this.viewAnalysisLink = viewAnalysisLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether it receives the root is decided by
    // attachToParent on the next line.
    View root = inflater.inflate(R.layout.stats_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsViewNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run learn_more_button, stats, title, view_analysis_link; each one sets id first,
      // so a break reports exactly the view that was not found.
      id = R.id.learn_more_button;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.stats;
      RecyclerView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_analysis_link;
      // The view is found by id anywhere under the root; a view with this id that is not a
      // ListItemIcon throws ClassCastException at this assignment.
      ListItemIcon viewAnalysisLink = ViewBindings.findChildViewById(rootView, id);
      if (viewAnalysisLink == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed, so no null reaches the
      // constructor; the root cast requires a ConstraintLayout.
      return new StatsViewNewBinding((ConstraintLayout) rootView, learnMoreButton, stats, title,
          viewAnalysisLink);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
