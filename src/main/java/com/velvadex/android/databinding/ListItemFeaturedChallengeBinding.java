/*
 * Gives typed access to the list_item_featured_challenge layout: date, description and title text
 * views, an image view and a nested loyalty-points binding, plus a ChallengeModel variable. The
 * static inflate and bind methods pass the layout id to ViewDataBinding and use the default
 * binding component unless one is supplied. The concrete subclass implements setModel to store the
 * model and write its values into the text views and the points tag, and getModel returns the
 * stored field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.ui.widget.TextView;

public abstract class ListItemFeaturedChallengeBinding extends ViewDataBinding {
  @NonNull
  public final TextView featuredChallengeItemDateTextView;

  @NonNull
  public final TextView featuredChallengeItemDescriptionTextView;

  @NonNull
  public final ImageView featuredChallengeItemImageView;

  @NonNull
  public final TextView featuredChallengeItemTitleTextView;

  /**
   * This is the binding of an included layout rather than a view; the points tag's own views and
   * model are reached through it.
   */
  @NonNull
  public final ViewLoyaltyPointsBinding featuredChallengePointsTag;

  /**
   * Written by setModel; it is null until a model has been set.
   */
  @Bindable
  protected ChallengeModel mModel;

  protected ListItemFeaturedChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView featuredChallengeItemDateTextView,
      TextView featuredChallengeItemDescriptionTextView, ImageView featuredChallengeItemImageView,
      TextView featuredChallengeItemTitleTextView,
      ViewLoyaltyPointsBinding featuredChallengePointsTag) {
    // The view arguments arrive already found in the inflated tree, and the local field count
    // sizes the set of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredChallengeItemDateTextView = featuredChallengeItemDateTextView;
    this.featuredChallengeItemDescriptionTextView = featuredChallengeItemDescriptionTextView;
    this.featuredChallengeItemImageView = featuredChallengeItemImageView;
    this.featuredChallengeItemTitleTextView = featuredChallengeItemTitleTextView;
    this.featuredChallengePointsTag = featuredChallengePointsTag;
  }

  public abstract void setModel(@Nullable ChallengeModel model);

  @Nullable
  public ChallengeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemFeaturedChallengeBinding>inflateInternal(inflater, R.layout.list_item_featured_challenge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFeaturedChallengeBinding>inflateInternal(inflater, R.layout.list_item_featured_challenge, null, false, component);
  }

  public static ListItemFeaturedChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeaturedChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ListItemFeaturedChallengeBinding)bind(component, view, R.layout.list_item_featured_challenge);
  }
}
