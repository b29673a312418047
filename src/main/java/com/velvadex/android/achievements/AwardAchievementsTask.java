/*
 * Creates each queued achievement through the achievements SDK in onExecute, then hands the
 * created results to a callback in onPostExecute. Exactly one result goes to onAchievementAwarded,
 * and any other count goes to onAchievementsAwarded.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Awards the given achievements and reports the awarded ones to the callback
 */
class AwardAchievementsTask extends ExecutorTask<Void, Void, List<UacfUserAchievement>>
{
    @Inject
    UacfAchievementsSdk achievementsSdk;

    private AwardAchievementsCallback callback;

    private List<UacfUserAchievement> achievementsToAward;


    @Inject
    AwardAchievementsTask()
    {
        // empty
    }

    /**
     * setAchievementsToAward and setCallback must both be called before execute, because neither
     * value is checked for null.
     */
    void setAchievementsToAward(List<UacfUserAchievement> achievementsToAward)
    {
        this.achievementsToAward = achievementsToAward;
    }

    void setCallback(AwardAchievementsCallback callback)
    {
        this.callback = callback;
    }

    @Override
    protected List<UacfUserAchievement> onExecute(Void... voids)
    {
        return awardAchievements(achievementsToAward);
    }

    @Override
    protected void onPostExecute(List<UacfUserAchievement> achievements)
    {
        // An empty list, from empty input or a failure on the first create, takes the else branch.
        if (achievements.size() == 1)
        {
            callback.onAchievementAwarded(achievements.get(0));
        }
        else
        {
            callback.onAchievementsAwarded(achievements);
        }
    }

    private List<UacfUserAchievement> awardAchievements(List<UacfUserAchievement> achievementsToAward)
    {
        List<UacfUserAchievement> achievements = new ArrayList<>();
        // The loop is inside the try, so the first UacfApiException stops it. Example: with three
        // to award and a failure on the second, only the first result is returned and the third is
        // never attempted.
        try
        {
            // Create all achievements; the callback is notified once all are created
            for (UacfUserAchievement achievementToAward : achievementsToAward)
            {
                UacfUserAchievement achievement = achievementsSdk.createUserAchievement(achievementToAward);
                achievements.add(achievement);
            }
        }
        catch (UacfApiException e)
        {
            MmfLogger.error(AchievementsManager.class, "Error awarding earned achievements", e);
        }
        return achievements;
    }
}
