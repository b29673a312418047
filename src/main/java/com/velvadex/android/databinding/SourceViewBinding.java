/*
 * Inflates the source view layout and exposes its LinearLayout root with two children, sourceLogo
 * as an ImageView and sourceText as a TextView. inflate hands the inflated root to bind. bind
 * finds both children by id, in that order, before building the binding. When one is absent, the
 * resource name of the first missing id is used in the error message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class SourceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final TextView sourceText;

  private SourceViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView sourceLogo,
      @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.sourceLogo = sourceLogo;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so the returned view is the layout root. A given parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.source_view, parent, false);
    // Attaching here needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The logo is looked up first, so a layout missing both children reports sourceLogo.
      id = R.id.sourceLogo;
      ImageView sourceLogo = ViewBindings.findChildViewById(rootView, id);
      if (sourceLogo == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The root cast happens only after both lookups. A non-LinearLayout root fails here.
      return new SourceViewBinding((LinearLayout) rootView, sourceLogo, sourceText);
    }
    // If sourceLogo resolves but sourceText does not, id still holds R.id.sourceText, which names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
