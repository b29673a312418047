/*
 * Builds SignUpViewModel for dependency injection. create stores six providers in the private
 * constructor, and each get call pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. newInstance can also be called on its own
 * with ready-made dependencies.
 */
package com.velvadex.android.activity.login.viewmodel;

import com.velvadex.android.activity.login.LoginRepository;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<LoginRepository> loginRepoProvider;
    private final Provider<UserCreationModelManager> userCreationModelManagerProvider;
    private final Provider<UserDataEmitter> userDataEmitterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

    /**
     * Private, so create is the only way to obtain a factory.
     */
    private SignUpViewModel_Factory(Provider<LoginRepository> loginRepoProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider, Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataEmitter> userDataEmitterProvider, Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
        this.loginRepoProvider = loginRepoProvider;
        this.userCreationModelManagerProvider = userCreationModelManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataEmitterProvider = userDataEmitterProvider;
        this.userPreferredLanguageHelperProvider = userPreferredLanguageHelperProvider;
    }

    @Override
    public SignUpViewModel get() {
        // Each call asks every provider again, so whether two view models share a dependency
        // depends on how each provider scopes its value, not on this factory.
        return newInstance(this.loginRepoProvider.get(), this.userCreationModelManagerProvider.get(), this.analyticsProvider.get(), this.userManagerProvider.get(), this.userDataEmitterProvider.get(), this.userPreferredLanguageHelperProvider.get());
    }

    /**
     * Parameter order matches the constructor and newInstance: the analytics provider comes third
     * here even though its field is declared first.
     */
    public static SignUpViewModel_Factory create(Provider<LoginRepository> loginRepoProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider, Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataEmitter> userDataEmitterProvider, Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
        return new SignUpViewModel_Factory(loginRepoProvider, userCreationModelManagerProvider, analyticsProvider, userManagerProvider, userDataEmitterProvider, userPreferredLanguageHelperProvider);
    }

    /**
     * Passes its arguments straight to the constructor in the same order, with no null checks, so
     * a null dependency reaches the view model unchanged.
     */
    public static SignUpViewModel newInstance(LoginRepository loginRepository, UserCreationModelManager userCreationModelManager, AnalyticsManager analyticsManager, UserManager userManager, UserDataEmitter userDataEmitter, UserPreferredLanguageHelper userPreferredLanguageHelper) {
        return new SignUpViewModel(loginRepository, userCreationModelManager, analyticsManager, userManager, userDataEmitter, userPreferredLanguageHelper);
    }
}
