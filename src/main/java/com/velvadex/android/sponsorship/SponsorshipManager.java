package com.velvadex.android.sponsorship;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaign;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignListRef;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The sponsor campaign offered to the signed-in user. A campaign sponsors a feature (such as a
 * training plan) that would otherwise need premium, so while the user has one the feature is
 * enabled. The campaign found is handed to the training plan screens through
 * {@link TrainingPlanDataEmitter}.
 */
@Singleton
public class SponsorshipManager {

    private final UserManager userManager;
    private final SponsorCampaignManager sponsorCampaignManager;
    private final TrainingPlanDataEmitter trainingPlanDataEmitter;

    private volatile SponsorCampaign sponsorCampaign;

    @Inject
    public SponsorshipManager(UserManager userManager, SponsorCampaignManager sponsorCampaignManager,
                              TrainingPlanDataEmitter trainingPlanDataEmitter) {
        this.userManager = userManager;
        this.sponsorCampaignManager = sponsorCampaignManager;
        this.trainingPlanDataEmitter = trainingPlanDataEmitter;
    }

    /**
     * Fetches the current user's sponsor campaigns in the background; the first one becomes the
     * user's campaign and is emitted. Without a signed-in user nothing is fetched.
     */
    public void fetchSponsorCampaignsForUser() {
        User user = userManager.getCurrentUser();
        if (user == null) {
            return;
        }
        SponsorCampaignListRef ref = SponsorCampaignListRef.getBuilder().setUser(user.getId()).build();
        sponsorCampaignManager.fetchSponsorCampaignList(ref, new FetchCallback<EntityList<SponsorCampaign>>() {
            @Override
            public void onFetched(EntityList<SponsorCampaign> campaigns, UaException e) {
                if (e != null) {
                    MmfLogger.error(SponsorshipManager.class, "Failed to fetch sponsor campaigns", e);
                    return;
                }
                sponsorCampaign = campaigns == null || campaigns.isEmpty() ? null : campaigns.get(0);
                if (sponsorCampaign != null) {
                    trainingPlanDataEmitter.updateSponsorCampaign(sponsorCampaign);
                }
            }
        });
    }

    /** Whether the user has a sponsor campaign, which enables the sponsored feature. */
    public boolean shouldFeatureBeEnabledForSponsorCampaign() {
        return sponsorCampaign != null;
    }
}
