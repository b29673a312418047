package com.velvadex.android.user;

import dagger.internal.Factory;

/**
 * Shared stateless factory for UserPreferredLanguageHelper, which has no dependencies.
 */
public final class UserPreferredLanguageHelper_Factory implements Factory<UserPreferredLanguageHelper> {
  @Override
  public UserPreferredLanguageHelper get() {
    return newInstance();
  }

  public static UserPreferredLanguageHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPreferredLanguageHelper newInstance() {
    return new UserPreferredLanguageHelper();
  }

  /**
   * Holder idiom for creating the singleton lazily and thread-safely.
   */
  public static final class InstanceHolder {
    static final UserPreferredLanguageHelper_Factory INSTANCE = new UserPreferredLanguageHelper_Factory();

    private InstanceHolder() {
    }
  }
}
