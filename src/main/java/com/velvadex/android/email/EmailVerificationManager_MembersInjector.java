/*
 * Sets the seven injected fields of an existing EmailVerificationManager in one of two ways.
 * injectMembers sets them all at once from stored providers, and the static setters, which the
 * factory calls, set them one at a time. Both paths write the manager's package-visible fields
 * directly, which works because this class is in the same package. Injection replaces any value
 * already in a field and leaves the lazily loaded preferences untouched.
 */
package com.velvadex.android.email;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.identity.sdk.UacfUserIdentitySdk;

/**
 * Dagger MembersInjector, for filling the fields of a manager that already exists.
 */
public final class EmailVerificationManager_MembersInjector implements MembersInjector<EmailVerificationManager> {
  /**
   * Providers are stored once and queried on every injectMembers call.
   */
  private final Provider<Context> contextProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UacfUserIdentitySdk> userIdentitySdkProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;
  private final Provider<ConfigurationManager> configurationManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<SupportManager> supportManagerProvider;
  
  /**
   * Private, so instances come only from create.
   */
  private EmailVerificationManager_MembersInjector(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<UacfUserIdentitySdk> userIdentitySdkProvider, Provider<RolloutManager> rolloutManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SupportManager> supportManagerProvider) {  
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.userIdentitySdkProvider = userIdentitySdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
  }

  /**
   * Overwrites all seven fields in a fixed order; whatever a provider returns, including null, is
   * assigned unchanged.
   */
  @Override
  public void injectMembers(EmailVerificationManager instance) {  
    // The context must be set before the manager first reads its preferences, because that lookup
    // uses this field.
    instance.context = contextProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.userIdentitySdk = userIdentitySdkProvider.get();
    instance.rolloutManager = rolloutManagerProvider.get();
    instance.configurationManager = configurationManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.supportManager = supportManagerProvider.get();
  }

  /**
   * Static entry point that returns the interface type and takes the providers in field order.
   */
  public static MembersInjector<EmailVerificationManager> create(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<UacfUserIdentitySdk> userIdentitySdkProvider, Provider<RolloutManager> rolloutManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SupportManager> supportManagerProvider) {  
    return new EmailVerificationManager_MembersInjector(contextProvider, userManagerProvider, userIdentitySdkProvider, rolloutManagerProvider, configurationManagerProvider, analyticsManagerProvider, supportManagerProvider);
  }

  /**
   * The static setters skip the providers and assign the given value, which lets the factory
   * inject right after newInstance.
   */
  public static void injectAnalyticsManager(EmailVerificationManager instance, AnalyticsManager analyticsManager) {  
    instance.analyticsManager = analyticsManager;
  }

  /**
   * This configuration supplies the hour and launch intervals read by the popup check.
   */
  public static void injectConfigurationManager(EmailVerificationManager instance, ConfigurationManager configurationManager) {  
    instance.configurationManager = configurationManager;
  }

  /**
   * This context opens the preferences file on first use; replacing it after that first use does
   * not change the cached preferences.
   */
  public static void injectContext(EmailVerificationManager instance, Context context) {  
    instance.context = context;
  }

  public static void injectRolloutManager(EmailVerificationManager instance, RolloutManager rolloutManager) {  
    instance.rolloutManager = rolloutManager;
  }

  public static void injectSupportManager(EmailVerificationManager instance, SupportManager supportManager) {  
    instance.supportManager = supportManager;
  }

  /**
   * This SDK supplies the cached user whose email flag decides verification.
   */
  public static void injectUserIdentitySdk(EmailVerificationManager instance, UacfUserIdentitySdk userIdentitySdk) {  
    instance.userIdentitySdk = userIdentitySdk;
  }

  public static void injectUserManager(EmailVerificationManager instance, UserManager userManager) {  
    instance.userManager = userManager;
  }
}
