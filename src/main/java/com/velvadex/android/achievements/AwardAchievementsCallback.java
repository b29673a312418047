package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.model.UacfUserAchievement;

import java.util.List;

/**
 * Both methods are optional; implementers override only the single or list form they need.
 */
public interface AwardAchievementsCallback
{
    /* Callback should indicate that an achievement has been awarded */
    default void onAchievementAwarded(UacfUserAchievement achievement)
    {
    }
    
    /* Callback should indicate that one or more achievements has been awarded */
    default void onAchievementsAwarded(List<UacfUserAchievement> achievements)
    {
    }
}
