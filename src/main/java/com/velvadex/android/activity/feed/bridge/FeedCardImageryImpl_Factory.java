/*
 * Assembles FeedCardImageryImpl from a Context, a WorkoutChicletResolver and a
 * FeedStoryOwnershipImpl. The three providers are kept from create() and queried afresh on each
 * get(). Their results go to newInstance() and then to the constructor.
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import com.velvadex.android.activity.feed.list.item.WorkoutChicletResolver;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedCardImageryImpl_Factory implements Factory<FeedCardImageryImpl> {
  private final ao9 contextProvider;

  private final ao9 chicletResolverProvider;

  /**
   * This provider supplies the concrete FeedStoryOwnershipImpl class, not an interface. The
   * binding behind it must yield that class, or the cast in get() fails.
   */
  private final ao9 ownershipProvider;

  private FeedCardImageryImpl_Factory(ao9 contextProvider,
      ao9 chicletResolverProvider,
      ao9 ownershipProvider) {
    this.contextProvider = contextProvider;
    this.chicletResolverProvider = chicletResolverProvider;
    this.ownershipProvider = ownershipProvider;
  }

  @Override
  public FeedCardImageryImpl get() {
    return newInstance((Context) contextProvider.get(), (WorkoutChicletResolver) chicletResolverProvider.get(), (FeedStoryOwnershipImpl) ownershipProvider.get());
  }

  public static FeedCardImageryImpl_Factory create(ao9 contextProvider,
      ao9 chicletResolverProvider,
      ao9 ownershipProvider) {
    return new FeedCardImageryImpl_Factory(contextProvider, chicletResolverProvider, ownershipProvider);
  }

  public static FeedCardImageryImpl newInstance(Context context,
      WorkoutChicletResolver chicletResolver, FeedStoryOwnershipImpl ownership) {
    return new FeedCardImageryImpl(context, chicletResolver, ownership);
  }
}
