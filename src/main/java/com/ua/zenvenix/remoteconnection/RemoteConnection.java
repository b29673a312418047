package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A link between the member's account and an outside app or service, at "/v7.2/remote_connection/{id}/".
 */
public interface RemoteConnection extends Entity<EntityRef<RemoteConnection>> {

    String getType();
}
