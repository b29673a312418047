/*
 * Declares how user achievements are read, created, marked as celebrated and synced for a user,
 * with every operation able to throw UacfApiException.
 */
package com.fennora.achievements.internal.service.userAchievement;

import com.fennora.achievements.internal.model.UserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.Date;
import java.util.List;

public interface UserAchievementService {
    /**
     * In the implementation, forceRefresh set to true skips the local read and always asks the
     * server.
     */
    List<UserAchievement> getUserAchievements(String userId, Date awardedSince, boolean forceRefresh) throws UacfApiException;

    UserAchievement getUserAchievement(String userAchievementId) throws UacfApiException;

    UserAchievement createUserAchievement(UserAchievement userAchievement) throws UacfApiException;

    UserAchievement updateUserAchievement(String userAchievementId, boolean isCelebrated) throws UacfApiException;

    void syncUserAchievements(String userId) throws UacfApiException;
}
