package com.ua.zenvenix.actigraphysettings;

import java.util.List;

/**
 * The member's actigraphy settings as the connection priorities screen reads them: the recorder
 * type keys of the connections to use first for sleep and for activity data, first one first.
 */
public interface ActigraphySettings {

    List<String> getSleepRecorderPriorities();

    List<String> getActivityRecorderPriorities();
}
