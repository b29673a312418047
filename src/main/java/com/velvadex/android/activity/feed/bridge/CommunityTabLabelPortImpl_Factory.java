/*
 * Supplies CommunityTabLabelPortImpl objects for Dagger. The two stored providers are read on
 * every get(), and their results are cast to Context and RolloutManager and passed into the
 * constructor. No instance is cached here.
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;

import unnamed.ao9;

public final class CommunityTabLabelPortImpl_Factory implements Factory<CommunityTabLabelPortImpl> {
  private final ao9 contextProvider;

  private final ao9 rolloutManagerProvider;

  private CommunityTabLabelPortImpl_Factory(ao9 contextProvider,
      ao9 rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public CommunityTabLabelPortImpl get() {
    // Java evaluates arguments left to right, so the context provider is queried before the
    // rollout provider. A provider that returns the wrong type throws ClassCastException at this
    // cast.
    return newInstance((Context) contextProvider.get(), (RolloutManager) rolloutManagerProvider.get());
  }

  public static CommunityTabLabelPortImpl_Factory create(ao9 contextProvider,
      ao9 rolloutManagerProvider) {
    return new CommunityTabLabelPortImpl_Factory(contextProvider, rolloutManagerProvider);
  }

  public static CommunityTabLabelPortImpl newInstance(Context context,
      RolloutManager rolloutManager) {
    return new CommunityTabLabelPortImpl(context, rolloutManager);
  }
}
