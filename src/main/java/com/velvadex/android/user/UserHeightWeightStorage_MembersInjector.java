package com.velvadex.android.user;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the application context of an existing height and weight storage.
 */
public final class UserHeightWeightStorage_MembersInjector implements MembersInjector<UserHeightWeightStorage> {
  private final Provider<Context> contextProvider;

  private UserHeightWeightStorage_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UserHeightWeightStorage> create(Provider<Context> contextProvider) {
    return new UserHeightWeightStorage_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(UserHeightWeightStorage instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(UserHeightWeightStorage instance, Context context) {
    instance.context = context;
  }
}
