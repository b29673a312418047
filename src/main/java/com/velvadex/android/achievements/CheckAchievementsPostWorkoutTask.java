/*
 * Checks a shoe for newly earned achievements after a workout and hands the list to a callback.
 * Callers set the shoe, the workout and a callback, then run the task. checkForAchievements first
 * loads how many achievements the user already holds for the shoe. It then fetches the shoe's
 * combined collection and runs the starter-pack checks. Those checks depend on the workout's
 * activity type. Last come the inherited distance checks. Both checks add to the shared counter
 * for analytics. onPostExecute passes the result to the callback and resets the counter.
 */
package com.velvadex.android.achievements;

import androidx.annotation.NonNull;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.achievements.sdk.model.CombinedUacfGroup;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Task responsible for checking to see if the user earned any new achievements for a shoe after a workout:
 * the starter pack achievements and the distance achievements based on the shoe's total distance.
 *
 */
class CheckAchievementsPostWorkoutTask extends CheckAchievementsTask
{
    /**
     * When this is null, checkForAchievements returns an empty list without any SDK call.
     */
    private AtlasShoe atlasShoe;

    /**
     * These fields are filled by the members injector after the constructor runs, so they stay
     * null on an instance built with the plain constructor and never injected.
     */
    @Inject UacfAchievementsSdk achievementsSdk;
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject UserManager userManager;
    @Inject RolloutManager rolloutManager;
    @Inject ActivityTypeManager activityTypeManager;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject AnalyticsManager analyticsManager;

    /**
     * Only the starter-pack check reads this, for its activity type reference. It must be set
     * before running whenever a shoe is set.
     */
    private Workout workout;



    /**
     * The constructor does no work. Dagger assigns the injected fields afterwards, either through
     * the factory or through the members injector.
     */
    @Inject
    CheckAchievementsPostWorkoutTask()
    {
    }



    public void setWorkout(Workout workout)
    {
        this.workout = workout;
    }



    public void setAtlasShoe(AtlasShoe atlasShoe)
    {
        this.atlasShoe = atlasShoe;
    }



    /**
     * Check for new starter pack achievements, and also for distance achievements based on the total distance of the shoe.
     * @return the list of new achievements the user earned.
     */
    @Override
    List<UacfUserAchievement> checkForAchievements()
    {
        // This list is returned whatever happens. If the SDK throws, it holds only the entries
        // added before the throw.
        List<UacfUserAchievement> achievementsEarned = new ArrayList<>();

        if (atlasShoe == null)
        {
            return achievementsEarned;
        }

        try
        {
            // The counter must be loaded before either check, because each new badge increments it
            // for analytics. For example, with 3 achievements already earned, the first new badge
            // is tracked as 4.
            updateNumAchievementsEarned(achievementsSdk, userManager.getCurrentUser().getId(), atlasShoe.getUserGearId());

            // Fetch the combined shoe collection for the current shoe
            combinedCollection = achievementsSdk.getCombinedCollection(null, atlasShoe.getUserGearId(), CollectionSlug.HOVR, null, null, false);

            // Check the starter pack achievements
            CombinedUacfGroup starterPackGroup = combinedCollection.getCombinedUacfGroup("c310d4d0-c27a-4daa-adc3-2567c075cb18");
            // Starter-pack badges are added before distance badges, and the counter carries across
            // both. For example, two starter badges tracked as 4 and 5 make the next distance
            // badge 6.
            List<UacfUserAchievement> starterPackAchievements = checkStarterPackAchievements(starterPackGroup, atlasShoe);
            achievementsEarned.addAll(starterPackAchievements);

            // Check the distance achievements
            CombinedUacfGroup distanceAchievementGroup = combinedCollection.getCombinedUacfGroup("50ae9c1e-3902-409c-92ae-d27fa4f2007a");
            // The rollout flag does not change which distance badges are earned, only whether they
            // are created as already seen.
            List<UacfUserAchievement> distanceAchievements = checkDistanceAchievements(distanceAchievementGroup, atlasShoe, userManager,
                  analyticsManager, rolloutManager.shouldShowDistanceShoeBadges());
            achievementsEarned.addAll(distanceAchievements);
        }
        catch(UacfApiException e)
        {
            // The error is logged and execution falls through, so the caller still gets the list
            // gathered so far.
            MmfLogger.error(AchievementsManager.class, "Error checking earned achievements");
        }

        return achievementsEarned;
    }



    @Override
    protected void onPostExecute(List<UacfUserAchievement> achievementsEarned)
    {
        // The parent handling runs first, and the callback follows it.
        super.onPostExecute(achievementsEarned);
        // The callback is not null-checked here, so setCallback must be called before the task
        // runs.
        callback.onAchievementsEarnedPostWorkout(achievementsEarned);
        // The counter is reset so that a count from this run does not carry into a later use of
        // the instance.
        numAchievementsEarned = 0;
    }



    /******************************
     * Private
     ******************************/

    /**
     * Check the starter pack achievements for the HOVR activity.
     * @param starterPackGroup the group of achievements belonging to the starter pack.
     * @param atlasShoe            the shoe being updated.
     * @return the list of new user achievements earned for the shoe.
     */
    private List<UacfUserAchievement> checkStarterPackAchievements(@NonNull CombinedUacfGroup starterPackGroup, @NonNull AtlasShoe atlasShoe)
    {
        // An empty list here means no starter badges. The distance check in the caller still runs.
        List<UacfUserAchievement> earnedAchievements = new ArrayList<>();

        ActivityType activityType;
        try
        {
            // This reads the workout set through setWorkout. A lookup failure is logged and yields
            // no starter badges.
            activityType = activityTypeManager.fetchActivityType(workout.getActivityTypeRef());
        }
        catch (UaException e)
        {
            MmfLogger.error(CheckAchievementsPostWorkoutTask.class, "Unable to process workout activityType -- cannot award start pack achievements", e);
            return earnedAchievements;
        }

        // Without an activity type the walk and treadmill tests cannot be made, so the whole
        // starter pack is skipped, including the first-workout badge.
        if (activityType == null)
        {
            return earnedAchievements;
        }

        // One context, keyed by the shoe's user gear id, is shared by every starter badge created
        // below.
        Map<String, String> context = AchievementUtils.buildUserAchievementContext(atlasShoe.getUserGearId());

        // Determine if any of the activity specific achievements should be granted
        CombinedUserAchievement firstWorkout = starterPackGroup.getCombinedUserAchievement("2cae9572-0104-4690-9abf-30c67d0c4424");
        // The first-workout badge depends only on not being earned yet. The activity type is not
        // checked. It is created as unseen.
        if (!firstWorkout.isEarned())
        {
            MmfLogger.info(CheckAchievementsPostWorkoutTask.class, "Earned first workout achievement");
            earnedAchievements.add(new UacfUserAchievement(firstWorkout.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context));
            // The pre-increment means analytics receives the running total that includes this
            // badge.
            analyticsManager.trackEarnedBadge(firstWorkout.getAchievementName(), firstWorkout.getAchievementId(), ++numAchievementsEarned);
        }

        CombinedUserAchievement firstWalk = starterPackGroup.getCombinedUserAchievement("0020baef-0d27-49fd-bd62-b279917020f3");
        // The checks are independent, so one workout can earn several badges. For example, a
        // shoe's first workout that is a walk earns both the first-workout and the first-walk
        // badge.
        if (!firstWalk.isEarned() && activityTypeManagerHelper.isWalk(activityType))
        {
            MmfLogger.info(CheckAchievementsPostWorkoutTask.class, "Earned first walk achievement");
            earnedAchievements.add(new UacfUserAchievement(firstWalk.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context));
            analyticsManager.trackEarnedBadge(firstWalk.getAchievementName(), firstWalk.getAchievementId(), ++numAchievementsEarned);
        }

        CombinedUserAchievement firstTreadmillRun = starterPackGroup.getCombinedUserAchievement("302b25d6-dd4c-40e5-830d-4920c872c85f");
        // The treadmill badge needs both conditions, not earned yet and a treadmill activity type,
        // in the same way as the walk badge.
        if (!firstTreadmillRun.isEarned() && activityTypeManagerHelper.isTreadmill(activityType))
        {
            MmfLogger.info(CheckAchievementsPostWorkoutTask.class, "Earned first treadmill achievement");
            earnedAchievements.add(new UacfUserAchievement(firstTreadmillRun.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context));
            analyticsManager.trackEarnedBadge(firstTreadmillRun.getAchievementName(), firstTreadmillRun.getAchievementId(), ++numAchievementsEarned);
        }

        return earnedAchievements;
    }
}
