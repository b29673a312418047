package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.group.Group;

/** A group challenge as a story shows it: the group, and the data field the challenge counts. */
public interface ActivityStoryGroupObject extends ActivityStoryObject {

    EntityRef<Group> getRef();

    DataField getDataField();
}
