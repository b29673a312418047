/*
 * Binds add_photo_item: a CardView root containing an add icon, an add-photo button layout, a
 * middle container and a photo image view. bind resolves those four children by ID, then stores
 * the root again as the top field. It builds the binding only when every lookup succeeds. inflate
 * creates the tree and goes through bind, so both paths run the same checks and report the first
 * missing ID by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class AddPhotoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ConstraintLayout addPhotoButtonLayout;

  @NonNull
  public final LinearLayout middlePhotoContainer;

  @NonNull
  public final ImageView photoItemImageview;

  /**
   * Same object as the root: bind puts the cast rootView here instead of finding a child.
   */
  @NonNull
  public final CardView top;

  /**
   * Private, and called only from bind once all four children are found.
   */
  private AddPhotoItemBinding(@NonNull CardView rootView, @NonNull ImageView addImg,
      @NonNull ConstraintLayout addPhotoButtonLayout, @NonNull LinearLayout middlePhotoContainer,
      @NonNull ImageView photoItemImageview, @NonNull CardView top) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addPhotoButtonLayout = addPhotoButtonLayout;
    this.middlePhotoContainer = middlePhotoContainer;
    this.photoItemImageview = photoItemImageview;
    this.top = top;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to produce LayoutParams. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.add_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the order add_img, add_photo_button_layout, middle_photo_container,
      // photo_item_imageview. If only the last two are missing, the message names
      // middle_photo_container.
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.add_photo_button_layout;
      ConstraintLayout addPhotoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButtonLayout == null) {
        break missingId;
      }

      id = R.id.middle_photo_container;
      LinearLayout middlePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (middlePhotoContainer == null) {
        break missingId;
      }

      id = R.id.photo_item_imageview;
      ImageView photoItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (photoItemImageview == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a wrong root type surfaces only when all four
      // children exist.
      CardView top = (CardView) rootView;

      return new AddPhotoItemBinding((CardView) rootView, addImg, addPhotoButtonLayout,
          middlePhotoContainer, photoItemImageview, top);
    }
    // The name reported is that of the ID that failed, because id is reassigned just before each
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Present only for the compiler; it runs only if the preceding call returns normally.
    return null;
  }
}
