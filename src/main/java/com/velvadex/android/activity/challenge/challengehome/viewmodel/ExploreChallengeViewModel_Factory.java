/*
 * Creates ExploreChallengeViewModel instances from providers of the challenge manager, user
 * manager and app flavor provider. get() pulls one value from each provider per call and passes
 * them to newInstance in constructor order, so every call yields a new view model. The factory is
 * obtained through create(), because its constructor is private. newInstance builds the view model
 * directly from ready objects.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import com.velvadex.android.config.AppFlavorProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreChallengeViewModel_Factory implements Factory<ExploreChallengeViewModel> {
    // Providers are kept instead of values, so nothing is resolved until get() is called.
    private final Provider<ChallengesManager> challengesManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AppFlavorProvider> appFlavorProvider;

    private ExploreChallengeViewModel_Factory(Provider<ChallengesManager> challengesManagerProvider,
                                              Provider<UserManager> userManagerProvider,
                                              Provider<AppFlavorProvider> appFlavorProvider) {
        this.challengesManagerProvider = challengesManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.appFlavorProvider = appFlavorProvider;
    }

    @Override
    public ExploreChallengeViewModel get() {
        return newInstance(challengesManagerProvider.get(), userManagerProvider.get(), appFlavorProvider.get());
    }

    public static ExploreChallengeViewModel_Factory create(
            Provider<ChallengesManager> challengesManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AppFlavorProvider> appFlavorProvider) {
        // Wraps the three providers unchanged, in constructor order.
        return new ExploreChallengeViewModel_Factory(challengesManagerProvider, userManagerProvider, appFlavorProvider);
    }

    public static ExploreChallengeViewModel newInstance(ChallengesManager challengesManager,
                                                        UserManager userManager, AppFlavorProvider appFlavorProvider) {
        return new ExploreChallengeViewModel(challengesManager, userManager, appFlavorProvider);
    }
}
