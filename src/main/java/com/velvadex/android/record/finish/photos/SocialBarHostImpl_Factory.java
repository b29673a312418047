/*
 * Builds SocialBarHostImpl for Dagger from a UserManager provider; create stores the provider, and
 * each get resolves the user manager and constructs a new host through newInstance.
 */
package com.velvadex.android.record.finish.photos;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialBarHostImpl_Factory implements Factory<SocialBarHostImpl> {
  private final Provider<UserManager> userManagerProvider;

  private SocialBarHostImpl_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SocialBarHostImpl get() {
    return newInstance(userManagerProvider.get());
  }

  public static SocialBarHostImpl_Factory create(Provider<UserManager> userManagerProvider) {
    return new SocialBarHostImpl_Factory(userManagerProvider);
  }

  // Static entry for constructing the host with an explicit user manager, skipping provider
  // lookup.
  public static SocialBarHostImpl newInstance(UserManager userManager) {
    return new SocialBarHostImpl(userManager);
  }
}
