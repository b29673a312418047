package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * An outside app or service that a member can connect, at "/v7.2/remote_connection_type/{id}/".
 */
public interface RemoteConnectionType extends Entity<EntityRef<RemoteConnectionType>> {

    String getType();

    String getName();

    String getDescription();

    String getRecorderTypeKey();
}
