package com.velvadex.android.user;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the height and weight storage and injects the application context into it.
 */
public final class UserHeightWeightStorage_Factory implements Factory<UserHeightWeightStorage> {
  private final Provider<Context> contextProvider;

  private UserHeightWeightStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserHeightWeightStorage get() {
    UserHeightWeightStorage instance = newInstance();
    UserHeightWeightStorage_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static UserHeightWeightStorage_Factory create(Provider<Context> contextProvider) {
    return new UserHeightWeightStorage_Factory(contextProvider);
  }

  public static UserHeightWeightStorage newInstance() {
    return new UserHeightWeightStorage();
  }
}
