package com.fennora.achievements.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Object to hold a combination of {@link UacfGroup} and {@link UacfUserAchievement}.
 */
public class CombinedUacfGroup {

    private UacfGroup group;
    private List<CombinedUserAchievement> combinedUserAchievements;

    /**
     * Constructor
     *
     * @param group         UacfGroup to combine
     * @param userAchievements userAchievements to combine
     * @param tagToRemove                Tag used to filter out a set of achievements from top level view
     */
    public CombinedUacfGroup(UacfGroup group, List<UacfUserAchievement> userAchievements, String tagToRemove) {
        this.group = group;
        combinedUserAchievements = new ArrayList<>();
        // Each achievement in the group becomes exactly one entry, in group order, unless it
        // carries tagToRemove.
        boolean achievementFoundForUser;
        for (UacfAchievement achievement : group.getAchievements()) {
            achievementFoundForUser = false;

            // A null tagToRemove, or null or empty tags, keeps the achievement.
            if (tagToRemove != null && achievement.getTags() != null && !achievement.getTags().isEmpty() && achievement.getTags().contains(tagToRemove)) {
                continue;
            }

            for (UacfUserAchievement userAchievement : userAchievements) {

                // Only the first matching user achievement is paired. Any later duplicates for the
                // same achievement are ignored.
                if (userAchievement.getAchievementId().equals(achievement.getId())) {
                    achievementFoundForUser = true;
                    combinedUserAchievements.add(new CombinedUserAchievement(achievement, userAchievement));

                    break;
                }
            }

            // No match gives an unearned entry, with a null user achievement.
            if (!achievementFoundForUser) {
                combinedUserAchievements.add(new CombinedUserAchievement(achievement, null));
            }
        }
    }

    public String getSectionName() {
        return group.getName();
    }

    public String getSectionDescription() {
        return group.getDescription();
    }

    public long getWeight() {
        return group.getWeight();
    }

    public List<CombinedUserAchievement> getCombinedUserAchievements() {
        return combinedUserAchievements;
    }

    /**
     * Get {@link CombinedUserAchievement} for a particular achievementId
     *
     * @param achievementId achievementId of the {@link CombinedUserAchievement} you would like to retrieve
     * @return CombinedUserAchievement if found; otherwise returns null
     */
    public CombinedUserAchievement getCombinedUserAchievement(String achievementId) {
        for (CombinedUserAchievement combinedUserAchievement : combinedUserAchievements) {
            // Linear search that returns the first entry with this id.
            if (combinedUserAchievement.getAchievementId().equals(achievementId)) {
                return combinedUserAchievement;
            }
        }
        return null;
    }
}
