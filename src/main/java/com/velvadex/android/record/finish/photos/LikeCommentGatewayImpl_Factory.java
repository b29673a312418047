/*
 * Builds LikeCommentGatewayImpl for Dagger from a provider of the like/comment helper: create
 * stores the provider, get resolves it and calls newInstance, and no instance is kept here, so
 * each get constructs a new gateway.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.activity.social.LikeCommentHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LikeCommentGatewayImpl_Factory implements Factory<LikeCommentGatewayImpl> {
  private final Provider<LikeCommentHelper> helperProvider;

  private LikeCommentGatewayImpl_Factory(Provider<LikeCommentHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public LikeCommentGatewayImpl get() {
    return newInstance(helperProvider.get());
  }

  public static LikeCommentGatewayImpl_Factory create(Provider<LikeCommentHelper> helperProvider) {
    return new LikeCommentGatewayImpl_Factory(helperProvider);
  }

  // Direct construction path that skips the provider, usable when a helper is already in hand.
  public static LikeCommentGatewayImpl newInstance(LikeCommentHelper helper) {
    return new LikeCommentGatewayImpl(helper);
  }
}
