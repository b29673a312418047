/*
 * Finds achievements earned when Atlas shoe stats sync. checkForAchievements loads the HOVR
 * combined collection for the shoe given to setAtlasShoe and gathers new entries from two groups.
 * The first group goes through checkStarterPackAchievements and the second through
 * checkDistanceAchievements. onPostExecute passes the list to the callback and then clears the
 * numAchievementsEarned counter. The four injected fields are dereferenced during a check, so they
 * must be set before one runs.
 */
package com.velvadex.android.achievements;

import androidx.annotation.NonNull;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.rollout.RolloutManager;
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

class CheckAchievementsPostAtlasStatsSyncTask extends CheckAchievementsTask {
  @Inject UserManager userManager;
  @Inject UacfAchievementsSdk achievementsSdk;
  @Inject AnalyticsManager analyticsManager;
  @Inject RolloutManager rolloutManager;
  /**
   * Set only through setAtlasShoe; while it is null, checks return an empty list.
   */
  private AtlasShoe atlasShoe;

  @Inject
  CheckAchievementsPostAtlasStatsSyncTask() {}

  public void setAtlasShoe(AtlasShoe atlasShoe) {
    this.atlasShoe = atlasShoe;
  }

  @Override
  List<UacfUserAchievement> checkForAchievements() {
    List<UacfUserAchievement> userAchievements = new ArrayList<>();
    // Without a shoe there is no gear ID to query by, so the method returns before any SDK or user
    // call.
    if (atlasShoe == null) {
      return userAchievements;
    }

    try {
      // Runs first inside the try, so a UacfApiException here skips both group checks.
      updateNumAchievementsEarned(achievementsSdk, userManager.getCurrentUser().getId(), atlasShoe.getUserGearId());
      // Starter Pack
      combinedCollection = achievementsSdk.getCombinedCollection(null,  atlasShoe.getUserGearId(), CollectionSlug.HOVR, null, null, false);
      CombinedUacfGroup starterPackGroup = combinedCollection.getCombinedUacfGroup("c310d4d0-c27a-4daa-adc3-2567c075cb18");
      userAchievements.addAll(checkStarterPackAchievements(starterPackGroup, atlasShoe));

      // Starter-pack results are already in the list at this point, so they are kept even if this
      // step fails.
      CombinedUacfGroup mileageGroup = combinedCollection.getCombinedUacfGroup("50ae9c1e-3902-409c-92ae-d27fa4f2007a");
      // The rollout flag is read on each check and passed along to checkDistanceAchievements.
      userAchievements.addAll(
              checkDistanceAchievements(mileageGroup,
                      atlasShoe,
                      userManager,
                      analyticsManager,
                      rolloutManager.shouldShowDistanceShoeBadges()));
    } catch (UacfApiException e) {
      // Entries added before the failure stay in the list. For example, if the pairing badge was
      // added and the mileage step then throws, a list of one is returned.
      MmfLogger.error(AchievementsManager.class, "Error checking earned achievements");
    }

    return userAchievements;
  }

  @Override
  protected void onPostExecute(List<UacfUserAchievement> userAchievements) {
    super.onPostExecute(userAchievements);
    callback.onAchievementsEarnedPostAtlasStatSync(userAchievements);
    // Cleared after the callback has the list, so the badge count used by trackEarnedBadge does
    // not carry into the next check.
    numAchievementsEarned = 0;
  }

  /**
   * Checks the "Starter Pack" group achievements
   * and returns a list of the achievements if earned
   */
  private List<UacfUserAchievement> checkStarterPackAchievements(@NonNull CombinedUacfGroup starterPackGroup, @NonNull AtlasShoe shoe) {
    MmfLogger.info(CheckAchievementsTask.class, "Checking for atlas stat sync achievements");
    List<UacfUserAchievement> userAchievements = new ArrayList<>();
    Map<String,String> context = AchievementUtils.buildUserAchievementContext(shoe.getUserGearId());

    // Pairing HOVR
    CombinedUserAchievement pairedAchievement = starterPackGroup.getCombinedUserAchievement("ec826e31-a91e-4dd1-87dc-0e9fc0e38c89");
    // An unearned pairing achievement is reported as newly earned for the current user, with the
    // current time and the shoe's gear context. The counter is incremented before tracking: if it
    // is 0 here, the badge is tracked as number 1.
    if (!pairedAchievement.isEarned()) {
      MmfLogger.info(CheckAchievementsPostWorkoutTask.class, "Earned initial pairing achievement");
      userAchievements.add(new UacfUserAchievement(pairedAchievement.getAchievementId(), userManager.getCurrentUser().getId(), true, new Date(), context));

      analyticsManager.trackEarnedBadge(pairedAchievement.getAchievementName(), pairedAchievement.getAchievementId(), ++numAchievementsEarned);
    }

    return userAchievements;
  }
}
