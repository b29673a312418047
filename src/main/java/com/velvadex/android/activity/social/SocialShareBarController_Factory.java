/*
 * Builds ready-to-use SocialShareBarController instances for Dagger's Factory interface.
 * provideInstance calls the no-argument constructor and then fills its three fields through
 * SocialShareBarController_MembersInjector. SocialManager and the analytics helper are resolved
 * once per instance. The SocialShareProcess provider itself is injected, which defers that lookup
 * until a share button is clicked.
 */
package com.velvadex.android.activity.social;

import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialShareProcess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialShareBarController_Factory implements Factory<SocialShareBarController> {
  private final Provider<SocialShareProcess> socialShareHelperProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<SocialShareBarAnalyticsHelper> analyticsHelperProvider;

  public SocialShareBarController_Factory(
      Provider<SocialShareProcess> socialShareHelperProvider, 
      Provider<SocialManager> socialManagerProvider, 
      Provider<SocialShareBarAnalyticsHelper> analyticsHelperProvider) {  
    this.socialShareHelperProvider = socialShareHelperProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SocialShareBarController get() {
    // Each get() builds a new controller; nothing is cached here.
    return provideInstance(socialShareHelperProvider, socialManagerProvider, analyticsHelperProvider);
  }

  public static SocialShareBarController provideInstance(
      Provider<SocialShareProcess> socialShareHelperProvider, 
      Provider<SocialManager> socialManagerProvider, 
      Provider<SocialShareBarAnalyticsHelper> analyticsHelperProvider) {
    SocialShareBarController instance = new SocialShareBarController();
    // The provider is passed without calling get(), matching the field's Provider type, so no
    // SocialShareProcess exists until the first click.
    SocialShareBarController_MembersInjector.injectSocialShareHelper(instance, socialShareHelperProvider);
    SocialShareBarController_MembersInjector.injectSocialManager(instance, socialManagerProvider.get());
    SocialShareBarController_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  public static SocialShareBarController_Factory create(
      Provider<SocialShareProcess> socialShareHelperProvider, 
      Provider<SocialManager> socialManagerProvider, 
      Provider<SocialShareBarAnalyticsHelper> analyticsHelperProvider) {
    return new SocialShareBarController_Factory(socialShareHelperProvider, socialManagerProvider, analyticsHelperProvider);
  }

  /**
   * Returns an instance with no fields injected. Its socialManager is still null, so
   * setSocialShareBar would fail in init until injection is done.
   */
  public static SocialShareBarController newSocialShareBarController() {
    return new SocialShareBarController();
  }
}
