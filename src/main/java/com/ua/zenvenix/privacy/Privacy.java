package com.ua.zenvenix.privacy;

import android.os.Parcelable;

/**
 * Who may see something: only its owner, friends, or everyone.
 */
public interface Privacy extends Parcelable {

    enum Level {
        PRIVATE(0, "private"),
        FRIENDS(1, "friends"),
        PUBLIC(3, "public");

        public final int id;
        private final String privacyLevelDescription;

        Level(int id, String privacyLevelDescription) {
            this.id = id;
            this.privacyLevelDescription = privacyLevelDescription;
        }

        public String getPrivacyLevelDescription() {
            return privacyLevelDescription;
        }

        /** The level with this id, or null. */
        public static Level fromId(int id) {
            for (Level level : values()) {
                if (level.id == id) {
                    return level;
                }
            }
            return null;
        }
    }

    Level getLevel();

    /** The level's name as the analytics name it ("private", "friends", "public"). */
    String getPrivacyDescription();
}
