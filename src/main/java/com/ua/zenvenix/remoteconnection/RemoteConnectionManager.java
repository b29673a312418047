package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;

/**
 * Reads, makes and removes the signed-in member's RemoteConnections.
 */
public interface RemoteConnectionManager {

    EntityList<RemoteConnection> fetchRemoteConnectionList() throws UaException;

    RemoteConnection createRemoteConnection(RemoteConnection connection) throws UaException;

    void deleteRemoteConnection(EntityRef<RemoteConnection> ref) throws UaException;
}
