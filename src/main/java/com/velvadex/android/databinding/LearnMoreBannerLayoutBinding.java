/*
 * Holds typed references for the learn_more_banner_layout layout, whose ConstraintLayout root is
 * also the banner container. inflate parses the layout and passes the root to bind. bind casts the
 * root, then looks up the icon, bottom divider, text and top divider in that order, so each must
 * be a descendant of the root. A missing one ends the search with a NullPointerException carrying
 * its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class LearnMoreBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind gets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ImageView bannerIcon;

  /**
   * Both dividers are typed as ImageView, so each assignment in bind throws ClassCastException if
   * its id names another view class.
   */
  @NonNull
  public final ImageView bottomDivider;

  /**
   * The app's own TextView class; a plain platform TextView under this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView topDivider;

  /**
   * Private; only bind calls it, once every lookup has returned non-null.
   */
  private LearnMoreBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull ImageView bannerIcon,
      @NonNull ImageView bottomDivider, @NonNull TextView text, @NonNull ImageView topDivider) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerIcon = bannerIcon;
    this.bottomDivider = bottomDivider;
    this.text = text;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root for bind instead of the parent; addView below
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_more_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMoreBannerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout bannerContainer = (ConstraintLayout) rootView;

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      ImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The id is named text, so it is looked up like any other child id; an absent view here
      // throws with the text id's resource name.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_divider;
      ImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new LearnMoreBannerLayoutBinding((ConstraintLayout) rootView, bannerContainer,
          bannerIcon, bottomDivider, text, topDivider);
    }
    // id holds whichever of the four lookups failed, and getResourceName spells out its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
