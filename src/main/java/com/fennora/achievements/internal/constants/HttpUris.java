/*
 * Relative request paths for collections, groups, achievements and user achievements; each
 * single-item path carries an {id} placeholder to fill in, and none begins with a slash.
 */
package com.fennora.achievements.internal.constants;

/**
 * Constants for HTTP URI paths.
 */
public final class HttpUris {
    public final static String COLLECTIONS = "achievements/collections";
    public final static String COLLECTION = "achievements/collections/{id}";
    public final static String GROUPS = "achievements/groups";
    public final static String GROUP = "achievements/groups/{id}";
    public final static String ACHIEVEMENT = "achievements/{id}";
    public final static String ACHIEVEMENTS = "achievements";
    public final static String USER_ACHIEVEMENT = "user_achievements/{id}";
    public final static String USER_ACHIEVEMENTS = "user_achievements";
}
