/*
 * Inflates the shoe status drawer layout and gives typed access to its ConstraintLayout root and
 * three children: a FrameLayout, a RelativeLayout and an ImageView. Both inflate overloads hand
 * the new root to bind. bind looks up background_gradient, footer and shoe_image in that order and
 * constructs the binding only when all three exist. A missing child ends the lookups at once, and
 * its resource name is used in the error message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ShoeStatusDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundGradient;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView shoeImage;

  private ShoeStatusDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundGradient, @NonNull RelativeLayout footer,
      @NonNull ImageView shoeImage) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.footer = footer;
    this.shoeImage = shoeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoeStatusDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoeStatusDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which bind needs as its
    // root view. Attachment is left to the optional addView.
    View root = inflater.inflate(R.layout.shoe_status_drawer, parent, false);
    // True with a null parent fails at addView, so callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoeStatusDrawerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in field order. The first null stops the sequence, so a layout missing both
      // footer and shoe_image reports footer.
      id = R.id.background_gradient;
      FrameLayout backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.footer;
      // Found views are not checked against other views with the same id. The lookup returns
      // whichever matching view it finds first under the root.
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.shoe_image;
      ImageView shoeImage = ViewBindings.findChildViewById(rootView, id);
      if (shoeImage == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout fails here even when all
      // three children were found.
      return new ShoeStatusDrawerBinding((ConstraintLayout) rootView, backgroundGradient, footer,
          shoeImage);
    }
    // For example, if background_gradient and footer resolve but shoe_image does not, id holds
    // R.id.shoe_image and that resource name is used.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
