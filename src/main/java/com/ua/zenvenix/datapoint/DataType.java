package com.ua.zenvenix.datapoint;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A kind of data a series holds, such as a distance summary; known by its id.
 */
public interface DataType extends Entity<EntityRef<DataType>> {

    String getId();
}
