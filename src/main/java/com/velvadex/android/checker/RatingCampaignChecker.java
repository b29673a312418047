/*
 * Warms Glide's cache with the logo of every rating campaign and the images of each campaign's
 * badges. The overrides give the Checker base class its settings: authentication is required, the
 * recheck interval is 12 hours and the preferences name is "ratingsChecker". blockingTask does the
 * fetching and downloading.
 */
package com.velvadex.android.checker;

import android.text.format.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.workoutrating.RatingBadge;
import com.ua.zenvenix.internal.workoutrating.RatingBadgeManager;
import com.ua.zenvenix.internal.workoutrating.RatingCampaign;
import com.ua.zenvenix.internal.workoutrating.RatingCampaignManager;

import java.util.List;

import javax.inject.Inject;

public class RatingCampaignChecker extends Checker {
    private static final String PREF_NAME = "ratingsChecker";
    /**
     * 12 × 3,600,000 ms = 43,200,000 ms.
     */
    private static final long RECHECK_DURATION_MS = 12 * DateUtils.HOUR_IN_MILLIS;

    @Inject
    RatingCampaignManager ratingCampaignManager;
    @Inject
    RatingBadgeManager ratingBadgeManager;

    @Override
    protected boolean isUserAuthenticationRequired() {
        return true;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected void blockingTask() {
        // This check is pulling all campaigns and badges which are pretty small images
        // so we prebuffer them here.
        int logoWidth = context.getResources().getDimensionPixelSize(R.dimen.rating_logo_width);
        int logoHeight = context.getResources().getDimensionPixelSize(R.dimen.rating_logo_height);
        // Only the badge width is read and used for both sides, so each badge image is requested
        // as a square.
        int badgeSize = context.getResources().getDimensionPixelSize(R.dimen.rating_badge_width);
        try {
            // Both fetch calls can throw UaException. A failure for the campaigns, or for any one
            // campaign's badges, ends both loops, so later campaigns are not cached on this run.
            List<RatingCampaign> campaigns = ratingCampaignManager.fetchRatingCampaigns().getAll();
            for (RatingCampaign campaign : campaigns) {
                // The URL already asks the server for the logo at the dimension sizes, and
                // SIZE_ORIGINAL keeps that file as downloaded. The returned target is dropped, so
                // the loop does not wait for the download to finish.
                Glide.with(context)
                        .load(campaign.getLogoUrl().getCustom(logoWidth, logoHeight))
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                List<RatingBadge> badges = ratingBadgeManager.fetchBadges(campaign.getBadgesRef()).getAll();
                for (RatingBadge badge : badges) {
                    Glide.with(context)
                            .load(badge.getImageUrl().getCustom(badgeSize, badgeSize))
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                }
            }
        } catch (UaException e) {
            // The exception is logged rather than rethrown, so a fetch failure does not propagate
            // out of blockingTask.
            MmfLogger.error("Error populating cache for rating campaigns", e);
        }
    }
}
