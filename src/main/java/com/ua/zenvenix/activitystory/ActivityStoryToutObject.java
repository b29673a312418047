package com.ua.zenvenix.activitystory;

/** A story's tout object: a card the feed puts among the stories, of one subtype. */
public interface ActivityStoryToutObject extends ActivityStoryObject {

    enum Subtype {
        FIND_FRIENDS, UNKNOWN
    }

    Subtype getSubtype();
}
