/*
 * Gives typed access to nine child views under a ConstraintLayout root. The inflate overloads
 * inflate the layout, attaching it to parent only when asked, and pass the root to bind. bind
 * looks up each child by id in a fixed order: sub-title, title, bg_color, btn_next, cardScrView,
 * img_background, img_shoe, img_ua_brand, tvLayout. It builds the instance only when all nine were
 * found; otherwise it reports the first missing one by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoobeCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAtlasOobeCompleteSubTitle;

  @NonNull
  public final TextView activityAtlasOobeCompleteTitle;

  @NonNull
  public final ImageView bgColor;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ScrollView cardScrView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgShoe;

  @NonNull
  public final ImageView imgUaBrand;

  @NonNull
  public final LinearLayout tvLayout;

  /**
   * Private, so instances come only from bind, with all nine views already found. The fields are
   * final and keep those references for the binding's lifetime.
   */
  private FragmentShoobeCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAtlasOobeCompleteSubTitle,
      @NonNull TextView activityAtlasOobeCompleteTitle, @NonNull ImageView bgColor,
      @NonNull Button btnNext, @NonNull ScrollView cardScrView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgShoe, @NonNull ImageView imgUaBrand, @NonNull LinearLayout tvLayout) {
    this.rootView = rootView;
    this.activityAtlasOobeCompleteSubTitle = activityAtlasOobeCompleteSubTitle;
    this.activityAtlasOobeCompleteTitle = activityAtlasOobeCompleteTitle;
    this.bgColor = bgColor;
    this.btnNext = btnNext;
    this.cardScrView = cardScrView;
    this.imgBackground = imgBackground;
    this.imgShoe = imgShoe;
    this.imgUaBrand = imgUaBrand;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoobeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoobeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent only supplies layout params here. The addView below runs
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shoobe_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoobeCompleteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Every step assigns id before its lookup, so breaking out on a null leaves id naming the
    // missing view. For example, if btn_next is absent, the first three lookups succeed, id stays
    // R.id.btn_next, and the five later lookups never run.
    missingId: {
      id = R.id.activity_atlas_oobe_complete_sub_title;
      TextView activityAtlasOobeCompleteSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAtlasOobeCompleteSubTitle == null) {
        break missingId;
      }

      id = R.id.activity_atlas_oobe_complete_title;
      TextView activityAtlasOobeCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAtlasOobeCompleteTitle == null) {
        break missingId;
      }

      id = R.id.bg_color;
      ImageView bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardScrView;
      ScrollView cardScrView = ViewBindings.findChildViewById(rootView, id);
      if (cardScrView == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_shoe;
      ImageView imgShoe = ViewBindings.findChildViewById(rootView, id);
      if (imgShoe == null) {
        break missingId;
      }

      id = R.id.img_ua_brand;
      ImageView imgUaBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgUaBrand == null) {
        break missingId;
      }

      id = R.id.tvLayout;
      LinearLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentShoobeCompleteBinding((ConstraintLayout) rootView,
          activityAtlasOobeCompleteSubTitle, activityAtlasOobeCompleteTitle, bgColor, btnNext,
          cardScrView, imgBackground, imgShoe, imgUaBrand, tvLayout);
    }
    // getResourceName yields the full name in the form package:id/entry, so in the example above
    // the message ends in :id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
