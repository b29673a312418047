/*
 * Binds the status post cell layout, a LinearLayout with an image, a photo count icon, a status
 * TextView and a nested source layout that gets its own SourceViewBinding. bind finds each child
 * in the order image, photos_count_icon, source, statusText. The source view is handed to
 * SourceViewBinding.bind before statusText is checked, so that nested binding is built even when
 * the status text turns out to be missing.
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

public final class StatusPostCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView photosCountIcon;

  /**
   * This field holds a binding object rather than a view, because the view under the source id is
   * bound separately by SourceViewBinding.
   */
  @NonNull
  public final SourceViewBinding source;

  @NonNull
  public final TextView statusText;

  private StatusPostCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView photosCountIcon, @NonNull SourceViewBinding source,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.image = image;
    this.photosCountIcon = photosCountIcon;
    this.source = source;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusPostCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusPostCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_post_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusPostCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.photos_count_icon;
      ImageView photosCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (photosCountIcon == null) {
        break missingId;
      }

      id = R.id.source;
      // Typed as a plain View because only its presence is checked here; its contents are left to
      // SourceViewBinding.bind.
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      // Any failure inside this nested bind comes from SourceViewBinding itself, not from the
      // message at the end of this method.
      SourceViewBinding binding_source = SourceViewBinding.bind(source);

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new StatusPostCellBinding((LinearLayout) rootView, image, photosCountIcon,
          binding_source, statusText);
    }
    // id here is one of the four lookup ids, including the source id when that view is absent.
    NullPointerThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
