/*
 * Factory for FeedChromeImpl, which takes only an application Context. get() reads the single
 * provider and constructs a new instance each time.
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedChromeImpl_Factory implements Factory<FeedChromeImpl> {
  private final ao9 appContextProvider;

  private FeedChromeImpl_Factory(ao9 appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FeedChromeImpl get() {
    // A provider that returns a non-Context object throws ClassCastException at this cast.
    return newInstance((Context) appContextProvider.get());
  }

  public static FeedChromeImpl_Factory create(ao9 appContextProvider) {
    return new FeedChromeImpl_Factory(appContextProvider);
  }

  public static FeedChromeImpl newInstance(Context appContext) {
    return new FeedChromeImpl(appContext);
  }
}
