/*
 * Holds typed references to the three views of the fragment_my_challenges layout (a scrolling
 * pager indicator, a RecyclerView and a section title) and the view model they are bound to.
 * Instances come only from the static inflate and bind methods, which all pass the layout id to
 * ViewDataBinding and use the default binding component when none is given. A concrete subclass
 * must supply setViewModel, and getViewModel reads back the mViewModel field directly.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel;
import com.velvadex.android.ui.widget.TextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentMyChallengesBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView myChallengesRecyclerView;

  @NonNull
  public final TextView myChallengesSectionTitleTextView;

  /**
   * Marked bindable so a change can be announced to observers of the binding; getViewModel hands
   * it back unchanged.
   */
  @Bindable
  protected MyChallengesViewModel mViewModel;

  protected FragmentMyChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator indicator, RecyclerView myChallengesRecyclerView,
      TextView myChallengesSectionTitleTextView) {
    // The local field count tells ViewDataBinding how many observed fields to track, and the view
    // arguments arrive already found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.myChallengesRecyclerView = myChallengesRecyclerView;
    this.myChallengesSectionTitleTextView = myChallengesSectionTitleTextView;
  }

  public abstract void setViewModel(@Nullable MyChallengesViewModel viewModel);

  @Nullable
  public MyChallengesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMyChallengesBinding>inflateInternal(inflater, R.layout.fragment_my_challenges, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyChallengesBinding>inflateInternal(inflater, R.layout.fragment_my_challenges, null, false, component);
  }

  public static FragmentMyChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentMyChallengesBinding)bind(component, view, R.layout.fragment_my_challenges);
  }
}
