/*
 * Binds the fragment_fit layout, a RelativeLayout root holding a ListView and a TextView, to
 * public final fields. inflate creates the tree and passes its root to bind, which looks up both
 * children and builds the binding through the private constructor. bind throws if either child is
 * absent, so a returned binding always has both views.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class FragmentFitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fitList;

  @NonNull
  public final TextView fitNoData;

  private FragmentFitBinding(@NonNull RelativeLayout rootView, @NonNull ListView fitList,
      @NonNull TextView fitNoData) {
    this.rootView = rootView;
    this.fitList = fitList;
    this.fitNoData = fitNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root LayoutParams suited to parent;
    // attaching is left to addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.fitList;
      ListView fitList = ViewBindings.findChildViewById(rootView, id);
      if (fitList == null) {
        break missingId;
      }

      id = R.id.fitNoData;
      TextView fitNoData = ViewBindings.findChildViewById(rootView, id);
      if (fitNoData == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a RelativeLayout, after both lookups
      // have already succeeded.
      return new FragmentFitBinding((RelativeLayout) rootView, fitList, fitNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
