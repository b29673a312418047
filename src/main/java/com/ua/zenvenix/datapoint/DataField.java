package com.ua.zenvenix.datapoint;

/**
 * One field of a data type, as a challenge or goal counts it: its id (such as "distance_summary")
 * and the kind of value it holds.
 */
public interface DataField {

    String getId();

    String getType();
}
