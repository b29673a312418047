/*
 * Receives achievement lists from the check tasks, with one method for each trigger: a workout, an
 * Atlas workout sync or an Atlas stat sync.
 */
package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.model.UacfUserAchievement;

import java.util.List;

public interface CheckAchievementsCallback {
  void onAchievementsEarnedPostWorkout(List<UacfUserAchievement> achievements);
  void onAchievementsEarnedPostAtlasWorkoutSync(List<UacfUserAchievement> achievements);
  void onAchievementsEarnedPostAtlasStatSync(List<UacfUserAchievement> achievements);
}
