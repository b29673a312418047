/*
 * Creates a RolloutOverridePreferences for Dagger by passing a Context from the stored provider to
 * its constructor.
 */
package com.velvadex.android.rollout;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RolloutOverridePreferences_Factory implements Factory<RolloutOverridePreferences> {
  private final Provider<Context> contextProvider;

  private RolloutOverridePreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RolloutOverridePreferences get() {
    // Fetches a Context on every call and constructs a new RolloutOverridePreferences each time.
    return newInstance(contextProvider.get());
  }

  public static RolloutOverridePreferences_Factory create(Provider<Context> contextProvider) {
    return new RolloutOverridePreferences_Factory(contextProvider);
  }

  public static RolloutOverridePreferences newInstance(Context context) {
    return new RolloutOverridePreferences(context);
  }
}
