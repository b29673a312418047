/*
 * Creates ChallengeWebDetailViewModel instances from seven providers: the challenge and user
 * managers, the SDK and app configuration, a social-sharing version gate, and use cases for the
 * challenge headline and the share URL. get() draws one value from each provider on every call, in
 * field order, and passes them to newInstance. newInstance calls the view model's constructor with
 * the same seven arguments. The factory is obtained only through create(), since its constructor
 * is private.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.UacfSdkConfig;
import com.pelritor.workout.share.domain.service.SocialSharingVersionGate;
import com.pelritor.workout.share.domain.usecase.BuildChallengeShareUrlUseCase;
import com.pelritor.workout.share.domain.usecase.ResolveChallengeHeadlineUseCase;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeWebDetailViewModel_Factory implements Factory<ChallengeWebDetailViewModel> {
  // Each field holds a provider rather than a value, so dependencies resolve when get() runs and
  // every call builds a fresh view model.
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SocialSharingVersionGate> versionGateProvider;

  private final Provider<ResolveChallengeHeadlineUseCase> resolveChallengeHeadlineProvider;

  private final Provider<BuildChallengeShareUrlUseCase> buildChallengeShareUrlProvider;

  private ChallengeWebDetailViewModel_Factory(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfSdkConfig> sdkConfigProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SocialSharingVersionGate> versionGateProvider,
      Provider<ResolveChallengeHeadlineUseCase> resolveChallengeHeadlineProvider,
      Provider<BuildChallengeShareUrlUseCase> buildChallengeShareUrlProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sdkConfigProvider = sdkConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.versionGateProvider = versionGateProvider;
    this.resolveChallengeHeadlineProvider = resolveChallengeHeadlineProvider;
    this.buildChallengeShareUrlProvider = buildChallengeShareUrlProvider;
  }

  @Override
  public ChallengeWebDetailViewModel get() {
    // Argument order must match newInstance's parameter list; all seven types differ, so a swapped
    // pair fails to compile instead of passing the wrong object.
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get(), sdkConfigProvider.get(), appConfigProvider.get(), versionGateProvider.get(), resolveChallengeHeadlineProvider.get(), buildChallengeShareUrlProvider.get());
  }

  public static ChallengeWebDetailViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfSdkConfig> sdkConfigProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SocialSharingVersionGate> versionGateProvider,
      Provider<ResolveChallengeHeadlineUseCase> resolveChallengeHeadlineProvider,
      Provider<BuildChallengeShareUrlUseCase> buildChallengeShareUrlProvider) {
    // Providers are passed through unchanged, in the order the private constructor declares them.
    return new ChallengeWebDetailViewModel_Factory(challengesManagerProvider, userManagerProvider, sdkConfigProvider, appConfigProvider, versionGateProvider, resolveChallengeHeadlineProvider, buildChallengeShareUrlProvider);
  }

  public static ChallengeWebDetailViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager, UacfSdkConfig sdkConfig, AppConfig appConfig,
      SocialSharingVersionGate versionGate, ResolveChallengeHeadlineUseCase resolveChallengeHeadline,
      BuildChallengeShareUrlUseCase buildChallengeShareUrl) {
    // Builds the view model directly when the seven dependencies already exist, with no providers
    // involved.
    return new ChallengeWebDetailViewModel(challengesManager, userManager, sdkConfig, appConfig, versionGate, resolveChallengeHeadline, buildChallengeShareUrl);
  }
}
