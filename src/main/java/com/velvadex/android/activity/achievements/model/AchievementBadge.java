/*
 * Plain data holder pairing a badge title with an int resource id, both read and written through
 * unchecked getters and setters.
 */
package com.velvadex.android.activity.achievements.model;

public class AchievementBadge {
    private String   badgeTitle;
    /**
     * Defaults to 0 until set.
     */
    private int      badgeResourceId;

    public String getBadgeTitle() {
        return badgeTitle;
    }

    public void setBadgeTitle(final String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public int getBadgeResourceId() {
        return badgeResourceId;
    }

    public void setBadgeResourceId(final int badgeResourceId) {
        this.badgeResourceId = badgeResourceId;
    }
}
