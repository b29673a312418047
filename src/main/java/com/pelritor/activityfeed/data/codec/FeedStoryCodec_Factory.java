/*
 * Supplies FeedStoryCodec objects that need no dependencies; get delegates to newInstance, which
 * builds a new codec on every call.
 */
package com.pelritor.activityfeed.data.codec;

import unnamed.DependencyFactory;
import unnamed.FeedStoryCodecFactoryHolder;

public final class FeedStoryCodec_Factory implements DependencyFactory {
  @Override
  public FeedStoryCodec get() {
    return newInstance();
  }

  public static FeedStoryCodec_Factory create() {
    // Returns the factory stored in FeedStoryCodecFactoryHolder.INSTANCE instead of constructing a
    // new one.
    return FeedStoryCodecFactoryHolder.INSTANCE;
  }

  public static FeedStoryCodec newInstance() {
    return new FeedStoryCodec();
  }
}
