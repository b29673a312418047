/*
 * Dagger factory for AwardImageResolver. create always hands out one shared factory instance,
 * while get, provideInstance and newAwardImageResolver each build a new resolver through the
 * no-argument constructor.
 */
package com.velvadex.android.activity.components;

import dagger.internal.Factory;

public final class AwardImageResolver_Factory implements Factory<AwardImageResolver> {
  private static final AwardImageResolver_Factory INSTANCE = new AwardImageResolver_Factory();

  @Override
  public AwardImageResolver get() {
    return provideInstance();
  }

  public static AwardImageResolver provideInstance() {
    return new AwardImageResolver();
  }

  public static AwardImageResolver_Factory create() {
    return INSTANCE;
  }

  public static AwardImageResolver newAwardImageResolver() {
    return new AwardImageResolver();
  }
}
