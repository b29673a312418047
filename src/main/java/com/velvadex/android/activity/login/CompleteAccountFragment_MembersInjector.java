/*
 * Sets the injected members of a CompleteAccountFragment that already exists. injectMembers takes
 * one value from each of nine providers, passing six to BaseFragment's setters and the last three
 * to the static setters here. Those setters assign the fragment's fields directly, which works
 * because the fields have no access modifier and this class shares the fragment's package. The
 * factory calls the same static setters, so both paths fill the fields the same way.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Each provider is stored at construction and read only in injectMembers.
 */
@DaggerGenerated
public final class CompleteAccountFragment_MembersInjector implements MembersInjector<CompleteAccountFragment> {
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
     * Parameter order must match create() and the factory's constructor, and differs from the
     * field order above.
     */
    public CompleteAccountFragment_MembersInjector(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider) {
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
    public void injectMembers(CompleteAccountFragment completeAccountFragment) {
        BaseFragment_MembersInjector.injectAppContext(completeAccountFragment, this.appContextProvider.get());
        BaseFragment_MembersInjector.injectAnalytics(completeAccountFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(completeAccountFragment, this.appConfigProvider.get());
        BaseFragment_MembersInjector.injectSyncDataEmitter(completeAccountFragment, this.syncDataEmitterProvider.get());
        BaseFragment_MembersInjector.injectProgressController(completeAccountFragment, this.progressControllerProvider.get());
        BaseFragment_MembersInjector.injectBellIconManager(completeAccountFragment, this.bellIconManagerProvider.get());
        injectUserManager(completeAccountFragment, this.userManagerProvider.get());
        injectUserPreferredLanguageHelper(completeAccountFragment, this.userPreferredLanguageHelperProvider.get());
        injectUserCreationModelManager(completeAccountFragment, this.userCreationModelManagerProvider.get());
    }

    /**
     * Returns a new injector; arguments are passed through in constructor order.
     */
    public static MembersInjector<CompleteAccountFragment> create(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider) {
        return new CompleteAccountFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, userPreferredLanguageHelperProvider, userCreationModelManagerProvider);
    }

    /**
     * The annotation names the target field by its full name; the assignment below needs that
     * field to stay non-private and in this package.
     */
    @InjectedFieldSignature("com.velvadex.android.activity.login.CompleteAccountFragment.userCreationModelManager")
    public static void injectUserCreationModelManager(CompleteAccountFragment completeAccountFragment, UserCreationModelManager userCreationModelManager) {
        completeAccountFragment.userCreationModelManager = userCreationModelManager;
    }

    /**
     * Sets the UserManager that validateAndSendUserInfo asks for a new User.
     */
    @InjectedFieldSignature("com.velvadex.android.activity.login.CompleteAccountFragment.userManager")
    public static void injectUserManager(CompleteAccountFragment completeAccountFragment, UserManager userManager) {
        completeAccountFragment.userManager = userManager;
    }

    /**
     * Sets the helper that validateAndSendUserInfo asks for the preferred language of the default
     * locale.
     */
    @InjectedFieldSignature("com.velvadex.android.activity.login.CompleteAccountFragment.userPreferredLanguageHelper")
    public static void injectUserPreferredLanguageHelper(CompleteAccountFragment completeAccountFragment, UserPreferredLanguageHelper userPreferredLanguageHelper) {
        completeAccountFragment.userPreferredLanguageHelper = userPreferredLanguageHelper;
    }
}
