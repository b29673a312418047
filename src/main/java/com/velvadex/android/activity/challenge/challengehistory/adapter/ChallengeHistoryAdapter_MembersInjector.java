/*
 * Sets the imageCache field on a ChallengeHistoryAdapter that already exists, using a Provider of
 * ImageCache. Each call to injectMembers asks the provider for a value and hands it to the static
 * injectImageCache. Code that already holds an ImageCache can call injectImageCache directly and
 * skip the provider.
 */
package com.velvadex.android.activity.challenge.challengehistory.adapter;

import com.velvadex.android.common.ImageCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeHistoryAdapter_MembersInjector implements MembersInjector<ChallengeHistoryAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  public ChallengeHistoryAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<ChallengeHistoryAdapter> create(
      Provider<ImageCache> imageCacheProvider) {
    return new ChallengeHistoryAdapter_MembersInjector(imageCacheProvider);
  }

  @Override
  public void injectMembers(ChallengeHistoryAdapter instance) {
    injectImageCache(instance, imageCacheProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter.imageCache")
  public static void injectImageCache(ChallengeHistoryAdapter instance, ImageCache imageCache) {
    // Plain field assignment with no null check, so a null cache is stored unchanged. The field
    // must be visible from this package for the assignment to compile.
    instance.imageCache = imageCache;
  }
}
