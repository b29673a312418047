/*
 * Gives Dagger a way to build FeedCardTextFormatterImpl, which needs a Context, a
 * LikeCommentHelper and an ActivityTypeManagerHelper. The factory holds one provider per
 * dependency, and get() resolves all three in parameter order before delegating to newInstance().
 * The static newInstance() lets code that already has the objects skip the providers.
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedCardTextFormatterImpl_Factory implements Factory<FeedCardTextFormatterImpl> {
  private final ao9 contextProvider;

  private final ao9 likeCommentHelperProvider;

  private final ao9 activityTypeManagerHelperProvider;

  private FeedCardTextFormatterImpl_Factory(ao9 contextProvider,
      ao9 likeCommentHelperProvider,
      ao9 activityTypeManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public FeedCardTextFormatterImpl get() {
    // Every call resolves all three providers, even if a formatter was built before. The cost of
    // get() is therefore three provider lookups plus one constructor call.
    return newInstance((Context) contextProvider.get(), (LikeCommentHelper) likeCommentHelperProvider.get(), (ActivityTypeManagerHelper) activityTypeManagerHelperProvider.get());
  }

  public static FeedCardTextFormatterImpl_Factory create(ao9 contextProvider,
      ao9 likeCommentHelperProvider,
      ao9 activityTypeManagerHelperProvider) {
    return new FeedCardTextFormatterImpl_Factory(contextProvider, likeCommentHelperProvider, activityTypeManagerHelperProvider);
  }

  public static FeedCardTextFormatterImpl newInstance(Context context,
      LikeCommentHelper likeCommentHelper, ActivityTypeManagerHelper activityTypeManagerHelper) {
    return new FeedCardTextFormatterImpl(context, likeCommentHelper, activityTypeManagerHelper);
  }
}
