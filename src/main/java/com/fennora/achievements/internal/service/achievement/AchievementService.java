/*
 * Contract for reading achievement definitions, singly by id or as the full list, failing with
 * UacfApiException on API errors.
 */
package com.fennora.achievements.internal.service.achievement;

import com.fennora.achievements.internal.model.Achievement;

import io.uacf.core.api.UacfApiException;

import java.util.List;

public interface AchievementService {

    Achievement getAchievement(String achievementId) throws UacfApiException;

    List<Achievement> getAchievements() throws UacfApiException;
}
