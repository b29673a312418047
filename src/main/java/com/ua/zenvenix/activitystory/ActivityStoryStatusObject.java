package com.ua.zenvenix.activitystory;

/** A status post as a story shows it: the text the user wrote. */
public interface ActivityStoryStatusObject extends ActivityStoryObject {

    String getText();
}
