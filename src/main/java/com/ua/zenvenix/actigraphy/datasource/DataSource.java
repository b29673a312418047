package com.ua.zenvenix.actigraphy.datasource;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * Where recorded data comes from: a device or an app, as the server registers it.
 */
public interface DataSource extends Entity<EntityRef<DataSource>> {
}
