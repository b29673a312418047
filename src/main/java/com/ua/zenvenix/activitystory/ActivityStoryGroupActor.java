package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.group.objective.Criteria;

/** A story's actor that is a group (a challenge): its name, data field and criteria. */
public interface ActivityStoryGroupActor extends ActivityStoryActor {

    String getName();

    /** The data field the group's challenge counts. */
    DataField getDataField();

    /** The conditions of the group's objective, or null when it has none. */
    Criteria getCriteria();
}
