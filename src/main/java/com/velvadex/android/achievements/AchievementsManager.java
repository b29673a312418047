/*
 * Runs achievement checks and awards as a chain of tasks. Each of the three public check methods
 * (after a workout, after a shoe stat sync, or after a shoe workout sync) first tests eligibility
 * with AchievementUtils, then starts a check task that reports back through the
 * CheckAchievementsCallback methods here. A non-empty result is posted as AchievementsEarnedEvent
 * and handed to an AwardAchievementsTask, whose outcome returns through the
 * AwardAchievementsCallback methods and is posted as AchievementsAwardedEvent. Ineligible input or
 * an empty check result posts NoAchievementsEarnedEvent instead. Each task kind has its own field,
 * so starting a task cancels the one of that kind still held, and each callback clears its field
 * when its task reports.
 */
package com.velvadex.android.achievements;

import androidx.annotation.NonNull;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@ForApplication
public class AchievementsManager implements CheckAchievementsCallback, AwardAchievementsCallback
{
    /**
     * Injected fields are assigned by AchievementsManager_MembersInjector after the constructor
     * returns, so they are null inside the constructor.
     */
    @Inject
    UacfAchievementsSdk achievementsSdk;

    @Inject
    UserManager userManager;

    @Inject
    EventBus eventBus;

    @Inject
    SelectedGearManager selectedGearManager;

    /**
     * The task providers are asked for a new task each time a check, award or prefetch starts,
     * instead of one task being reused.
     */
    @Inject
    Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider;

    @Inject
    Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider;

    @Inject
    Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider;

    @Inject
    Provider<AwardAchievementsTask> awardAchievementsTaskProvider;

    @Inject
    Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider;

    /**
     * Holds the latest post-workout check from the moment it starts until
     * onAchievementsEarnedPostWorkout clears it.
     */
    private CheckAchievementsPostWorkoutTask postWorkoutTask;

    private CheckAchievementsPostAtlasStatsSyncTask postAtlasStatsSyncTask;

    private CheckAchievementsPostAtlasWorkoutSyncTask postAtlasWorkoutSyncTask;

    /**
     * Shared by batch awards and single awards from awardAchievement, so starting either one
     * cancels any award still held.
     */
    private AwardAchievementsTask awardAchievementsTask;

    private AchievementsImagesPrefetchTask achievementsImagesPrefetchTask;


    /**
     * Does nothing: every dependency arrives through field injection after construction.
     */
    @Inject
    public AchievementsManager()
    {
        // empty
    }

    /**
     * Eligibility depends on both the currently selected shoe and the workout's gear reference.
     * When the workout is ineligible, no task starts, but NoAchievementsEarnedEvent is still
     * posted so listeners always get an answer.
     */
    public void checkAchievementsPostWorkout(Workout workout)
    {
        MmfLogger.info(AchievementsManager.class, "Checking for achievements post workout");

        AtlasShoe atlasShoe = selectedGearManager.getSelectedAtlasDeviceWrapper();
        if (AchievementUtils.shouldAwardAtlasAchievements(atlasShoe, workout.getUserGearRef()))
        {
            // Cancels an earlier post-workout check still held, so at most one of this kind is
            // kept at a time.
            if (postWorkoutTask != null)
            {
                postWorkoutTask.cancel();
                postWorkoutTask = null;
            }
            postWorkoutTask = checkPostWorkoutTaskProvider.get();
            postWorkoutTask.setWorkout(workout);
            postWorkoutTask.setAtlasShoe(atlasShoe);
            // The callback must be set before execute, because the finished task reports its
            // result to this manager.
            postWorkoutTask.setCallback(this);
            postWorkoutTask.execute();
        }
        else
        {
            MmfLogger.info(AchievementsManager.class, "This workout is not eligible for achievements");
            eventBus.postAsync(new NoAchievementsEarnedEvent());
        }
    }

    /**
     * Same pattern as the post-workout check, but eligibility is judged from the shoe alone.
     */
    public void checkAchievementsPostAtlasStatSync(AtlasShoe atlasShoe)
    {
        MmfLogger.info(AchievementsManager.class, "Checking for achievements post atlas stat sync");

        if (AchievementUtils.shouldAwardAtlasAchievements(atlasShoe))
        {
            if (postAtlasStatsSyncTask != null)
            {
                postAtlasStatsSyncTask.cancel();
                postAtlasStatsSyncTask = null;
            }
            postAtlasStatsSyncTask = checkPostAtlasSyncTaskProvider.get();
            postAtlasStatsSyncTask.setAtlasShoe(atlasShoe);
            postAtlasStatsSyncTask.setCallback(this);
            postAtlasStatsSyncTask.execute();
        }
        else
        {
            MmfLogger.info(AchievementsManager.class, "This shoe is not eligible for achievements");
            eventBus.postAsync(new NoAchievementsEarnedEvent());
        }
    }

    /**
     * The workout count is passed to the task unchanged, and this method does not check it.
     */
    public void checkAchievementsPostAtlasWorkoutSync(AtlasShoe atlasShoe, int numWorkouts)
    {
        MmfLogger.info(AchievementsManager.class, "Checking for achievements post atlas workout sync");

        if (AchievementUtils.shouldAwardAtlasAchievements(atlasShoe))
        {
            if (postAtlasWorkoutSyncTask != null)
            {
                postAtlasWorkoutSyncTask.cancel();
                postAtlasWorkoutSyncTask = null;
            }
            postAtlasWorkoutSyncTask = checkAchievementsPostAtlasWorkoutSyncTaskProvider.get();
            postAtlasWorkoutSyncTask.setAtlasShoe(atlasShoe);
            postAtlasWorkoutSyncTask.setWorkoutCount(numWorkouts);
            postAtlasWorkoutSyncTask.setCallback(this);
            postAtlasWorkoutSyncTask.execute();
        }
        else
        {
            MmfLogger.info(AchievementsManager.class, "This shoe is not eligible for achievements");
            eventBus.postAsync(new NoAchievementsEarnedEvent());
        }
    }

    /**
     * Builds one achievement for the current user, stamped with the current time and with a
     * context built from the given string. The given callback receives the award result instead of
     * this manager, so no AchievementsAwardedEvent is posted here unless that callback is this
     * manager.
     */
    public void awardAchievement(@NonNull String achievementId, @NonNull String context, boolean isShareable, AwardAchievementsCallback callback)
    {
        MmfLogger.info(AchievementsManager.class, "Awarding individual achievement - id:" + achievementId);

        List<UacfUserAchievement> achievementsToAward = new ArrayList<>();
        // Requires a current user, because its id is read without a check.
        UacfUserAchievement achievementToAward = new UacfUserAchievement(achievementId, userManager.getCurrentUser().getId(), isShareable, new Date(System.currentTimeMillis()), AchievementUtils.buildUserAchievementContext(context));
        achievementsToAward.add(achievementToAward);
        awardAchievements(achievementsToAward, callback);
    }

    /**
     * Starts the image prefetch with no callback. A prefetch still held is cancelled first, so
     * only the newest one is kept.
     */
    public void prefetchAchievementImages()
    {
        MmfLogger.info(AchievementsManager.class, "Fetch achievement images");

        if (achievementsImagesPrefetchTask != null)
        {
            achievementsImagesPrefetchTask.cancel();
            achievementsImagesPrefetchTask = null;
        }
        achievementsImagesPrefetchTask = achievementsImagesPrefetchTaskProvider.get();
        achievementsImagesPrefetchTask.execute();
    }

    /**
     * Example: with three earned achievements, "Size: 3" is logged and a single task creates all
     * three in order.
     */
    private void awardAchievements(List<UacfUserAchievement> achievementsToAward, AwardAchievementsCallback callback)
    {
        int size = achievementsToAward.size();
        MmfLogger.info(AchievementsManager.class, "Awarding achievements - Size: " + size);

        if (awardAchievementsTask != null)
        {
            awardAchievementsTask.cancel();
            awardAchievementsTask = null;
        }
        awardAchievementsTask = awardAchievementsTaskProvider.get();
        awardAchievementsTask.setAchievementsToAward(achievementsToAward);
        awardAchievementsTask.setCallback(callback);
        awardAchievementsTask.execute();
    }

    @Override
    public void onAchievementsEarnedPostWorkout(List<UacfUserAchievement> achievements)
    {
        MmfLogger.info(AchievementsManager.class, "Post workout achievements check finished");

        // Cleared first, so a later check of this kind will not cancel a task that has already
        // reported.
        postWorkoutTask = null;
        if (!achievements.isEmpty())
        {
            // The earned event is posted before awarding starts, so listeners learn of the
            // achievements before they are created.
            eventBus.postAsync(new AchievementsEarnedEvent(achievements));
            // Passing this manager routes the award outcome to onAchievementAwarded or
            // onAchievementsAwarded below.
            awardAchievements(achievements, this);
        }
        else
        {
            MmfLogger.info(AchievementsManager.class, "No achievements were earned post workout");
            eventBus.postAsync(new NoAchievementsEarnedEvent());
        }
    }

    @Override
    public void onAchievementsEarnedPostAtlasStatSync(List<UacfUserAchievement> achievements)
    {
        MmfLogger.info(AchievementsManager.class, "Post Atlas stat sync achievements check finished");

        postAtlasStatsSyncTask = null;
        if (!achievements.isEmpty())
        {
            eventBus.postAsync(new AchievementsEarnedEvent(achievements));
            awardAchievements(achievements, this);
        }
        else
        {
            MmfLogger.info(AchievementsManager.class, "No achievements were earned post atlas stat sync");
            eventBus.postAsync(new NoAchievementsEarnedEvent());
        }
    }

    @Override
    public void onAchievementsEarnedPostAtlasWorkoutSync(List<UacfUserAchievement> achievements)
    {
        MmfLogger.info(AchievementsManager.class, "Post Atlas workout achievements check finished");

        postAtlasWorkoutSyncTask = null;
        if (!achievements.isEmpty())
        {
            eventBus.postAsync(new AchievementsEarnedEvent(achievements));
            awardAchievements(achievements, this);
        }
        else
        {
            MmfLogger.info(AchievementsManager.class, "No achievements were earned post atlas workout sync");
            eventBus.postAsync(new NoAchievementsEarnedEvent());
        }
    }

    @Override
    public void onAchievementAwarded(UacfUserAchievement achievement)
    {
        MmfLogger.info(AchievementsManager.class, "Achievement awarded - posting event to event bus");

        // AwardAchievementsTask calls this when exactly one achievement was created. A null
        // achievement clears the field but posts nothing.
        awardAchievementsTask = null;
        if (achievement != null)
        {
            eventBus.postAsync(new AchievementsAwardedEvent(achievement));
        }
    }

    @Override
    public void onAchievementsAwarded(List<UacfUserAchievement> achievements)
    {
        MmfLogger.info(AchievementsManager.class, "Achievements awarded - posting event to event bus");

        // Reached for zero or two or more results. An empty list, such as one left by a failure on
        // the first create call, posts nothing.
        awardAchievementsTask = null;
        if(!achievements.isEmpty())
        {
            eventBus.postAsync(new AchievementsAwardedEvent(achievements));
        }
    }
}
