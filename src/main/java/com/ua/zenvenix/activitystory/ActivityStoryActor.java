package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

/** Who a story is by. */
public interface ActivityStoryActor extends Parcelable {

    enum Type {
        USER, PAGE, GROUP
    }

    Type getType();

    String getId();
}
