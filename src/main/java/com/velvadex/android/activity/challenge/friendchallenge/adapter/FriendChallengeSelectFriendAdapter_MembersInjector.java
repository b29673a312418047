/*
 * Fills the imageCache field of an existing FriendChallengeSelectFriendAdapter through Dagger's
 * MembersInjector contract. The constructor or create keeps one ImageCache provider, and each
 * injectMembers call reads that provider once and hands the value to injectImageCache.
 */
package com.velvadex.android.activity.challenge.friendchallenge.adapter;

import com.velvadex.android.common.ImageCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendChallengeSelectFriendAdapter_MembersInjector implements MembersInjector<FriendChallengeSelectFriendAdapter> {
  // Stored without a null check, so a null provider surfaces as a NullPointerException only when
  // injectMembers calls get().
  private final Provider<ImageCache> imageCacheProvider;

  public FriendChallengeSelectFriendAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<FriendChallengeSelectFriendAdapter> create(
      Provider<ImageCache> imageCacheProvider) {
    return new FriendChallengeSelectFriendAdapter_MembersInjector(imageCacheProvider);
  }

  @Override
  public void injectMembers(FriendChallengeSelectFriendAdapter instance) {
    injectImageCache(instance, imageCacheProvider.get());
  }

  // Assigns the field directly, so imageCache in the adapter must not be private; a null value is
  // stored as is.
  @InjectedFieldSignature("com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeSelectFriendAdapter.imageCache")
  public static void injectImageCache(FriendChallengeSelectFriendAdapter instance,
      ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
