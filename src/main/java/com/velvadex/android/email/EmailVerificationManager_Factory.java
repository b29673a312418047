/*
 * Builds EmailVerificationManager instances for the dependency graph. get creates an object
 * through the empty constructor. It then fills the seven injected fields, taking one value from
 * each stored provider and setting it through the members injector's static setters. The providers
 * are captured once in create and read again on every get, so each call builds a new object.
 */
package com.velvadex.android.email;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.identity.sdk.UacfUserIdentitySdk;

/**
 * Implements Dagger's Factory so the graph can call get whenever the manager is needed.
 */
public final class EmailVerificationManager_Factory implements Factory<EmailVerificationManager> {
  /**
   * There is one provider per injected field of the manager.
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
  private EmailVerificationManager_Factory(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<UacfUserIdentitySdk> userIdentitySdkProvider, Provider<RolloutManager> rolloutManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SupportManager> supportManagerProvider) {  
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.userIdentitySdkProvider = userIdentitySdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
  }

  @Override
  public EmailVerificationManager get() {  
    // The object starts with every injected field null; the fields must be set before any manager
    // method that uses the context or identity SDK runs.
    EmailVerificationManager instance = newInstance();
    // Each dependency is fetched from its provider at this moment, and the manager keeps whatever
    // the provider returns now.
    EmailVerificationManager_MembersInjector.injectContext(instance, contextProvider.get());
    EmailVerificationManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    EmailVerificationManager_MembersInjector.injectUserIdentitySdk(instance, userIdentitySdkProvider.get());
    EmailVerificationManager_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    EmailVerificationManager_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    EmailVerificationManager_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    EmailVerificationManager_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the seven providers in the same order as the fields.
   */
  public static EmailVerificationManager_Factory create(Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<UacfUserIdentitySdk> userIdentitySdkProvider, Provider<RolloutManager> rolloutManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SupportManager> supportManagerProvider) {  
    return new EmailVerificationManager_Factory(contextProvider, userManagerProvider, userIdentitySdkProvider, rolloutManagerProvider, configurationManagerProvider, analyticsManagerProvider, supportManagerProvider);
  }

  /**
   * Constructs without dependencies; a caller that uses this directly must set the fields itself,
   * for example through the members injector.
   */
  public static EmailVerificationManager newInstance() {  
    return new EmailVerificationManager();
  }
}
