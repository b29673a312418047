package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

import com.ua.zenvenix.privacy.Privacy;

/** What a story is about; the type tells which kind of object it is. */
public interface ActivityStoryObject extends Parcelable {

    enum Type {
        WORKOUT, STATUS, COMMENT, USER, GROUP, GROUP_LEADERBOARD, TOUT, AD, UNKNOWN
    }

    Type getType();

    Privacy getPrivacy();
}
