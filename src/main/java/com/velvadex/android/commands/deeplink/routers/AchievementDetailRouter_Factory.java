/*
 * Supplies AchievementDetailRouter instances to Dagger through one shared stateless factory
 * returned by create. get, provideInstance and newAchievementDetailRouter each build a new router,
 * which needs no dependencies.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class AchievementDetailRouter_Factory implements Factory<AchievementDetailRouter> {
  private static final AchievementDetailRouter_Factory INSTANCE = new AchievementDetailRouter_Factory();

  @Override
  public AchievementDetailRouter get() {
    return provideInstance();
  }

  public static AchievementDetailRouter provideInstance() {
    return new AchievementDetailRouter();
  }

  public static AchievementDetailRouter_Factory create() {
    return INSTANCE;
  }

  public static AchievementDetailRouter newAchievementDetailRouter() {
    return new AchievementDetailRouter();
  }
}
