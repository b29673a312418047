/*
 * Produces FeedCommentFormatterImpl from a Context and a ModerationHelper. Both come from
 * providers stored at create() time. On every get() they are fetched, context first, and passed to
 * the constructor through newInstance().
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import com.velvadex.android.activity.feed.ModerationHelper;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedCommentFormatterImpl_Factory implements Factory<FeedCommentFormatterImpl> {
  private final ao9 contextProvider;

  private final ao9 moderationHelperProvider;

  private FeedCommentFormatterImpl_Factory(ao9 contextProvider,
      ao9 moderationHelperProvider) {
    this.contextProvider = contextProvider;
    this.moderationHelperProvider = moderationHelperProvider;
  }

  @Override
  public FeedCommentFormatterImpl get() {
    return newInstance((Context) contextProvider.get(), (ModerationHelper) moderationHelperProvider.get());
  }

  public static FeedCommentFormatterImpl_Factory create(ao9 contextProvider,
      ao9 moderationHelperProvider) {
    return new FeedCommentFormatterImpl_Factory(contextProvider, moderationHelperProvider);
  }

  /**
   * This static path needs no factory instance. get() uses it too, so a change to the constructor
   * must be mirrored here and in the casts in get().
   */
  public static FeedCommentFormatterImpl newInstance(Context context,
      ModerationHelper moderationHelper) {
    return new FeedCommentFormatterImpl(context, moderationHelper);
  }
}
