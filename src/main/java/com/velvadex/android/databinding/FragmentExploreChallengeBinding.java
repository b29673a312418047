/*
 * Holds typed handles to the three views of the fragment_explore_challenge layout and a slot for
 * its view model, plus static entry points that create or attach a binding. Each inflate overload
 * ends in one that hands the layout id to ViewDataBinding.inflateInternal, using the default
 * binding component when none is given. bind does the same for a view tree that already exists.
 * The concrete subclass supplies setViewModel and decides how the view model reaches the views.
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
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel;
import com.velvadex.android.ui.widget.TextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentExploreChallengeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exploreChallengeRecyclerView;

  @NonNull
  public final TextView exploreChallengeSectionTitleTextView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * Only setViewModel in the subclass writes this field, and it also schedules the rebind that
   * applies the value, so getViewModel reads back the last value set.
   */
  @Bindable
  protected ExploreChallengeViewModel mViewModel;

  /**
   * The subclass passes views it has already located in the inflated tree, and _localFieldCount
   * sizes the observer slots. The view fields are final, so they stay fixed for the life of the
   * binding.
   */
  protected FragmentExploreChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exploreChallengeRecyclerView, TextView exploreChallengeSectionTitleTextView,
      ScrollingPagerIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreChallengeRecyclerView = exploreChallengeRecyclerView;
    this.exploreChallengeSectionTitleTextView = exploreChallengeSectionTitleTextView;
    this.indicator = indicator;
  }

  @Nullable
  public ExploreChallengeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ExploreChallengeViewModel viewModel);

  @NonNull
  public static FragmentExploreChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated four-argument overload with the default component, so every
    // inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreChallengeBinding>inflateInternal(inflater, R.layout.fragment_explore_challenge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExploreChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreChallengeBinding>inflateInternal(inflater, R.layout.fragment_explore_challenge, null, false, component);
  }

  public static FragmentExploreChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The cast holds only
    // when the view came from fragment_explore_challenge.
    return (FragmentExploreChallengeBinding)bind(component, view, R.layout.fragment_explore_challenge);
  }
}
