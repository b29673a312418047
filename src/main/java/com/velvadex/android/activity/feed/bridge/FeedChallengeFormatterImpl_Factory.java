/*
 * Builds FeedChallengeFormatterImpl from a Context plus distance, duration and calories
 * formatters. create() captures four providers. get() reads them in the order context, distance,
 * duration, calories, casts each to its parameter type and passes them to newInstance(), which
 * calls the constructor.
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedChallengeFormatterImpl_Factory implements Factory<FeedChallengeFormatterImpl> {
  private final ao9 contextProvider;

  private final ao9 distanceFormatProvider;

  private final ao9 durationFormatProvider;

  private final ao9 caloriesFormatProvider;

  /**
   * The constructor is private so that instances come only from create(). The four providers are
   * stored unchanged and never replaced, because the fields are final.
   */
  private FeedChallengeFormatterImpl_Factory(ao9 contextProvider,
      ao9 distanceFormatProvider,
      ao9 durationFormatProvider,
      ao9 caloriesFormatProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
  }

  @Override
  public FeedChallengeFormatterImpl get() {
    return newInstance((Context) contextProvider.get(), (DistanceFormat) distanceFormatProvider.get(), (DurationFormat) durationFormatProvider.get(), (CaloriesFormat) caloriesFormatProvider.get());
  }

  public static FeedChallengeFormatterImpl_Factory create(ao9 contextProvider,
      ao9 distanceFormatProvider,
      ao9 durationFormatProvider,
      ao9 caloriesFormatProvider) {
    return new FeedChallengeFormatterImpl_Factory(contextProvider, distanceFormatProvider, durationFormatProvider, caloriesFormatProvider);
  }

  /**
   * Swapped arguments here fail to compile, because the three formats differ in type. Swapping the
   * providers in create() does compile, since they share one type, and only fails when get() casts
   * them.
   */
  public static FeedChallengeFormatterImpl newInstance(Context context,
      DistanceFormat distanceFormat, DurationFormat durationFormat, CaloriesFormat caloriesFormat) {
    return new FeedChallengeFormatterImpl(context, distanceFormat, durationFormat, caloriesFormat);
  }
}
