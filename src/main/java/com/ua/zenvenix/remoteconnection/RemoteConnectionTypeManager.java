package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.UaException;

/**
 * Reads the signed-in member's RemoteConnectionTypes.
 */
public interface RemoteConnectionTypeManager {

    EntityList<RemoteConnectionType> fetchRemoteConnectionTypeList() throws UaException;
}
