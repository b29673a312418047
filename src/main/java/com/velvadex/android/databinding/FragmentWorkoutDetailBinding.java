package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binding for R.layout.fragment_workout_detail.
 */
public final class FragmentWorkoutDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout footerAdContainer;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView mvpUpsellLink;

  @NonNull
  public final FrameLayout socialBarContainer;

  @NonNull
  public final View socialButtons;

  @NonNull
  public final RecyclerView workoutDetailRecycler;

  private FragmentWorkoutDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull View emptyView, @NonNull LinearLayout footerAdContainer,
      @NonNull LinearLayout loadingView, @NonNull TextView mvpUpsellLink,
      @NonNull FrameLayout socialBarContainer, @NonNull View socialButtons,
      @NonNull RecyclerView workoutDetailRecycler) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyView = emptyView;
    this.footerAdContainer = footerAdContainer;
    this.loadingView = loadingView;
    this.mvpUpsellLink = mvpUpsellLink;
    this.socialBarContainer = socialBarContainer;
    this.socialButtons = socialButtons;
    this.workoutDetailRecycler = workoutDetailRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.footer_ad_container;
      LinearLayout footerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerAdContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mvp_upsell_link;
      TextView mvpUpsellLink = ViewBindings.findChildViewById(rootView, id);
      if (mvpUpsellLink == null) {
        break missingId;
      }

      id = R.id.social_bar_container;
      FrameLayout socialBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialBarContainer == null) {
        break missingId;
      }

      id = R.id.social_buttons;
      View socialButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialButtons == null) {
        break missingId;
      }

      id = R.id.workout_detail_recycler;
      RecyclerView workoutDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRecycler == null) {
        break missingId;
      }

      return new FragmentWorkoutDetailBinding((LinearLayout) rootView, adView, emptyView,
          footerAdContainer, loadingView, mvpUpsellLink, socialBarContainer, socialButtons,
          workoutDetailRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
