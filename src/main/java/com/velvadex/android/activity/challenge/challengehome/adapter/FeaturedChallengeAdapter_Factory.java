/*
 * Produces FeaturedChallengeAdapter objects by calling the constructor with a click callback and
 * then filling imageCache. The field is set via FeaturedChallengeAdapter_MembersInjector's static
 * setter. Every get call takes one fresh value from each of the two stored Providers. Whether
 * adapters end up sharing the same callback or cache is therefore decided by those providers, not
 * by this factory.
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
public final class FeaturedChallengeAdapter_Factory implements Factory<FeaturedChallengeAdapter> {
  private final Provider<Function1<? super ChallengeModel, Unit>> featuredChallengeItemOnClickListenerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  public FeaturedChallengeAdapter_Factory(
      Provider<Function1<? super ChallengeModel, Unit>> featuredChallengeItemOnClickListenerProvider,
      Provider<ImageCache> imageCacheProvider) {
    this.featuredChallengeItemOnClickListenerProvider = featuredChallengeItemOnClickListenerProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public FeaturedChallengeAdapter get() {
    // Construction comes first because the field can only be written on an existing object. Until
    // the following line runs, imageCache holds its default value, so the adapter's constructor
    // cannot use it.
    FeaturedChallengeAdapter instance =
        newInstance(featuredChallengeItemOnClickListenerProvider.get());
    FeaturedChallengeAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    return instance;
  }

  public static FeaturedChallengeAdapter_Factory create(
      Provider<Function1<? super ChallengeModel, Unit>> featuredChallengeItemOnClickListenerProvider,
      Provider<ImageCache> imageCacheProvider) {
    return new FeaturedChallengeAdapter_Factory(featuredChallengeItemOnClickListenerProvider, imageCacheProvider);
  }

  /**
   * Builds the adapter from a callback the caller supplies, with no providers involved. imageCache
   * stays unset on the result unless it is injected afterwards.
   */
  public static FeaturedChallengeAdapter newInstance(
      Function1<? super ChallengeModel, Unit> featuredChallengeItemOnClickListener) {
    return new FeaturedChallengeAdapter(featuredChallengeItemOnClickListener);
  }
}
