package com.velvadex.android.sponsorship;

import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: builds a SponsorshipManager over the user manager, the sponsor campaign manager
 * and the training plan emitter its providers give.
 */
public final class SponsorshipManager_Factory implements Factory<SponsorshipManager> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SponsorCampaignManager> sponsorCampaignManagerProvider;

  private final Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private SponsorshipManager_Factory(Provider<UserManager> userManagerProvider,
      Provider<SponsorCampaignManager> sponsorCampaignManagerProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sponsorCampaignManagerProvider = sponsorCampaignManagerProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
  }

  @Override
  public SponsorshipManager get() {
    return newInstance(userManagerProvider.get(), sponsorCampaignManagerProvider.get(), trainingPlanDataEmitterProvider.get());
  }

  public static SponsorshipManager_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SponsorCampaignManager> sponsorCampaignManagerProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider) {
    return new SponsorshipManager_Factory(userManagerProvider, sponsorCampaignManagerProvider, trainingPlanDataEmitterProvider);
  }

  public static SponsorshipManager newInstance(UserManager userManager,
      SponsorCampaignManager sponsorCampaignManager, TrainingPlanDataEmitter trainingPlanDataEmitter) {
    return new SponsorshipManager(userManager, sponsorCampaignManager, trainingPlanDataEmitter);
  }
}
