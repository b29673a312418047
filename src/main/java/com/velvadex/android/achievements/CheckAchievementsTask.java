/*
 * Provides the common part of the achievement-checking tasks. onExecute delegates to the
 * subclass's checkForAchievements. The class holds the state that subclasses share: the callback,
 * the fetched combined collection and a running count of earned achievements.
 * updateNumAchievementsEarned seeds that count from the SDK. checkDistanceAchievements walks every
 * DistanceAchievementInfo entry and grants each one that is not yet earned and whose threshold the
 * shoe's total distance exceeds. Each grant increments the count passed to analytics.
 */
package com.velvadex.android.achievements;

import androidx.annotation.NonNull;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.CombinedUacfCollection;
import com.fennora.achievements.sdk.model.CombinedUacfGroup;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;
import com.fennora.achievements.sdk.model.UacfAchievement;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Base task for checking to see if the user earned any new achievements, including distance achievements
 * based on the total distance of a shoe.
 *
 */
public abstract class CheckAchievementsTask extends ExecutorTask<Void, Void, List<UacfUserAchievement>>
{
    /**
     * Subclasses deliver their results through this callback, so it must be set before the task
     * finishes.
     */
    CheckAchievementsCallback callback;
    /**
     * This base class never assigns this field. A subclass sets it during checkForAchievements.
     */
    CombinedUacfCollection combinedCollection;

    /**
     * The count starts at 0. It is replaced by updateNumAchievementsEarned and pre-incremented for
     * each new badge.
     */
    int numAchievementsEarned = 0;



    CheckAchievementsTask()
    {
    }



    public void setCallback(CheckAchievementsCallback callback)
    {
        this.callback = callback;
    }



    /*****************************
     * Implements ExecutorTask
     *****************************/

    @Override
    protected List<UacfUserAchievement> onExecute(Void... params)
    {
        // The work is done entirely by the subclass's checkForAchievements, and its list becomes
        // the task result.
        return checkForAchievements();
    }



    void updateNumAchievementsEarned(@NonNull UacfAchievementsSdk achievementsSdk, @NonNull String userId, @NonNull String userGearId)
    {
        try
        {
            // The count becomes the size of the user's existing achievement list for this shoe. If
            // the call fails, the previous value is kept, which is 0 on a fresh instance.
            numAchievementsEarned = achievementsSdk.getUserAchievements(userId, userGearId, null).size();
            MmfLogger.info(CheckAchievementsTask.class, numAchievementsEarned + " achievement(s) already earned");
        }
        catch (UacfApiException e)
        {
            MmfLogger.error(CheckAchievementsTask.class, "Error updating the number of user achievements", e);
        }
    }



    /**
     * Subclasses return the newly earned achievements and must not return null, since the list is
     * handed on as the task result.
     */
    abstract List<UacfUserAchievement> checkForAchievements();



    /**
     * Check the distance achievements  for the HOVR activity.
     * @param distanceAchievementsGroup the collection of user achievements for distance milestones.
     * @param atlasShoe                 the shoe being updated.
     * @return the list of new user achievements earned for the shoe
     */
    List<UacfUserAchievement> checkDistanceAchievements(@NonNull CombinedUacfGroup distanceAchievementsGroup, @NonNull AtlasShoe atlasShoe,
                                                               @NonNull UserManager userManager, @NonNull AnalyticsManager analyticsManager, @NonNull boolean distanceBadgesRolledOut)
    {
        MmfLogger.info(CheckAchievementsTask.class, "Checking for distance achievements");
        List<UacfUserAchievement> earnedAchievements = new ArrayList<>();

        // The distance is read once, and each threshold in the loop is compared with this value.
        double totalShoeDistance = atlasShoe.getTotalDistance();

        Map<String, String> context = AchievementUtils.buildUserAchievementContext(atlasShoe.getUserGearId());

        // The preference is worked out once for the current user. IMPERIAL counts as preferring
        // miles, and every other system does not.
        boolean userPrefersMiles = (userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL);

        // The loop follows enum declaration order, so one call can grant several badges in that
        // order. For example, a shoe past the 10- and 25-mile thresholds, with neither earned,
        // yields both.
        for (DistanceAchievementInfo info : DistanceAchievementInfo.values())
        {
            CombinedUserAchievement combinedUserAchievement = distanceAchievementsGroup.getCombinedUserAchievement(info.id);
            // The comparison is strict, so a distance exactly equal to a threshold does not earn
            // that badge.
            if (!combinedUserAchievement.isEarned() && totalShoeDistance > info.distance)
            {
                UacfAchievement achievement = combinedUserAchievement.getAchievement();
                // Example: a "miles"-tagged badge, an IMPERIAL user and the rollout on gives seen
                // = false. The same badge for a metric user gives seen = true.
                boolean achievementIsMilesBased = achievement.getTags().contains("miles");

                // Marked as seen when its unit doesn't match the user's preference or distance badges aren't rolled out
                boolean achievementSeen = ((achievementIsMilesBased != userPrefersMiles) || !distanceBadgesRolledOut);
                String achievementName = achievement.getName();

                MmfLogger.info(CheckAchievementsTask.class, "Earned distance achievement - " + achievementName);
                earnedAchievements.add(new UacfUserAchievement(info.id, userManager.getCurrentUser().getId(), achievementSeen, new Date(), context));
                // The pre-increment gives analytics the total that includes this badge, continuing
                // from any starter-pack increments.
                analyticsManager.trackEarnedBadge(combinedUserAchievement.getAchievementName(), combinedUserAchievement.getAchievementId(), ++numAchievementsEarned);
            }
        }

        return earnedAchievements;
    }
}
