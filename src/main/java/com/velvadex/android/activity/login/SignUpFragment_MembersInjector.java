/*
 * Fills a SignUpFragment's dependency fields from sixteen Dagger providers that are handed over
 * once, when the injector is built. injectMembers first sets the six fields that belong to the
 * base fragment through BaseFragment_MembersInjector. It then sets the fragment's own ten fields
 * through this class's static setters. Each of those setters writes one field straight on the
 * instance, so those fields must be visible from this package. The cloud-messaging entry is the
 * one exception: the fragment gets the Provider itself rather than an object resolved from it.
 */
package com.velvadex.android.activity.login;

import com.velvadex.android.activity.format.EmailFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.registration.UserCreateProcessManager;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are only stored, never resolved, until injectMembers runs. So building an injector
 * creates none of the dependencies.
 */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  /**
   * The first six providers supply fields declared on the base fragment. The other ten supply
   * SignUpFragment's own fields.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<UserCreateProcessManager> userCreateProcessManagerProvider;

  private final Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmailFormat> emailFormatProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * The constructor only keeps the references and calls no get(). A provider that cannot build its
   * object fails at injection time, not here.
   */
  public SignUpFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<UserCreateProcessManager> userCreateProcessManagerProvider,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider,
      Provider<UserManager> userManagerProvider, Provider<EmailFormat> emailFormatProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userPreferredLanguageHelperProvider = userPreferredLanguageHelperProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.userCreationAndLoginHelperProvider = userCreationAndLoginHelperProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.userCreateProcessManagerProvider = userCreateProcessManagerProvider;
    this.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
    this.userManagerProvider = userManagerProvider;
    this.emailFormatProvider = emailFormatProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  /**
   * The parameters match the constructor one for one. Every Provider has a different type
   * argument, so passing two of them in the wrong order does not compile.
   */
  public static MembersInjector<SignUpFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<UserCreateProcessManager> userCreateProcessManagerProvider,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider,
      Provider<UserManager> userManagerProvider, Provider<EmailFormat> emailFormatProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new SignUpFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, userPreferredLanguageHelperProvider, socialManagerProvider, uaExceptionHandlerProvider, userCreationAndLoginHelperProvider, dataPrivacyConsentsManagerProvider, userCreateProcessManagerProvider, gcmRegisterTaskProvider, userManagerProvider, emailFormatProvider, userCreationModelManagerProvider);
  }

  /**
   * Each call resolves every provider except the cloud-messaging one once, through get(). Whether
   * repeated injections receive the same object or a fresh one is decided by each provider's
   * binding, not here. Base-class fields are set before the subclass fields.
   */
  @Override
  public void injectMembers(SignUpFragment instance) {
    // The base-fragment fields are assigned through the base class's own injector, so this class
    // does not repeat that class's assignments.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectUserPreferredLanguageHelper(instance, userPreferredLanguageHelperProvider.get());
    injectSocialManager(instance, socialManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelperProvider.get());
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    injectUserCreateProcessManager(instance, userCreateProcessManagerProvider.get());
    // The Provider is handed over unresolved, so no CloudMessagingRegisterTask is created during
    // injection. The fragment calls get() itself whenever it needs a task, possibly more than
    // once.
    injectGcmRegisterTaskProvider(instance, gcmRegisterTaskProvider);
    injectUserManager(instance, userManagerProvider.get());
    injectEmailFormat(instance, emailFormatProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  /**
   * These static setters each assign a single field with no checks. A null argument is stored as
   * null, and calling one twice simply overwrites the field.
   */
  public static void injectUserPreferredLanguageHelper(SignUpFragment instance,
      UserPreferredLanguageHelper userPreferredLanguageHelper) {
    instance.userPreferredLanguageHelper = userPreferredLanguageHelper;
  }

  public static void injectSocialManager(SignUpFragment instance, SocialManager socialManager) {
    instance.socialManager = socialManager;
  }

  public static void injectUaExceptionHandler(SignUpFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  public static void injectUserCreationAndLoginHelper(SignUpFragment instance,
      UserCreationAndLoginHelper userCreationAndLoginHelper) {
    instance.userCreationAndLoginHelper = userCreationAndLoginHelper;
  }

  public static void injectDataPrivacyConsentsManager(SignUpFragment instance,
      DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }

  public static void injectUserCreateProcessManager(SignUpFragment instance,
      UserCreateProcessManager userCreateProcessManager) {
    instance.userCreateProcessManager = userCreateProcessManager;
  }

  /**
   * Unlike the other setters, this one stores the Provider rather than an object. The fragment's
   * field therefore has the Provider type.
   */
  public static void injectGcmRegisterTaskProvider(SignUpFragment instance,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider) {
    instance.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
  }

  public static void injectUserManager(SignUpFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEmailFormat(SignUpFragment instance, EmailFormat emailFormat) {
    instance.emailFormat = emailFormat;
  }

  /**
   * This is the last assignment made by injectMembers. After it returns, every one of the sixteen
   * fields has been set.
   */
  public static void injectUserCreationModelManager(SignUpFragment instance,
      UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }
}
