package com.ua.zenvenix.device;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A kind of device as the server knows it (manufacturer and model), which a data source names.
 */
public interface Device extends Entity<EntityRef<Device>> {
}
