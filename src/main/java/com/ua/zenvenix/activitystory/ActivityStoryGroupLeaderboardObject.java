package com.ua.zenvenix.activitystory;

import java.util.Date;

/** A story's leaderboard object: the user's standing in a challenge, and when the challenge ends. */
public interface ActivityStoryGroupLeaderboardObject extends ActivityStoryObject {

    ActivityStoryGroupLeaderboard getResult();

    Date getEndTime();
}
