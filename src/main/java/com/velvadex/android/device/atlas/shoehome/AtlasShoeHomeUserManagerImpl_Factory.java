package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlasShoeHomeUserManagerImpl_Factory implements Factory<AtlasShoeHomeUserManagerImpl> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public AtlasShoeHomeUserManagerImpl_Factory(Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public AtlasShoeHomeUserManagerImpl get() {
    return newInstance(userManagerProvider.get(), rolloutManagerProvider.get());
  }

  public static AtlasShoeHomeUserManagerImpl_Factory create(Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new AtlasShoeHomeUserManagerImpl_Factory(userManagerProvider, rolloutManagerProvider);
  }

  public static AtlasShoeHomeUserManagerImpl newInstance(UserManager userManager,
      RolloutManager rolloutManager) {
    return new AtlasShoeHomeUserManagerImpl(userManager, rolloutManager);
  }
}
