/*
 * Finds achievements earned when Atlas shoe workouts sync. setAtlasShoe and setWorkoutCount set
 * the inputs. checkForAchievements then loads the HOVR combined collection for the shoe and checks
 * two achievements in one group through checkWorkoutSyncAchievements. onPostExecute passes the
 * list to the callback and resets the numAchievementsEarned counter.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.ua.zenvenix.premium.user.UserManager;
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

class CheckAchievementsPostAtlasWorkoutSyncTask extends CheckAchievementsTask {
  @Inject UserManager userManager;
  @Inject AnalyticsManager analyticsManager;
  @Inject UacfAchievementsSdk achievementsSdk;
  private AtlasShoe atlasShoe;
  /**
   * Number of synced workouts. It defaults to 0 until setWorkoutCount is called, and 0 makes the
   * check return an empty list.
   */
  private int workoutCount;

  @Inject
  public CheckAchievementsPostAtlasWorkoutSyncTask() {}

  public void setAtlasShoe(AtlasShoe atlasShoe) {
    this.atlasShoe = atlasShoe;
  }

  public void setWorkoutCount(int workoutCount) {
    this.workoutCount = workoutCount;
  }

  @Override
  List<UacfUserAchievement> checkForAchievements() {
    List<UacfUserAchievement> userAchievements = new ArrayList<>();
    // Zero or negative counts skip every SDK call. atlasShoe is dereferenced only after this
    // guard, so a shoe must be set whenever the count is positive.
    if (workoutCount <= 0) {
      return userAchievements;
    }

    try {
      // Runs first inside the try, so a UacfApiException here skips the collection load and both
      // checks.
      updateNumAchievementsEarned(achievementsSdk, userManager.getCurrentUser().getId(), atlasShoe.getUserGearId());
      // Starter Pack
      combinedCollection = achievementsSdk.getCombinedCollection(null,  atlasShoe.getUserGearId(), CollectionSlug.HOVR, null, null, false);
      userAchievements.addAll(checkWorkoutSyncAchievements());
    } catch (UacfApiException e) {
      // The error is only logged and the list is still returned, empty if the failure came before
      // the checks added anything.
      MmfLogger.error(AchievementsManager.class, "Error checking earned achievements");
    }

    return userAchievements;
  }

  @Override
  protected void onPostExecute(List<UacfUserAchievement> userAchievements) {
    super.onPostExecute(userAchievements);
    callback.onAchievementsEarnedPostAtlasWorkoutSync(userAchievements);
    // Reset after the callback, so the badge count sent to trackEarnedBadge starts fresh on the
    // next check.
    numAchievementsEarned = 0;
  }

  /**
   * Checks the workout sync achievements
   * and returns a list of the achievements if earned
   */
  private List<UacfUserAchievement> checkWorkoutSyncAchievements() {
    MmfLogger.info(CheckAchievementsPostAtlasWorkoutSyncTask.class, "Checking for atlas workout sync achievements");
    List<UacfUserAchievement> userAchievements = new ArrayList<>();
    // Built once and shared by both achievement entries, so both carry the same gear context.
    Map<String, String> context = AchievementUtils.buildUserAchievementContext(atlasShoe.getUserGearId());

    // First workout
    CombinedUacfGroup starterPackGroup = combinedCollection.getCombinedUacfGroup("c310d4d0-c27a-4daa-adc3-2567c075cb18");
    CombinedUserAchievement firstWorkoutAchievement = starterPackGroup.getCombinedUserAchievement("2cae9572-0104-4690-9abf-30c67d0c4424");
    // The two checks are independent, so neither, one or both achievements can be added. The
    // counter is incremented before each tracking call. If it is 0 and both are unearned, the
    // first workout badge is tracked as 1 and the untethered one as 2. If only the untethered one
    // is unearned, it is tracked as 1.
    if (!firstWorkoutAchievement.isEarned()) {
      MmfLogger.info(CheckAchievementsPostAtlasWorkoutSyncTask.class, "Earned first workout achievement");
      userAchievements.add(new UacfUserAchievement(firstWorkoutAchievement.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context));

      analyticsManager.trackEarnedBadge(firstWorkoutAchievement.getAchievementName(), firstWorkoutAchievement.getAchievementId(), ++numAchievementsEarned);
    }

    // First untethered
    CombinedUacfGroup starterPackGroup2 = combinedCollection.getCombinedUacfGroup("c310d4d0-c27a-4daa-adc3-2567c075cb18");
    CombinedUserAchievement firstUntetheredAchievement = starterPackGroup2.getCombinedUserAchievement("2cf91f1e-681a-48c6-89d8-3e05057f3251");
    if (!firstUntetheredAchievement.isEarned()) {
      MmfLogger.info(CheckAchievementsPostAtlasWorkoutSyncTask.class, "Earned untethered workout achievement");
      userAchievements.add(new UacfUserAchievement(firstUntetheredAchievement.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context));

      analyticsManager.trackEarnedBadge(firstUntetheredAchievement.getAchievementName(), firstUntetheredAchievement.getAchievementId(), ++numAchievementsEarned);
    }

    return userAchievements;
  }
}
