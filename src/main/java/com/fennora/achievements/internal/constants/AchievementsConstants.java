/*
 * Map keys shared with the database layer: EARNED and UNEARNED index achievement descriptions, and
 * the four size-prefixed keys index image URLs that AchievementsTable stores in its image columns.
 */
package com.fennora.achievements.internal.constants;

/**
 * Holds some constants used in the Achievements SDK.
 */
public class AchievementsConstants {

    public static final String NOTIFICATION_INBOX = "notification_inbox";
    public static final String EARNED = "earned";
    public static final String UNEARNED = "unearned";
    public static final String EARNED_LARGE = "large_earned";
    public static final String UNEARNED_LARGE = "large_unearned";
    public static final String EARNED_SMALL = "small_earned";
    public static final String UNEARNED_SMALL = "small_unearned";
}
