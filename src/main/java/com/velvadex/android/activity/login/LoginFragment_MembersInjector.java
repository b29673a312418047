/*
 * Fills a LoginFragment's injected fields from fourteen Providers that are stored when the
 * injector is built. create and the constructor only keep the providers. injectMembers then sets
 * the six BaseFragment fields through BaseFragment_MembersInjector, and after them the fragment's
 * own fields, each with the result of one get() call. Two providers, for UserLoginProcess and
 * CloudMessagingRegisterTask, are handed over without being resolved, so the fragment decides when
 * and how often to obtain those objects. The static inject methods assign fragment fields
 * directly, so those fields must be visible from this package.
 */
package com.velvadex.android.activity.login;

import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Each field holds a provider, not a resolved object, so every injectMembers call asks it again;
   * whether that gives a shared or a new object depends on the binding behind it.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<UserLoginProcess> userLoginProcessProvider;

  private final Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider;

  private final Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * Only stores the providers and resolves nothing, so building the injector has no cost and no
   * side effects on the dependencies.
   */
  public LoginFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserLoginProcess> userLoginProcessProvider,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider,
      Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.userLoginProcessProvider = userLoginProcessProvider;
    this.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
    this.userCreationAndLoginHelperProvider = userCreationAndLoginHelperProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.gymWorkoutsPreferencesProvider = gymWorkoutsPreferencesProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same positional order;
   * adding a dependency means adding it to both parameter lists and to the call below.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserLoginProcess> userLoginProcessProvider,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider,
      Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new LoginFragment_MembersInjector(
        appContextProvider,
        analyticsProvider,
        appConfigProvider,
        eventBusProvider,
        progressControllerProvider,
        bellIconManagerProvider,
        socialManagerProvider,
        premiumManagerProvider,
        uaExceptionHandlerProvider,
        userLoginProcessProvider,
        gcmRegisterTaskProvider,
        userCreationAndLoginHelperProvider,
        inputMethodManagerProvider,
        gymWorkoutsPreferencesProvider);
  }

  /**
   * Base-class fields are written before subclass fields, so by the time the
   * LoginFragment-specific setters run, the app context, analytics, config, event bus, progress
   * controller and bell icon manager are already in place.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    // Each get() here runs once per injectMembers call, so injecting two fragments asks every
    // provider twice.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(
        instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectSocialManager(instance, socialManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    // The provider itself is stored rather than a result of get(), so no UserLoginProcess exists
    // until the fragment asks for one.
    injectUserLoginProcessProvider(instance, userLoginProcessProvider);
    // Same as the login process: the fragment receives the provider and calls get() only when it
    // needs a registration task.
    injectGcmRegisterTaskProvider(instance, gcmRegisterTaskProvider);
    injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelperProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
  }

  /**
   * Direct field write with no null check; whatever the provider returned, null included, ends up
   * in the fragment.
   */
  public static void injectSocialManager(LoginFragment instance, SocialManager socialManager) {
    instance.socialManager = socialManager;
  }

  public static void injectPremiumManager(LoginFragment instance, PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectUaExceptionHandler(
      LoginFragment instance, UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  /**
   * Takes a Provider rather than an instance, matching the fragment field's type, so injectMembers
   * passes the stored provider straight through.
   */
  public static void injectUserLoginProcessProvider(
      LoginFragment instance, Provider<UserLoginProcess> userLoginProcessProvider) {
    instance.userLoginProcessProvider = userLoginProcessProvider;
  }

  public static void injectGcmRegisterTaskProvider(
      LoginFragment instance, Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider) {
    instance.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
  }

  /**
   * Plain field assignment; the helper is resolved once in injectMembers, unlike the two
   * provider-typed fields.
   */
  public static void injectUserCreationAndLoginHelper(
      LoginFragment instance, UserCreationAndLoginHelper userCreationAndLoginHelper) {
    instance.userCreationAndLoginHelper = userCreationAndLoginHelper;
  }

  /**
   * The InputMethodManager comes from the binding graph rather than from the fragment's own
   * context lookup.
   */
  public static void injectInputMethodManager(
      LoginFragment instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectGymWorkoutsPreferences(
      LoginFragment instance, GymWorkoutsPreferences gymWorkoutsPreferences) {
    instance.gymWorkoutsPreferences = gymWorkoutsPreferences;
  }
}
