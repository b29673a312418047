package com.ua.zenvenix.internal.activitystory;

/**
 * The activity story manager of the internal provider: the public manager's calls, made with the
 * check-in, workout, user and profile photo managers at hand.
 */
public interface ActivityStoryManager extends com.ua.zenvenix.activitystory.ActivityStoryManager {
}
