/*
 * Loads the achievement definition behind each user achievement and delivers a map from
 * achievement id to definition. A caller sets the user achievement list and an optional callback,
 * then runs the task. onExecute fetches each definition from the SDK. onPostExecute passes the map
 * to the callback when one is set.
 */
package com.velvadex.android.achievements;

import androidx.annotation.NonNull;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeBadgeManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.UacfAchievement;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Task for fetching the underlying Achievement objects for the user achievements.
 *
 */
public class FetchAchievementsTask extends ExecutorTask<Void, Void, Map<String, UacfAchievement>>
{
    @Inject UacfAchievementsSdk achievementsSdk;

    /**
     * The list must be set before the task runs, because onExecute iterates it directly.
     */
    private List<UacfUserAchievement> userAchievements;

    private FetchAchievementsCallback callback;

    @Inject
    FetchAchievementsTask()
    {
    }



    public void setUserAchievements(@NonNull List<UacfUserAchievement> userAchievements)
    {
        this.userAchievements = userAchievements;
    }



    public void setFetchAchievementsCallback(@NonNull FetchAchievementsCallback callback)
    {
        this.callback = callback;
    }



    /**********************************
     * Implements ExecutorTask
     **********************************/

    @Override
    protected void onPreExecute()
    {}



    @Override
    protected Map<String, UacfAchievement> onExecute(Void... params)
    {
        // An empty input list gives an empty map.
        Map<String, UacfAchievement> achievements = new HashMap<>();

        try
        {
            // There is one SDK call per entry, so duplicate achievement ids are fetched again and
            // the later result overwrites the earlier one under the same key.
            for (UacfUserAchievement userAchievement : userAchievements)
            {
                String achievementId = userAchievement.getAchievementId();
                UacfAchievement achievement = achievementsSdk.getAchievement(achievementId);
                achievements.put(achievementId, achievement);
            }
        }
        catch (UacfApiException e)
        {
            // A failure stops the loop, and the map returned keeps only the definitions fetched
            // before it.
            MmfLogger.error(AtlasShoeBadgeManager.class, "Failed to fetch achievements: ", e);
        }

        return achievements;
    }



    @Override
    protected void onPostExecute(Map<String, UacfAchievement> result)
    {
        // With no callback set, the result is simply dropped.
        if (callback != null)
        {
            callback.onAchievementsFetched(result);
        }
    }



    /******************************
     * Nested interface
     ******************************/

    public interface FetchAchievementsCallback
    {
        /**
         * The map is keyed by achievement id and may be partial if a fetch failed.
         */
        void onAchievementsFetched(Map<String, UacfAchievement> achievements);
    }
}
