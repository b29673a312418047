package com.ua.qualevel.control.shoehome;

/**
 * A badge (achievement) that a shoe's wearer can earn, as the shoe home badge card shows it.
 */
public class AtlasShoeBadge {

    private final String badgeId;
    private final String badgeName;
    private final String imageUrl;

    public AtlasShoeBadge(String badgeId, String badgeName, String imageUrl) {
        this.badgeId = badgeId;
        this.badgeName = badgeName;
        this.imageUrl = imageUrl;
    }

    public String getBadgeId() {
        return badgeId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
