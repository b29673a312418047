package com.ua.zenvenix.activitystory;

/** A story's actor that is a group (a challenge): its name. */
public interface ActivityStoryGroupActor extends ActivityStoryActor {

    String getName();
}
