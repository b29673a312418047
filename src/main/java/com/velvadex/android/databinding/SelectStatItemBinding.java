/*
 * Holds a typed reference to the single ComposerStatView inside the select_stat_item layout, whose
 * root is a LinearLayout. Both inflate overloads create the view unattached, optionally add it to
 * the parent, and finish in bind, which throws a NullPointerException naming composer_stat if that
 * child is absent.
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
import com.velvadex.android.ui.widget.ComposerStatView;

public final class SelectStatItemBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposerStatView composerStat;

  private SelectStatItemBinding(@NonNull LinearLayout rootView,
      @NonNull ComposerStatView composerStat) {
    this.rootView = rootView;
    this.composerStat = composerStat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.select_stat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStatItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.composer_stat;
      ComposerStatView composerStat = ViewBindings.findChildViewById(rootView, id);
      if (composerStat == null) {
        break missingId;
      }

      return new SelectStatItemBinding((LinearLayout) rootView, composerStat);
    }
    // Produces the full resource name used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
