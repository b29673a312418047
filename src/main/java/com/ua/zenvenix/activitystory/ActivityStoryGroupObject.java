package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.internal.Period;

import java.util.Date;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.group.Group;

/** A group challenge as a story shows it: the group, and the data field the challenge counts. */
public interface ActivityStoryGroupObject extends ActivityStoryObject {

    EntityRef<Group> getRef();

    DataField getDataField();

    String getId();

    String getName();

    Date getStartTime();

    Date getEndTime();

    /** How long one round of the challenge runs. */
    Period getPeriod();

    int getGroupUserCount();

    int getGroupInviteCount();

    /** Whether the signed-in user has already accepted the challenge. */
    boolean getInviteAccepted();
}
