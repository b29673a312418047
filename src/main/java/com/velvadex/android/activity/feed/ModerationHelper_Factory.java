/*
 * Provides ModerationHelper instances for Dagger; the factory has no dependencies, so one shared
 * factory object serves every request, while each get builds a new helper.
 */
package com.velvadex.android.activity.feed;

import dagger.internal.Factory;

public final class ModerationHelper_Factory implements Factory<ModerationHelper> {
  private static final ModerationHelper_Factory INSTANCE = new ModerationHelper_Factory();

  @Override
  public ModerationHelper get() {
    return provideInstance();
  }

  public static ModerationHelper provideInstance() {
    return new ModerationHelper();
  }

  public static ModerationHelper_Factory create() {
    return INSTANCE;
  }

  public static ModerationHelper newModerationHelper() {
    return new ModerationHelper();
  }
}
