/*
 * Builds ready-to-use CompleteAccountFragment instances for dependency injection. get() constructs
 * one through the empty constructor, then sets six members declared on BaseFragment and three
 * declared on the fragment itself from the stored providers. The constructor and create() only
 * store the providers, and nothing is fetched until get(). Each call to get() makes a new fragment
 * and asks every provider once.
 */
package com.velvadex.android.activity.login;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the injection framework can request a fragment; it holds one Provider for
 * each of the nine injected members.
 */
@DaggerGenerated
public final class CompleteAccountFragment_Factory implements Factory<CompleteAccountFragment> {
    private final Provider<BaseApplication> appContextProvider;
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<BellIconManager> bellIconManagerProvider;
    private final Provider<MultiProgressController> progressControllerProvider;
    private final Provider<SyncDataEmitter> syncDataEmitterProvider;
    private final Provider<UserCreationModelManager> userCreationModelManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

    /**
     * Arguments must come in the order shown, which differs from the field order above; create()
     * passes them on in this same order.
     */
    public CompleteAccountFragment_Factory(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.analyticsProvider = analyticsProvider;
        this.appConfigProvider = appConfigProvider;
        this.syncDataEmitterProvider = syncDataEmitterProvider;
        this.progressControllerProvider = progressControllerProvider;
        this.bellIconManagerProvider = bellIconManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.userPreferredLanguageHelperProvider = userPreferredLanguageHelperProvider;
        this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    }

    @Override
    public CompleteAccountFragment get() {
        // Construction comes first, then the base-class members, then this fragment's own fields;
        // the fragment is returned only after all nine are set.
        CompleteAccountFragment fragment = newInstance();
        BaseFragment_MembersInjector.injectAppContext(fragment, this.appContextProvider.get());
        BaseFragment_MembersInjector.injectAnalytics(fragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(fragment, this.appConfigProvider.get());
        BaseFragment_MembersInjector.injectSyncDataEmitter(fragment, this.syncDataEmitterProvider.get());
        BaseFragment_MembersInjector.injectProgressController(fragment, this.progressControllerProvider.get());
        BaseFragment_MembersInjector.injectBellIconManager(fragment, this.bellIconManagerProvider.get());
        // These three calls reuse the static setters of CompleteAccountFragment_MembersInjector,
        // which write the fragment's package-visible fields directly.
        CompleteAccountFragment_MembersInjector.injectUserManager(fragment, this.userManagerProvider.get());
        CompleteAccountFragment_MembersInjector.injectUserPreferredLanguageHelper(fragment, this.userPreferredLanguageHelperProvider.get());
        CompleteAccountFragment_MembersInjector.injectUserCreationModelManager(fragment, this.userCreationModelManagerProvider.get());
        return fragment;
    }

    /**
     * Static entry point that only calls the constructor, with the same parameter order.
     */
    public static CompleteAccountFragment_Factory create(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider) {
        return new CompleteAccountFragment_Factory(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, userPreferredLanguageHelperProvider, userCreationModelManagerProvider);
    }

    /**
     * Plain construction with no members set; a fragment made only through this still has every
     * injected field null.
     */
    public static CompleteAccountFragment newInstance() {
        return new CompleteAccountFragment();
    }
}
