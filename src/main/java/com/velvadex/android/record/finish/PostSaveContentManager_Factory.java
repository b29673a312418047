/*
 * Builds PostSaveContentManager instances for Dagger by passing six providers' values into its
 * constructor. create wraps the providers once. Each get resolves all six and passes them to
 * newInstance, which calls the constructor. newInstance is static, so code that already holds the
 * six values can build the object without providers.
 */
package com.velvadex.android.record.finish;

import android.content.Context;

import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostSaveContentManager_Factory implements Factory<PostSaveContentManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  /**
   * The providers are stored without being resolved, so nothing is created until get is called.
   */
  private PostSaveContentManager_Factory(Provider<Context> contextProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    this.contextProvider = contextProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.challengeInterstitialManagerProvider = challengeInterstitialManagerProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  @Override
  public PostSaveContentManager get() {
    // Each call resolves every provider again and returns a new PostSaveContentManager. The
    // factory caches nothing, so two calls give two distinct managers.
    return newInstance(contextProvider.get(), postWorkoutContentManagerProvider.get(), selectedGearManagerProvider.get(), userManagerProvider.get(), challengeInterstitialManagerProvider.get(), googleAdsManagerProvider.get());
  }

  public static PostSaveContentManager_Factory create(Provider<Context> contextProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    return new PostSaveContentManager_Factory(contextProvider, postWorkoutContentManagerProvider, selectedGearManagerProvider, userManagerProvider, challengeInterstitialManagerProvider, googleAdsManagerProvider);
  }

  /**
   * Arguments follow the constructor's parameter order. ChallengeInterstitialManager and
   * GoogleAdsManager are used without imports, so they belong to this same package.
   */
  public static PostSaveContentManager newInstance(Context context,
      PostWorkoutContentManager postWorkoutContentManager, SelectedGearManager selectedGearManager,
      UserManager userManager, ChallengeInterstitialManager challengeInterstitialManager,
      GoogleAdsManager googleAdsManager) {
    return new PostSaveContentManager(context, postWorkoutContentManager, selectedGearManager, userManager, challengeInterstitialManager, googleAdsManager);
  }
}
