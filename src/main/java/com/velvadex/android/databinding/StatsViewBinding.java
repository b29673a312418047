/*
 * Binds the stats view layout, a RelativeLayout with a secondary title, a RecyclerView of stats
 * and a main title. The inflate overloads create the root and pass it to bind. bind searches for
 * the three children in the order secondary_title, stats, title, and returns a binding only if all
 * are found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class StatsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView secondaryTitle;

  @NonNull
  public final RecyclerView stats;

  @NonNull
  public final TextView title;

  private StatsViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView secondaryTitle,
      @NonNull RecyclerView stats, @NonNull TextView title) {
    this.rootView = rootView;
    this.secondaryTitle = secondaryTitle;
    this.stats = stats;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, when secondary_title exists but stats does not, the second break leaves id at
      // R.id.stats, the title lookup is skipped and the error names stats.
      id = R.id.secondary_title;
      TextView secondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitle == null) {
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

      // The root is cast last, after every child is found; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new StatsViewBinding((RelativeLayout) rootView, secondaryTitle, stats, title);
    }
    // The resource name of id is appended to a fixed prefix, and the result is passed to
    // NullPointerThrower.throwNullPointer.
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
