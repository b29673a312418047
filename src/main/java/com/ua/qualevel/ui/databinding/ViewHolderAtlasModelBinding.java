/*
 * Binds the single image inside an inflated relative-layout row to a typed field. The inflate
 * overloads create the root and hand it to bind, which returns a binding when the image is found
 * and otherwise throws an exception naming its ID.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ViewHolderAtlasModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView atlasModelImage;

  private ViewHolderAtlasModelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView atlasModelImage) {
    this.rootView = rootView;
    this.atlasModelImage = atlasModelImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAtlasModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAtlasModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_atlas_model, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAtlasModelBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the failure branch can only ever report the image's ID.
    missingId: {
      id = R.id.atlas_model_image;
      ImageView atlasModelImage = rootView.findViewById(id);
      if (atlasModelImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, and only
      // after the image lookup has succeeded.
      return new ViewHolderAtlasModelBinding((RelativeLayout) rootView, atlasModelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
