package com.ua.zenvenix.privacy;

/**
 * Makes privacy values from levels and level ids.
 */
public final class PrivacyHelper {

    private PrivacyHelper() {
    }

    public static Privacy getPrivacy(Privacy.Level level) {
        return level == null ? null : new PrivacyImpl(level);
    }

    /** The privacy of the level with this id, or null when no level has it. */
    public static Privacy getPrivacyFromId(int id) {
        return getPrivacy(Privacy.Level.fromId(id));
    }
}
