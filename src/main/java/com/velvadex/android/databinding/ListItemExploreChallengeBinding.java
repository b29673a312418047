/*
 * Gives typed access to the list_item_explore_challenge layout: a details container, an image view
 * and a nested loyalty-points binding, plus a ChallengeModel variable. Instances come from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding and fall back to
 * the default binding component. The concrete subclass implements setModel to store the model and
 * push it into the views, while getModel reads the stored field back.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.ChallengeModel;

public abstract class ListItemExploreChallengeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout challengeDetailsLinearLayout;

  @NonNull
  public final ImageView exploreChallengeImageView;

  /**
   * This is the binding of an included layout rather than a view, so the points tag's own views
   * and model are reached through it.
   */
  @NonNull
  public final ViewLoyaltyPointsBinding exploreChallengeLoyaltyPointsTag;

  /**
   * Written by setModel; it is null until a model has been set.
   */
  @Bindable
  protected ChallengeModel mModel;

  protected ListItemExploreChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout challengeDetailsLinearLayout,
      ImageView exploreChallengeImageView,
      ViewLoyaltyPointsBinding exploreChallengeLoyaltyPointsTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeDetailsLinearLayout = challengeDetailsLinearLayout;
    this.exploreChallengeImageView = exploreChallengeImageView;
    this.exploreChallengeLoyaltyPointsTag = exploreChallengeLoyaltyPointsTag;
  }

  public abstract void setModel(@Nullable ChallengeModel model);

  @Nullable
  public ChallengeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemExploreChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view in
    // a list or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemExploreChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemExploreChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters; a list adapter would pass
    // its parent and false here.
    return ViewDataBinding.<ListItemExploreChallengeBinding>inflateInternal(inflater, R.layout.list_item_explore_challenge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemExploreChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemExploreChallengeBinding>inflateInternal(inflater, R.layout.list_item_explore_challenge, null, false, component);
  }

  public static ListItemExploreChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExploreChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an item view already inflated from this layout instead of inflating a new one.
    return (ListItemExploreChallengeBinding)bind(component, view, R.layout.list_item_explore_challenge);
  }
}
