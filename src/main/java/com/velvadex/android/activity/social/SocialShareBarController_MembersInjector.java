/*
 * Sets the three injected fields of an existing SocialShareBarController through Dagger's
 * MembersInjector interface. injectMembers resolves SocialManager and the analytics helper with
 * get() on every call. The SocialShareProcess provider is stored without being resolved. The
 * static setters are also used by SocialShareBarController_Factory, so both paths assign the
 * fields the same way.
 */
package com.velvadex.android.activity.social;

import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialShareProcess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialShareBarController_MembersInjector implements MembersInjector<SocialShareBarController> {
  private final Provider<SocialShareProcess> socialShareHelperProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<SocialShareBarAnalyticsHelper> analyticsHelperProvider;

  public SocialShareBarController_MembersInjector(
      Provider<SocialShareProcess> socialShareHelperProvider, 
      Provider<SocialManager> socialManagerProvider, 
      Provider<SocialShareBarAnalyticsHelper> analyticsHelperProvider) {  
    this.socialShareHelperProvider = socialShareHelperProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<SocialShareBarController> create(
      Provider<SocialShareProcess> socialShareHelperProvider, 
      Provider<SocialManager> socialManagerProvider, 
      Provider<SocialShareBarAnalyticsHelper> analyticsHelperProvider) {
    return new SocialShareBarController_MembersInjector(socialShareHelperProvider, socialManagerProvider, analyticsHelperProvider);
  }

  /**
   * The three fields are written in a fixed order. If a get() throws, any field already written
   * keeps its new value.
   */
  @Override
  public void injectMembers(SocialShareBarController instance) {
    // The Provider object is stored rather than its value, so the controller calls get() at click
    // time.
    injectSocialShareHelper(instance, socialShareHelperProvider);
    injectSocialManager(instance, socialManagerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * The setters assign directly with no null check, and they replace any earlier value.
   */
  public static void injectSocialShareHelper(SocialShareBarController instance,
      Provider<SocialShareProcess> socialShareHelper) {
    instance.socialShareHelper = socialShareHelper;
  }

  public static void injectSocialManager(SocialShareBarController instance,
      SocialManager socialManager) {
    instance.socialManager = socialManager;
  }

  public static void injectAnalyticsHelper(SocialShareBarController instance,
      SocialShareBarAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
