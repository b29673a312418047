/*
 * Builds ExploreChallengeAdapter objects in two steps. newInstance runs the constructor with the
 * item click callback, then get fills imageCache through ExploreChallengeAdapter_MembersInjector.
 * The factory holds both dependencies as Providers and pulls one value from each on every get
 * call. Whether two adapters share a callback or a cache therefore depends on how those providers
 * are scoped.
 */
package com.velvadex.android.activity.challenge.challengehome.adapter;

import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.common.ImageCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExploreChallengeAdapter_Factory implements Factory<ExploreChallengeAdapter> {
  private final Provider<Function1<? super ChallengeModel, Unit>> exploreChallengeItemOnClickListenerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  public ExploreChallengeAdapter_Factory(
      Provider<Function1<? super ChallengeModel, Unit>> exploreChallengeItemOnClickListenerProvider,
      Provider<ImageCache> imageCacheProvider) {
    this.exploreChallengeItemOnClickListenerProvider = exploreChallengeItemOnClickListenerProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public ExploreChallengeAdapter get() {
    // The constructor has to run before the field can be set. Code inside
    // ExploreChallengeAdapter's constructor would still see imageCache unset, and it is only
    // filled on the next line.
    ExploreChallengeAdapter instance =
        newInstance(exploreChallengeItemOnClickListenerProvider.get());
    ExploreChallengeAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    return instance;
  }

  public static ExploreChallengeAdapter_Factory create(
      Provider<Function1<? super ChallengeModel, Unit>> exploreChallengeItemOnClickListenerProvider,
      Provider<ImageCache> imageCacheProvider) {
    return new ExploreChallengeAdapter_Factory(exploreChallengeItemOnClickListenerProvider, imageCacheProvider);
  }

  /**
   * Takes the callback directly, so a caller can build an adapter without any providers. The
   * returned adapter has no imageCache until someone injects it separately.
   */
  public static ExploreChallengeAdapter newInstance(
      Function1<? super ChallengeModel, Unit> exploreChallengeItemOnClickListener) {
    return new ExploreChallengeAdapter(exploreChallengeItemOnClickListener);
  }
}
