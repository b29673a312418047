/*
 * Fills the injectable fields of a HostActivity using Dagger, from thirty-six providers. The
 * static create factory takes one Provider per dependency and passes them to the private
 * constructor, which stores them unchanged without resolving anything. When injectMembers runs on
 * an activity, it calls get on each provider in a fixed order. It hands each result to the
 * matching static inject method, which writes it straight into a field of that activity. The
 * static inject methods can also be called alone, so a caller can set one field without building
 * the whole injector.
 */
package com.velvadex.android.activity.core;

import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsToolController;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.analytics.SessionStartedManager;
import com.velvadex.android.analytics.appsflyer.AppsFlyerDeepLinkRouter;
import com.velvadex.android.analytics.appsflyer.AppsFlyerManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.ExternalDeepLinkHandler;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.navigation.AppNavigationController;
import com.velvadex.android.navigation.NavigationActivityTracker;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.SubscriptionMessagingCoordinator;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.voice.FormCoachingOverlayController;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.studio.data.LocationDataEmitter;

/**
 * Implements Dagger's MembersInjector contract for HostActivity. The object keeps only provider
 * references and holds no activity state. One injector can therefore serve many activities, and
 * each call writes only into the instance passed to it.
 */
public final class HostActivity_MembersInjector implements MembersInjector<HostActivity> {
    /**
     * Every provider field is final and assigned once, in the constructor. No get call happens
     * until injectMembers runs, and each injectMembers call asks every provider again, so nothing
     * is cached here between activities.
     */
    private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

    private final Provider<AppConfig> appConfigProvider;

    /**
     * Handled exactly like the app's own types: the value comes from whatever binding backs this
     * provider, and this class does not look the platform service up itself.
     */
    private final Provider<InputMethodManager> inputMethodManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<ExternalDeepLinkHandler> externalDeepLinkHandlerProvider;

    private final Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<NavigationHelper> navigationHelperProvider;

    private final Provider<MfpApiManager> mfpApiManagerProvider;

    private final Provider<PremiumManager> premiumManagerProvider;

    private final Provider<PremiumProductHelper> premiumProductHelperProvider;

    private final Provider<GoogleBillingHelper> googleBillingHelperProvider;

    private final Provider<SubscriptionMessagingCoordinator> subscriptionMessagingCoordinatorProvider;

    private final Provider<SupportManager> supportManagerProvider;

    private final Provider<EcommManager> ecommManagerProvider;

    private final Provider<AnalyticsToolController> analyticsToolControllerProvider;

    private final Provider<FormCoachingOverlayController> formCoachingOverlayControllerProvider;

    private final Provider<SessionStartedManager> sessionStartedManagerProvider;

    /**
     * ExternalActivityLaunchManager has no import because it lives in this class's own package,
     * the same package as HostActivity.
     */
    private final Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

    private final Provider<AnalyticsLogHarness> analyticsLogHarnessProvider;

    private final Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

    private final Provider<AuthenticationManager> authenticationManagerProvider;

    private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

    private final Provider<BranchManager> branchManagerProvider;

    private final Provider<AppsFlyerDeepLinkRouter> appsFlyerDeepLinkRouterProvider;

    private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

    private final Provider<RecordTimer> recordTimerProvider;

    /**
     * Field order follows constructor order, not the alphabetical order of the setters below;
     * injectMembers uses the same order, so this list shows the sequence in which dependencies are
     * resolved.
     */
    private final Provider<PermissionsManager> permissionsManagerProvider;

    private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

    private final Provider<RolloutManager> rolloutManagerProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;

    /**
     * The value is typed AuthConsumer but named logoutConsumer. That name runs through the create
     * parameter, the constructor, the injectLogoutConsumer setter and the HostActivity field it
     * writes, so renaming it means changing all of them together.
     */
    private final Provider<AuthConsumer> logoutConsumerProvider;

    private final Provider<CoreAppDataConsumer> coreAppDataConsumerProvider;

    /**
     * The io.uacf types come from outside the app's packages but follow the same path: the
     * provider is stored here and resolved only inside injectMembers.
     */
    private final Provider<LocationDataEmitter> locationDataEmitterProvider;

    private final Provider<AppNavigationController> appNavigationControllerProvider;

    /**
     * Last of the thirty-six fields. A new dependency needs a matching field, a constructor
     * parameter and assignment, a create parameter and forwarded argument, a static setter, and a
     * line in injectMembers; skipping any one leaves the activity field unset or the code
     * uncompiled.
     */
    private final Provider<NavigationActivityTracker> navigationActivityTrackerProvider;

    /**
     * Private, so create is the only way to get an instance. The parameters follow the field
     * order. The compiler checks the positional call in create because every Provider here has a
     * distinct type argument.
     */
    private HostActivity_MembersInjector(Provider<ApplicationLifecycle> applicationLifecycleProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<InputMethodManager> inputMethodManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<ExternalDeepLinkHandler> externalDeepLinkHandlerProvider,
            Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<NavigationHelper> navigationHelperProvider,
            Provider<MfpApiManager> mfpApiManagerProvider,
            Provider<PremiumManager> premiumManagerProvider,
            Provider<PremiumProductHelper> premiumProductHelperProvider,
            Provider<GoogleBillingHelper> googleBillingHelperProvider,
            Provider<SubscriptionMessagingCoordinator> subscriptionMessagingCoordinatorProvider,
            Provider<SupportManager> supportManagerProvider,
            Provider<EcommManager> ecommManagerProvider,
            Provider<AnalyticsToolController> analyticsToolControllerProvider,
            Provider<FormCoachingOverlayController> formCoachingOverlayControllerProvider,
            Provider<SessionStartedManager> sessionStartedManagerProvider,
            Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
            Provider<AnalyticsLogHarness> analyticsLogHarnessProvider,
            Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
            Provider<AuthenticationManager> authenticationManagerProvider,
            Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
            Provider<BranchManager> branchManagerProvider,
            Provider<AppsFlyerDeepLinkRouter> appsFlyerDeepLinkRouterProvider,
            Provider<AppsFlyerManager> appsFlyerManagerProvider,
            Provider<RecordTimer> recordTimerProvider,
            Provider<PermissionsManager> permissionsManagerProvider,
            Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
            Provider<RolloutManager> rolloutManagerProvider,
            Provider<ConfigurationManager> configurationManagerProvider,
            Provider<AuthConsumer> logoutConsumerProvider,
            Provider<CoreAppDataConsumer> coreAppDataConsumerProvider,
            Provider<LocationDataEmitter> locationDataEmitterProvider,
            Provider<AppNavigationController> appNavigationControllerProvider,
            Provider<NavigationActivityTracker> navigationActivityTrackerProvider) {
        // Plain stores with no null checks. A null provider is accepted here and fails only later,
        // with a NullPointerException, when injectMembers calls get on it.
        this.applicationLifecycleProvider = applicationLifecycleProvider;
        this.appConfigProvider = appConfigProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.externalDeepLinkHandlerProvider = externalDeepLinkHandlerProvider;
        this.internalDeepLinkHandlerProvider = internalDeepLinkHandlerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.mfpApiManagerProvider = mfpApiManagerProvider;
        this.premiumManagerProvider = premiumManagerProvider;
        this.premiumProductHelperProvider = premiumProductHelperProvider;
        this.googleBillingHelperProvider = googleBillingHelperProvider;
        this.subscriptionMessagingCoordinatorProvider = subscriptionMessagingCoordinatorProvider;
        this.supportManagerProvider = supportManagerProvider;
        this.ecommManagerProvider = ecommManagerProvider;
        this.analyticsToolControllerProvider = analyticsToolControllerProvider;
        this.formCoachingOverlayControllerProvider = formCoachingOverlayControllerProvider;
        this.sessionStartedManagerProvider = sessionStartedManagerProvider;
        this.externalActivityLaunchManagerProvider = externalActivityLaunchManagerProvider;
        this.analyticsLogHarnessProvider = analyticsLogHarnessProvider;
        this.userRoutePreferenceManagerProvider = userRoutePreferenceManagerProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
        this.branchManagerProvider = branchManagerProvider;
        this.appsFlyerDeepLinkRouterProvider = appsFlyerDeepLinkRouterProvider;
        this.appsFlyerManagerProvider = appsFlyerManagerProvider;
        this.recordTimerProvider = recordTimerProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
        this.rolloutManagerProvider = rolloutManagerProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.logoutConsumerProvider = logoutConsumerProvider;
        this.coreAppDataConsumerProvider = coreAppDataConsumerProvider;
        this.locationDataEmitterProvider = locationDataEmitterProvider;
        this.appNavigationControllerProvider = appNavigationControllerProvider;
        // The constructor never touches a HostActivity and keeps no reference to one, so building
        // the injector has no effect on any activity.
        this.navigationActivityTrackerProvider = navigationActivityTrackerProvider;
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector<HostActivity>; the
     * method just forwards all thirty-six providers to the constructor.
     */
    public static MembersInjector<HostActivity> create(
            Provider<ApplicationLifecycle> applicationLifecycleProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<InputMethodManager> inputMethodManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<ExternalDeepLinkHandler> externalDeepLinkHandlerProvider,
            Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<NavigationHelper> navigationHelperProvider,
            Provider<MfpApiManager> mfpApiManagerProvider,
            Provider<PremiumManager> premiumManagerProvider,
            Provider<PremiumProductHelper> premiumProductHelperProvider,
            Provider<GoogleBillingHelper> googleBillingHelperProvider,
            Provider<SubscriptionMessagingCoordinator> subscriptionMessagingCoordinatorProvider,
            Provider<SupportManager> supportManagerProvider,
            Provider<EcommManager> ecommManagerProvider,
            Provider<AnalyticsToolController> analyticsToolControllerProvider,
            Provider<FormCoachingOverlayController> formCoachingOverlayControllerProvider,
            Provider<SessionStartedManager> sessionStartedManagerProvider,
            Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
            Provider<AnalyticsLogHarness> analyticsLogHarnessProvider,
            Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
            Provider<AuthenticationManager> authenticationManagerProvider,
            Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
            Provider<BranchManager> branchManagerProvider,
            Provider<AppsFlyerDeepLinkRouter> appsFlyerDeepLinkRouterProvider,
            Provider<AppsFlyerManager> appsFlyerManagerProvider,
            Provider<RecordTimer> recordTimerProvider,
            Provider<PermissionsManager> permissionsManagerProvider,
            Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
            Provider<RolloutManager> rolloutManagerProvider,
            Provider<ConfigurationManager> configurationManagerProvider,
            Provider<AuthConsumer> logoutConsumerProvider,
            Provider<CoreAppDataConsumer> coreAppDataConsumerProvider,
            Provider<LocationDataEmitter> locationDataEmitterProvider,
            Provider<AppNavigationController> appNavigationControllerProvider,
            Provider<NavigationActivityTracker> navigationActivityTrackerProvider) {
        // Arguments are positional. No two parameters share a type, so swapping two of them is a
        // compile error rather than a silent wrong wiring.
        return new HostActivity_MembersInjector(applicationLifecycleProvider, appConfigProvider, inputMethodManagerProvider, userManagerProvider, externalDeepLinkHandlerProvider, internalDeepLinkHandlerProvider, analyticsManagerProvider, navigationHelperProvider, mfpApiManagerProvider, premiumManagerProvider, premiumProductHelperProvider, googleBillingHelperProvider, subscriptionMessagingCoordinatorProvider, supportManagerProvider, ecommManagerProvider, analyticsToolControllerProvider, formCoachingOverlayControllerProvider, sessionStartedManagerProvider, externalActivityLaunchManagerProvider, analyticsLogHarnessProvider, userRoutePreferenceManagerProvider, authenticationManagerProvider, dataPrivacyConsentsManagerProvider, branchManagerProvider, appsFlyerDeepLinkRouterProvider, appsFlyerManagerProvider, recordTimerProvider, permissionsManagerProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider, configurationManagerProvider, logoutConsumerProvider, coreAppDataConsumerProvider, locationDataEmitterProvider, appNavigationControllerProvider, navigationActivityTrackerProvider);
    }

    /**
     * Each static inject method assigns one HostActivity field directly, so those fields cannot be
     * private: this class would not compile against a private field. The methods are static
     * because they act on the instance argument and need no provider. They accept null and store
     * it as is.
     */
    public static void injectAnalyticsLogHarness(HostActivity instance,
            AnalyticsLogHarness analyticsLogHarness) {
        // Plain assignment: it overwrites whatever the field held, including a value the activity
        // set itself before injection.
        instance.analyticsLogHarness = analyticsLogHarness;
    }

    public static void injectAnalyticsManager(HostActivity instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * The setters are listed alphabetically while injectMembers calls them in constructor order;
     * the order of these declarations does not change behaviour.
     */
    public static void injectAnalyticsToolController(HostActivity instance,
            AnalyticsToolController analyticsToolController) {
        instance.analyticsToolController = analyticsToolController;
    }

    /**
     * Can be called alone, for example to put a different AppConfig into one activity without
     * resolving the other thirty-five providers.
     */
    public static void injectAppConfig(HostActivity instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectAppNavigationController(HostActivity instance,
            AppNavigationController appNavigationController) {
        instance.appNavigationController = appNavigationController;
    }

    public static void injectApplicationLifecycle(HostActivity instance,
            ApplicationLifecycle applicationLifecycle) {
        instance.applicationLifecycle = applicationLifecycle;
    }

    public static void injectAppsFlyerDeepLinkRouter(HostActivity instance,
            AppsFlyerDeepLinkRouter appsFlyerDeepLinkRouter) {
        instance.appsFlyerDeepLinkRouter = appsFlyerDeepLinkRouter;
    }

    public static void injectAppsFlyerManager(HostActivity instance,
            AppsFlyerManager appsFlyerManager) {
        instance.appsFlyerManager = appsFlyerManager;
    }

    public static void injectAuthenticationManager(HostActivity instance,
            AuthenticationManager authenticationManager) {
        instance.authenticationManager = authenticationManager;
    }

    /**
     * Like its neighbours, it takes the value as given; it neither calls a provider nor checks the
     * instance for null.
     */
    public static void injectBranchManager(HostActivity instance, BranchManager branchManager) {
        instance.branchManager = branchManager;
    }

    public static void injectConfigurationManager(HostActivity instance,
            ConfigurationManager configurationManager) {
        instance.configurationManager = configurationManager;
    }

    public static void injectCoreAppDataConsumer(HostActivity instance,
            CoreAppDataConsumer coreAppDataConsumer) {
        instance.coreAppDataConsumer = coreAppDataConsumer;
    }

    public static void injectDataPrivacyConsentsManager(HostActivity instance,
            DataPrivacyConsentsManager dataPrivacyConsentsManager) {
        instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
    }

    public static void injectEcommManager(HostActivity instance, EcommManager ecommManager) {
        instance.ecommManager = ecommManager;
    }

    public static void injectExternalActivityLaunchManager(HostActivity instance,
            ExternalActivityLaunchManager externalActivityLaunchManager) {
        // Writes into the ExternalActivityLaunchManager field; since that type shares this
        // package, its visibility to this class is decided within the package.
        instance.externalActivityLaunchManager = externalActivityLaunchManager;
    }

    public static void injectExternalDeepLinkHandler(HostActivity instance,
            ExternalDeepLinkHandler externalDeepLinkHandler) {
        instance.externalDeepLinkHandler = externalDeepLinkHandler;
    }

    public static void injectFitnessSessionServiceSdk(HostActivity instance,
            FitnessSessionServiceSdk fitnessSessionServiceSdk) {
        // The value comes from the fitnessSessionServiceSdkProvider when called from
        // injectMembers, but a direct caller may pass any instance, including null.
        instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
    }

    public static void injectFormCoachingOverlayController(HostActivity instance,
            FormCoachingOverlayController formCoachingOverlayController) {
        instance.formCoachingOverlayController = formCoachingOverlayController;
    }

    public static void injectGoogleBillingHelper(HostActivity instance,
            GoogleBillingHelper googleBillingHelper) {
        instance.googleBillingHelper = googleBillingHelper;
    }

    public static void injectInputMethodManager(HostActivity instance,
            InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }

    public static void injectInternalDeepLinkHandler(HostActivity instance,
            InternalDeepLinkHandler internalDeepLinkHandler) {
        instance.internalDeepLinkHandler = internalDeepLinkHandler;
    }

    public static void injectLocationDataEmitter(HostActivity instance,
            LocationDataEmitter locationDataEmitter) {
        instance.locationDataEmitter = locationDataEmitter;
    }

    public static void injectLogoutConsumer(HostActivity instance, AuthConsumer logoutConsumer) {
        // Named after the field rather than the AuthConsumer type, matching the provider field
        // that feeds it in injectMembers.
        instance.logoutConsumer = logoutConsumer;
    }

    public static void injectMfpApiManager(HostActivity instance, MfpApiManager mfpApiManager) {
        instance.mfpApiManager = mfpApiManager;
    }

    public static void injectNavigationActivityTracker(HostActivity instance,
            NavigationActivityTracker navigationActivityTracker) {
        instance.navigationActivityTracker = navigationActivityTracker;
    }

    public static void injectNavigationHelper(HostActivity instance,
            NavigationHelper navigationHelper) {
        // Each setter touches exactly one field, so calling one never disturbs fields set earlier
        // by injectMembers or by other direct calls.
        instance.navigationHelper = navigationHelper;
    }

    public static void injectPermissionsManager(HostActivity instance,
            PermissionsManager permissionsManager) {
        instance.permissionsManager = permissionsManager;
    }

    public static void injectPremiumManager(HostActivity instance, PremiumManager premiumManager) {
        instance.premiumManager = premiumManager;
    }

    public static void injectPremiumProductHelper(HostActivity instance,
            PremiumProductHelper premiumProductHelper) {
        instance.premiumProductHelper = premiumProductHelper;
    }

    public static void injectRecordTimer(HostActivity instance, RecordTimer recordTimer) {
        instance.recordTimer = recordTimer;
    }

    public static void injectRolloutManager(HostActivity instance, RolloutManager rolloutManager) {
        // Writes the RolloutManager field only; any use of it belongs to HostActivity.
        instance.rolloutManager = rolloutManager;
    }

    public static void injectSessionStartedManager(HostActivity instance,
            SessionStartedManager sessionStartedManager) {
        instance.sessionStartedManager = sessionStartedManager;
    }

    public static void injectSubscriptionMessagingCoordinator(HostActivity instance,
            SubscriptionMessagingCoordinator subscriptionMessagingCoordinator) {
        instance.subscriptionMessagingCoordinator = subscriptionMessagingCoordinator;
    }

    public static void injectSupportManager(HostActivity instance, SupportManager supportManager) {
        instance.supportManager = supportManager;
    }

    public static void injectUserManager(HostActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectUserRoutePreferenceManager(HostActivity instance,
            UserRoutePreferenceManager userRoutePreferenceManager) {
        // Last setter in alphabetical order; in injectMembers it runs in the middle of the
        // sequence, after the analytics log harness and before the authentication manager.
        instance.userRoutePreferenceManager = userRoutePreferenceManager;
    }

    /**
     * Resolves and assigns every dependency for the given activity in constructor order, from
     * applicationLifecycle first to navigationActivityTracker last. Each line calls get and then
     * the setter, so providers are asked one at a time. If a get throws, fields set by earlier
     * lines keep their new values and later fields stay as they were, leaving the activity partly
     * injected.
     */
    @Override
    public void injectMembers(HostActivity instance) {
        // The instance is not null-checked. With a null activity,
        // applicationLifecycleProvider.get() still runs because arguments are evaluated first,
        // then injectApplicationLifecycle throws a NullPointerException. No later provider is
        // asked.
        injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
        injectInputMethodManager(instance, inputMethodManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectExternalDeepLinkHandler(instance, externalDeepLinkHandlerProvider.get());
        injectInternalDeepLinkHandler(instance, internalDeepLinkHandlerProvider.get());
        // Calling injectMembers twice on the same activity repeats every get and overwrites each
        // field. Whether the second call yields the same objects depends on how each provider is
        // bound, not on this class.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectNavigationHelper(instance, navigationHelperProvider.get());
        injectMfpApiManager(instance, mfpApiManagerProvider.get());
        injectPremiumManager(instance, premiumManagerProvider.get());
        injectPremiumProductHelper(instance, premiumProductHelperProvider.get());
        injectGoogleBillingHelper(instance, googleBillingHelperProvider.get());
        // Fields are set strictly in sequence, so when a later provider's get runs, the earlier
        // fields on this activity are already assigned.
        injectSubscriptionMessagingCoordinator(instance, subscriptionMessagingCoordinatorProvider.get());
        injectSupportManager(instance, supportManagerProvider.get());
        injectEcommManager(instance, ecommManagerProvider.get());
        injectAnalyticsToolController(instance, analyticsToolControllerProvider.get());
        injectFormCoachingOverlayController(instance, formCoachingOverlayControllerProvider.get());
        injectSessionStartedManager(instance, sessionStartedManagerProvider.get());
        // One provider throwing here, for example, would leave the first eighteen fields freshly
        // set and the remaining eighteen untouched.
        injectExternalActivityLaunchManager(instance, externalActivityLaunchManagerProvider.get());
        injectAnalyticsLogHarness(instance, analyticsLogHarnessProvider.get());
        injectUserRoutePreferenceManager(instance, userRoutePreferenceManagerProvider.get());
        injectAuthenticationManager(instance, authenticationManagerProvider.get());
        injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
        injectBranchManager(instance, branchManagerProvider.get());
        injectAppsFlyerDeepLinkRouter(instance, appsFlyerDeepLinkRouterProvider.get());
        // Each get result goes straight into the setter with no check, so a provider that returns
        // null leaves that field null.
        injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
        injectRecordTimer(instance, recordTimerProvider.get());
        injectPermissionsManager(instance, permissionsManagerProvider.get());
        injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
        injectRolloutManager(instance, rolloutManagerProvider.get());
        injectConfigurationManager(instance, configurationManagerProvider.get());
        // Reads logoutConsumerProvider and writes the logoutConsumer field, which holds an
        // AuthConsumer.
        injectLogoutConsumer(instance, logoutConsumerProvider.get());
        injectCoreAppDataConsumer(instance, coreAppDataConsumerProvider.get());
        injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
        injectAppNavigationController(instance, appNavigationControllerProvider.get());
        // Last assignment. When the method returns, all thirty-six fields hold exactly what their
        // providers returned on this call.
        injectNavigationActivityTracker(instance, navigationActivityTrackerProvider.get());
    }
}
